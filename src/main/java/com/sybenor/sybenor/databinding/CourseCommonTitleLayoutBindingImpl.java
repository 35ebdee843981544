/*
 * Binds course_common_title_layout: it maps four views into the base fields plus a private root
 * field and makes the title text fake bold on each binding pass. There are no variables or
 * observable fields. invalidateAll sets the single dirty bit from the constructor, executeBindings
 * consumes it, and hasPendingBindings reports it. onFieldChange routes through Hugo's logging
 * advice to a body that returns false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CourseCommonTitleLayoutBindingImpl extends CourseCommonTitleLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the image and the view-all button are found by id, at indexes 2 and 3. Index 0 (the
     * root) and index 1 (the title) come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_holder_imageview, 2);
        sViewsWithIds.put(R.id.view_all_button, 3);
    }
    /**
     * Holds the root layout from index 0, which the base class has no field for. It is kept only
     * so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseCommonTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots for indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseCommonTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: image from index 2, title from 1, button
        // from 3. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Both bound views have their binding tags cleared, so getTag() on them returns null
        // afterwards.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass that sets the title bold.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 outright, since that is the only bit read.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, so also before the constructor narrows the all-ones
            // start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("CourseCommonTitleLayoutBindingImpl.java", CourseCommonTitleLayoutBindingImpl.class);
        // The static part is created once, when the class loads, and reused by every onFieldChange
        // call.
        onFieldChangeJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CourseCommonTitleLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 71);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Packs the receiver, the boxed ints, the object and a fresh join point in
            // onFieldChangeBody's parameter order.
            Object[] args = new Object[5];
            args[0] = this;
            args[1] = Conversions.intObject(localFieldId);
            args[2] = object;
            args[3] = Conversions.intObject(fieldId);
            args[4] = Factory.makeJP(onFieldChangeJoinPoint,this,this, new Object[]{Conversions.intObject(localFieldId),object,Conversions.intObject(fieldId)});

            // The Object returned by Hugo's logAndExecute is unboxed into the boolean result.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new CourseCommonTitleLayoutBindAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Keeps the original throwable, checked or not, rather than wrapping it.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means bits set meanwhile are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 appears only after invalidateAll, so the title is re-bolded on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                this.titleText.setTvIsFakeBold(true);
        }
    }

    // Body of onFieldChange, run through the around-advice closure
    static final boolean onFieldChangeBody(CourseCommonTitleLayoutBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // false means the binding base does not rebind for any field change.
        return false;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws through an unchecked type parameter. The RuntimeException return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
