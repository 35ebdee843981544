/*
 * Binds course_item_holder_common_title, where the root view is itself the title text. It makes
 * that text fake bold whenever the single dirty bit is set. The constructor sets the bit through
 * invalidateAll, and executeBindings reads and clears it under the instance lock. onFieldChange
 * goes through Hugo's logging advice to a body that returns false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CourseItemHolderCommonTitleBindingImpl extends CourseItemHolderCommonTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null because no view is looked up by id. The one bound view is found by its
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CourseItemHolderCommonTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CourseItemHolderCommonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view at index 0 becomes titleText, so the cast requires the layout's root to be
        // a FakeBoldTextView.
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[0]
            );
        // titleText and root are the same view here. Its tag is cleared before setRootTag records
        // the binding on it.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the only bit executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial all-ones value, before the constructor sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored or checked, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("CourseItemHolderCommonTitleBindingImpl.java", CourseItemHolderCommonTitleBindingImpl.class);
        // Creates the shared join point static part once per class load.
        onFieldChangeJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CourseItemHolderCommonTitleBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 63);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The array matches onFieldChangeBody's parameters in order, with a new join point
            // last.
            Object[] args = new Object[5];
            args[0] = this;
            args[1] = Conversions.intObject(localFieldId);
            args[2] = object;
            args[3] = Conversions.intObject(fieldId);
            args[4] = Factory.makeJP(onFieldChangeJoinPoint,this,this, new Object[]{Conversions.intObject(localFieldId),object,Conversions.intObject(fieldId)});

            // Hugo's aspect runs and logs the closure. The Object result is unboxed for the
            // binding base.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new CourseItemHolderCommonTitleBindAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Anything thrown, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share one lock, so an update arriving mid-pass is kept for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set bold only when bit 0x1 is present, that is, after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                this.titleText.setTvIsFakeBold(true);
        }
    }

    // Body of onFieldChange, run through the around-advice closure
    static final boolean onFieldChangeBody(CourseItemHolderCommonTitleBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // false: no field change leads to a rebind.
        return false;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws via an unchecked type parameter. The return type exists only so a call can be
        // written as a throw.
        throw (T) thrown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
