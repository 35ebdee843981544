/*
 * Concrete binding for the course-task activity layout, which has no variables and observes no
 * LiveData, so its bind cycle only sets and clears one dirty bit. The constructor maps the root
 * and the id-located background view, clears the root's tag and calls invalidateAll, which sets
 * 0x1 and requests a rebind. executeBindings then resets the flags without touching any view.
 * onFieldChange still runs each call as an AspectJ join point through Hugo's logAndExecute,
 * rethrowing throwables unchecked.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseTaskActivityBindingImpl extends StudyCourseTaskActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // background has a view id, not a binding tag, and is mapped to slot 1 of the bindings
        // array.
        sViewsWithIds.put(R.id.background, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyCourseTaskActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A two-slot array: slot 0 is the root ConstraintLayout, slot 1 the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StudyCourseTaskActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is registered.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, the only flag this binding
                // defines.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(
                    aspectOf.logAndExecute(new StudyCourseTaskActivityBindAspect(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * No observed fields exist, so every local field id reports false.
     */
    static final boolean dispatchFieldChange(StudyCourseTaskActivityBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    /**
     * Sets the descriptor used by onFieldChange. The field is declared without an initializer, so
     * the value set during the static block is kept.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseTaskActivityBindingImpl.java", StudyCourseTaskActivityBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseTaskActivityBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so binding just clears the pending bits and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable from the woven advice without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
