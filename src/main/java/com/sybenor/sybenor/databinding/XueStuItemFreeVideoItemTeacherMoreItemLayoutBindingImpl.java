/*
 * Binds a row layout whose only mapped view is its root ConstraintLayout. It also holds a footer
 * item, which can be set directly or through setVariable. The constructor maps the root, clears
 * its tag, links the binding to the root and calls invalidateAll, which sets the single dirty bit
 * and requests a rebind. executeBindings only clears that bit, so hasPendingBindings reports true
 * from construction until the first bind. Field-change callbacks go through the Hugo logging
 * aspect, using a join-point descriptor that the static initializer has to build before any
 * instance is used.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.course.freevideo.FreeVideoHolder;

public class XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl extends XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding {

    /**
     * Shared by every instance when onFieldChange builds its join point; it stays null until
     * initJoinPoints has run in the static block.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to inflate in
     * place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are mapped by id alone; only the tagged root is collected.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Runs first so the join-point descriptor exists before any binding is constructed or
        // receives a callback.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl.java",
                XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                "com.sybenor.sybenor.databinding.XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 75);
    }

    public XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a one-slot array, and slot 0 holds the root
        // ConstraintLayout used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so there are no tracked objects to report
        // changes.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read, once the view has been captured in the field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has already set every flag bit, and this call
        // replaces them with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 is the only bit this binding uses.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled; any other id leaves the binding untouched and returns
        // false so the caller knows it was not consumed.
        if (5 == variableId) {
            setFooterItem((FreeVideoHolder.CourseFreeVideoFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooterItem(@Nullable FreeVideoHolder.CourseFreeVideoFooterItem FooterItem) {
        this.mFooterItem = FooterItem;
    }

    // the body runs through the woven tracing aspect
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Boxes both int arguments so the join point carries the same three values the method
            // received.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            ItemFreeVideoItemTeacherMoreItemLayoutBindingCall binding = new ItemFreeVideoItemTeacherMoreItemLayoutBindingCall(new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint});
            // The aspect runs the closure, which carries this instance, the arguments and the join
            // point; its boxed result is unboxed into the boolean returned here.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(binding.linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Any throwable from the aspect or the closure leaves unchanged, checked ones
            // included.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, because no view here takes a value.
            mDirtyFlags = 0;
        }
    }

    // original body of onFieldChange, run by the aspect closure
    static final boolean onFieldChangeBody(XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl impl, int localFieldId, Object object, int fieldId,
            org.aspectj.lang.JoinPoint joinPoint) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so at run time the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...) as a statement
        // that ends the branch.
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
