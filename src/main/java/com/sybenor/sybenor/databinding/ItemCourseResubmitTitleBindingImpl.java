/*
 * Concrete binding for the resubmit title layout: it maps twelve views, gives eleven of them to
 * the parent's fields and keeps the LinearLayout root privately. Each time its single dirty bit is
 * processed, it calls setTvIsFakeBold(true) on the one FakeBoldTextView. invalidateAll sets that
 * bit and requests a rebind, hasPendingBindings reports it, and executeBindings consumes it, all
 * while synchronized on the binding. onFieldChange is handed to the Hugo aspect through an AspectJ
 * join point.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class ItemCourseResubmitTitleBindingImpl extends ItemCourseResubmitTitleBinding  {
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    static {
        initJoinPoints();
    }

    // Original body of onFieldChange, run through the advice closure
    static final boolean shouldInterceptFieldChange(ItemCourseResubmitTitleBindingImpl target,
                                                    int localFieldId, Object handler, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Answers false in every case; its arguments are unused.
        return false;
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ItemCourseResubmitTitleBindingImpl.java", ItemCourseResubmitTitleBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemCourseResubmitTitleBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs map to slots 2 to 11. Slot 0, the root, and slot 1, the bold text view, have no entry
     * and are found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resubmit_title_imageview, 2);
        sViewsWithIds.put(R.id.resubmit_title_time_label, 3);
        sViewsWithIds.put(R.id.resubmit_title_hour, 4);
        sViewsWithIds.put(R.id.resubmit_title_day_label, 5);
        sViewsWithIds.put(R.id.resubmit_title_min, 6);
        sViewsWithIds.put(R.id.resubmit_title_hour_label, 7);
        sViewsWithIds.put(R.id.resubmit_title_second, 8);
        sViewsWithIds.put(R.id.resubmit_title_min_label, 9);
        sViewsWithIds.put(R.id.resubmit_title_notify_bar, 10);
        sViewsWithIds.put(R.id.resubmit_title_notify_bar_content_container, 11);
    }
    /**
     * The root LinearLayout from slot 0, held only here because the parent class has no field for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCourseResubmitTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCourseResubmitTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions decide the fields. R.id.resubmit_title_day_label fills slot 5, which is passed
        // first and becomes dayLabel; slot 1 becomes boldTextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.boldTextView.setTag(null);
        // Assigned after super returns because the root has no parent field to receive it. Its tag
        // is then cleared, like the bold view's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0 set and a rebind requested, so the fake-bold call happens in the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means work is pending; this includes the all-ones value the field holds
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] temp = new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // logAndExecute runs the advice closure built from this binding, the boxed arguments
            // and the join point, and its Object result is unboxed.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new ItemCourseResubmitTitleBindAdvice(temp).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Passes the throwable on unchanged, without wrapping checked ones.
            throw rethrow$(undeclared$);
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is dropped, so the bindings never depend on a
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then zero, under the lock; an invalidation after this point is seen by the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the snapshot after invalidateAll is 0x1, so the test passes and the view is
        // updated. With a snapshot of 0 the view is left alone.
        if ((dirtyFlags & 0x1L) != 0) {
            this.boldTextView.setTvIsFakeBold(true);
        }
    }

    // Throws any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given throwable unchanged. The erased cast checks nothing, and the declared
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
