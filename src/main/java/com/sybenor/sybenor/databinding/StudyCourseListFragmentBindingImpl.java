/*
 * Concrete binding for the study course list layout. It locates six views, passes four to the base
 * class and keeps the root ConstraintLayout and a LinearLayout itself. The layout has no variables
 * or expressions, so setVariable stores nothing and executeBindings only clears the dirty mask.
 * invalidateAll sets bit 0x1 and requests a pass, which then empties the mask. onFieldChange goes
 * through the Hugo tracing aspect.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseListFragmentBindingImpl extends StudyCourseListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four ids to slots 2 to 5; slots 0 and 1 are the root and the LinearLayout, found by
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_tab, 2);
        sViewsWithIds.put(R.id.course_type, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.recentCourseEntry, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public StudyCourseListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the two tagged views at 0 and 1 and the id-mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StudyCourseListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: recentCourseEntry comes from slot 5 and
        // viewPager from slot 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.sybenor.sybenor.widget.FixedViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these two views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass, which just clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and no id is checked, so the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo tracingAspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The closure state array carries the receiver, the arguments and the join point; the
            // aspect's Object result is unboxed to the boolean.
            return Conversions.booleanValue(tracingAspect.logAndExecute(new StudyCourseListBindingInvocation(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Rethrows the aspect's exception unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Original body of onFieldChange, run through the woven closure.
    static final boolean dispatchFieldChange(StudyCourseListFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returns false for every call, so no field change leads to a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the mask is the whole pass, and
            // hasPendingBindings then turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once per class and reused by each join point in onFieldChange.
     */
    private static final JoinPoint.StaticPart onFieldChangeStaticPart;
    static {
        Factory
        factory = new Factory("StudyCourseListFragmentBindingImpl.java", StudyCourseListFragmentBindingImpl.class);


        // "4" is the modifier value for protected, and the colon-joined lists match
        // onFieldChange's parameters.
        onFieldChangeStaticPart = factory.makeSJP("method-execution"
                , factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseListFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean")
                , 77);


    }

    /**
     * The unchecked cast lets a checked Throwable leave without being declared. It never returns a
     * value.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
