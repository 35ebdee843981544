/*
 * Concrete binding for the lesson header layout. Construction maps the layout's single view into
 * the container field, links the root view to this binding and marks the binding dirty.
 * executeBindings only clears the dirty flags, since no view reads the item. The item setter and
 * onFieldChange route through the Hugo aspect like the inherited getter, each with its own static
 * join point part built at class load. mDirtyFlags is read and written under synchronized(this) in
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;
import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CodeStuCourseLessonHeaderBindingImpl extends CodeStuCourseLessonHeaderBinding {
    /**
     * Join point part for the setter's execution, built once in the static block.
     */
    private static JoinPoint.StaticPart setterStaticPart;
    /**
     * Join point part for onFieldChange, whose signature lists its three parameters so the aspect
     * can log them.
     */
    private static JoinPoint.StaticPart fieldChangeStaticPart;

    /**
     * Both null: the layout has no included layouts and no views looked up by id alone, so
     * mapBindings only gathers its tagged view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Nonzero means a binding pass is pending; invalidateAll sets it to 2 and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CodeStuCourseLessonHeaderBindingImpl.java", CodeStuCourseLessonHeaderBindingImpl.class);
        setterStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setCodeStudyCourseLessonItem", "com.sybenor.sybenor.databinding.CodeStuCourseLessonHeaderBindingImpl", "com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel$CodeStudyCourseLessonItem", "CodeStudyCourseLessonItem", "", "void"), 68);
        fieldChangeStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CodeStuCourseLessonHeaderBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 73);
    }

    public CodeStuCourseLessonHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 1 view from root into the array; index 0 is the FrameLayout the
        // private constructor passes up as container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CodeStuCourseLessonHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // Starts with all bits set; invalidateAll below overwrites it with 2 before the
        // constructor returns.
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find the container, now that the reference is held.
        this.container.setTag(null);
        // Links root to this binding, so binding that view again finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // requestRebind is called after the lock is released, not inside it.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts: after invalidateAll this returns true until
            // executeBindings resets the flags to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int id, Object variable) {
        // Only variable id 3 is handled. setVariable(3, item) calls the setter and returns true,
        // while any other id does nothing and returns false, so the caller knows this layout has
        // no such variable. A value of the wrong type fails the cast with ClassCastException.
        if (3 != id) {
            return false;
        }
        setCodeStudyCourseLessonItem((CodeStudyFragmentViewModel.CodeStudyCourseLessonItem) variable);
        return true;
    }

    // Body of the setter, invoked from the around closure.
    static final void assignCodeStudyCourseLessonItem(CodeStuCourseLessonHeaderBindingImpl codeStuCourseLessonHeaderBindingImpl, CodeStudyFragmentViewModel.CodeStudyCourseLessonItem item, JoinPoint joinPoint) {
        codeStuCourseLessonHeaderBindingImpl.mCodeStudyCourseLessonItem = item;
    }

    // Runs the setter body through the Hugo tracing aspect.
    @Override
    public void setCodeStudyCourseLessonItem(CodeStudyFragmentViewModel.CodeStudyCourseLessonItem item) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setterStaticPart, this, this, item);
            Hugo aspectOf = Hugo.aspectOf();
            // The closure carries this binding, the new item and the join point; logAndExecute's
            // result is ignored because the setter returns void.
            aspectOf.logAndExecute(new HeaderItemSetterClosure(new Object[]{this, item, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Body of onFieldChange, invoked from the around closure.
    static final boolean onFieldChangeBody(CodeStuCourseLessonHeaderBindingImpl codeStuCourseLessonHeaderBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always reports no change, so a field change never requests a rebind; the superclass was
        // given zero local fields to observe.
        return false;
    }

    // CodeStuCourseLessonHeaderBindingImplClosure reaches onFieldChangeBody under this name.
    static boolean handleFieldChange(CodeStuCourseLessonHeaderBindingImpl codeStuCourseLessonHeaderBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(codeStuCourseLessonHeaderBindingImpl, localFieldId, object, fieldId, joinPoint); }

    // Runs the onFieldChange body through the Hugo tracing aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The int arguments are boxed with Conversions.intObject so the join point can hold
            // all three as objects.
            JoinPoint joinPoint = Factory.makeJP(fieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspectOf = Hugo.aspectOf();
            // booleanValue unboxes the aspect's Object result into the boolean that onFieldChange
            // must return.
            return Conversions.booleanValue(aspectOf.logAndExecute(new HeaderFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the item, so a binding pass only clears the flags, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked cast as in the parent type: it always throws and never returns normally.
        throw (T) thrown;
    }
}
