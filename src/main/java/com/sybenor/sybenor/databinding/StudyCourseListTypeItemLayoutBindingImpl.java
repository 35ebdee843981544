/*
 * Concrete binding for one course-type list item: the root LinearLayout, found by its tag, and a
 * title TextView, found by id. No variables or expressions exist, so setVariable stores nothing
 * and executeBindings only clears bit 0x1. That bit is set by invalidateAll, first from the
 * constructor. onFieldChange goes through the Hugo tracing aspect.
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

public class StudyCourseListTypeItemLayoutBindingImpl extends StudyCourseListTypeItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title goes to slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.study_course_type_title, 1);
    }

    public StudyCourseListTypeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A two-slot array: the root at 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StudyCourseListTypeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // typeRoot is bindings[0], the same view later passed to setRootTag.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root was found by tag, so it is the only tag cleared.
        this.typeRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass that simply clears it.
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
            // True from invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is checked and nothing is stored, so the result is true for every id.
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
            return Conversions.booleanValue(tracingAspect.logAndExecute(new StudyCourseListTypeItemBindingInvocation(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Rethrows the aspect's exception unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Original body of onFieldChange, run through the woven closure.
    static final boolean dispatchFieldChange(StudyCourseListTypeItemLayoutBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returns false for every call, so no field change requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the mask is all a pass does.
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
        factory = new Factory("StudyCourseListTypeItemLayoutBindingImpl.java", StudyCourseListTypeItemLayoutBindingImpl.class);


        // "4" is the modifier value for protected, and the colon-joined lists mirror
        // onFieldChange's parameters.
        onFieldChangeStaticPart = factory.makeSJP("method-execution"
                , factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseListTypeItemLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean")
                , 65);


    }

    /**
     * The unchecked cast lets a checked Throwable escape undeclared; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
