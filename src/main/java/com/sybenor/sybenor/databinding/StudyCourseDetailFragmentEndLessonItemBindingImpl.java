/*
 * Binds one end-lesson item to a six-view row layout and routes clicks on the inner container to
 * the item's openReport. Changes are recorded as bits in mDirtyFlags under the instance lock:
 * invalidateAll sets the one-time bit 0x2, applyEndLessonItem adds the item bit 0x1, and
 * executeBindings reads and clears them before applying views. The item setter, onFieldChange and
 * the listener's onClick each build an AspectJ join point and pass their arguments to the aspect's
 * logAndExecute instead of acting directly. The listener object is created once and reused, with
 * its held item replaced on each rebind.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentEndLessonItemBindingImpl extends StudyCourseDetailFragmentEndLessonItemBinding {

    /**
     * Both static parts stay null until ajc$preClinit runs in the static block; ajc$tjp_0
     * describes the item setter and ajc$tjp_1 onFieldChange, and each call passes one to
     * Factory.makeJP.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Runs first at class load so the join-point static parts exist before any instance method
        // builds a join point.
        ajc$preClinit();
        sIncludes = null;
        // Maps layout view ids to binding slots 3, 4 and 5, which the private constructor reads
        // back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private OnClickListenerImpl mBoundView1ClickAListener;

    // bit 0x1: end lesson item changed, bit 0x2: one-time bindings
    private long mDirtyFlags = -1L;

    public StudyCourseDetailFragmentEndLessonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count and must exceed the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StudyCourseDetailFragmentEndLessonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, so no observable field is registered for change
        // callbacks.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.view.View) bindings[3]
                , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the one-time bit so the first executeBindings applies the bold style and a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings still
                // rebinds the listener because it tests the 0x3 mask, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after an item change and before
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted; any other id returns false and leaves the binding unchanged.
        if (46 == variableId) {
            setEndLessonItem((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the item, marks bit 0x1 under the lock, announces property 46 and schedules a rebind;
     * the join-point argument is not read.
     */
    static final void applyEndLessonItem(StudyCourseDetailFragmentEndLessonItemBindingImpl bindingInstance, StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem value, org.aspectj.lang.JoinPoint ajc$aspectInstance){
        bindingInstance.mEndLessonItem = value;
        synchronized(bindingInstance) {
            bindingInstance.mDirtyFlags |= 0x1L;
        }
        bindingInstance.notifyPropertyChanged(46);
        bindingInstance.requestRebind();
    }
    @Override
    public void setEndLessonItem(@Nullable final com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem EndLessonItem) {
        try {
            // The join point carries this binding as both this and target, and the item as the
            // sole argument.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, EndLessonItem);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, EndLessonItem, joinPoint};
            // Nothing here assigns mEndLessonItem. The join point and the array {this, item, join
            // point} go to the aspect inside a call object.
            aspect.logAndExecute(new StudyCourseDetailFragmentEndLessonItemBindingImplSetEndLessonItemCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this statement never completes; it only satisfies the
            // compiler's flow check.
            throw sneakyThrow(throwable);
        }
    }
    static final boolean handleFieldChange(StudyCourseDetailFragmentEndLessonItemBindingImpl viewDataBinding, final int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint ajc$aspectInstance) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)  {
        try {
            // The int arguments are boxed for the join point, and the aspect's Object result is
            // unboxed with booleanValue below.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return (Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentEndLessonItemBindingImplCall(args).linkClosureAndJoinPoint(69648))));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes arriving mid-binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem endLessonItem = mEndLessonItem;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // Mask 0x3 covers an item change and a full invalidation; with flags 0x1 and a null item,
        // the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The single listener instance is created on first need and re-pointed at the
                // current item each time.
                if (endLessonItem != null) {
                    // read endLessonItem::openReport(view)
                    androidViewViewOnClickListener = (((mBoundView1ClickAListener == null) ? (mBoundView1ClickAListener = new OnClickListenerImpl()) : mBoundView1ClickAListener).setItem(endLessonItem));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same mask, so a null item hands null to the adapter.
            ViewAdapters.setOnClick(this.mboundView1, androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the one-time bit reaches here, so an item change alone does not reapply the
            // bold style.
            this.titleText.setTvIsFakeBold(true);
        }
    }

    // rethrows a checked throwable without declaring it
    private static<T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory abcE = new org.aspectj.runtime.reflect.Factory("StudyCourseDetailFragmentEndLessonItemBindingImpl.java", StudyCourseDetailFragmentEndLessonItemBindingImpl.class);
        ajc$tjp_0 = abcE.makeSJP("method-execution", abcE.makeMethodSig("1", "setStudyCourseDetailEndLessonItem", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEndLessonItemBindingImpl", "com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel$StudyCourseDetailEndLessonItem", "StudyCourseDetailEndLessonItem", "", "void"), 83);
        ajc$tjp_1 = abcE.makeSJP("method-execution", abcE.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEndLessonItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93);
    }
    
    
    /**
     * Holds the item whose openReport receives the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
        private com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem value;

        static {
            ajc$preClinit();
        }

        public OnClickListenerImpl setItem(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem value) {
            this.value = value;
            // Returns null for a null item, giving the caller no listener to attach.
            return this.value == null ? null : this;
        }
        static final void invokeOnClick(OnClickListenerImpl bindingInstance, android.view.View arg0, org.aspectj.lang.JoinPoint ajc$aspectInstance){
            // Reads value without a null check; setItem returns this only when value is non-null.
            bindingInstance.value.openReport(arg0);
        }
        @Override
        public void onClick(android.view.View arg0)  {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // The tracking call below runs only after the aspect returns; if it throws,
                // tracking is skipped and the throwable is rethrown.
                aspect.logAndExecute(new StudyCourseDetailFragmentEndLessonItemBindingImplAViewCall(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static<T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory abcE = new org.aspectj.runtime.reflect.Factory("StudyCourseDetailFragmentEndLessonItemBindingImpl.java", StudyCourseDetailFragmentEndLessonItemBindingImpl.OnClickListenerImpl.class);
        // Describes onClick's execution for the join point built on every click.
        ajc$tjp_0 = abcE.makeSJP("method-execution", abcE.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEndLessonItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 138);
    }
    }
}
