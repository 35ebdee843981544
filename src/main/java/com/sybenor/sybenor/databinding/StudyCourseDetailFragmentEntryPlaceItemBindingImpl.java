/*
 * Binds a layout to a placeItem variable; the layout's only mapped view is its ConstraintLayout
 * root, and no expressions are evaluated. The constructor maps the root, tags it and calls
 * invalidateAll, which sets the dirty flag and schedules a rebind. executeBindings then only
 * clears the flags. onFieldChange is routed through the Hugo aspect's logAndExecute using a join
 * point built once in a static initializer, and sneakyThrow passes on anything the aspect throws.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StudyCourseDetailFragmentEntryPlaceItemBindingImpl extends StudyCourseDetailFragmentEntryPlaceItemBinding  {

    /**
     * Assigned by initJoinPoints from the static block below. That runs at class initialization,
     * before any instance can call onFieldChange.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    };

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyCourseDetailFragmentEntryPlaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view. With no includes and no id map, bindings[0] is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailFragmentEntryPlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave this view so that mapBindings could find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted, and the value is cast to the place item type. Any other
        // id returns false, so the caller knows this binding ignored the variable.
        if (49 == variableId) {
            setPlaceItem((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEntryPlaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaceItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEntryPlaceItem PlaceItem) {
        this.mPlaceItem = PlaceItem;
    }

    // Runs the original body through the tracing aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // The argument array lists the binding first, then the boxed arguments, then the join
            // point. The Boolean that the aspect returns is unboxed.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentEntryPlaceItemBindingCall(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so any Throwable from the aspect, checked ones included,
            // propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Original body of onFieldChange, invoked through the around closure.
    static final boolean fieldChangeAdvice(StudyCourseDetailFragmentEntryPlaceItemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Zero observable local fields are passed to super, so no field change asks for a rebind.
        return false;
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StudyCourseDetailFragmentEntryPlaceItemBindingImpl.java", StudyCourseDetailFragmentEntryPlaceItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntryPlaceItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 75);
    }

    static {
        initJoinPoints();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads placeItem, so binding consists only of clearing the
            // pending flags.
            mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the cast is unchecked and the original throwable
        // escapes as is.
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
