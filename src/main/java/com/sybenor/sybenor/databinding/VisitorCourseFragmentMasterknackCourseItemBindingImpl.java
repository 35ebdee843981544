/*
 * Binds a masterknack course item to its cover image, like count, view count and title, and sets
 * the root's click listener and its start and end margins. setItem and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes the bits, reads the item
 * and its data body, and applies all values in one pass. One MasterKnackClickListener per binding
 * is created on the first bind and pointed at the current item on each later bind. onFieldChange
 * and the listener's onClick both hand their work to the Hugo aspect as closures, and onClick then
 * reports the click to the Sensors Data SDK.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VisitorCourseFragmentMasterknackCourseItemBindingImpl extends VisitorCourseFragmentMasterknackCourseItemBinding  {

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // hintBg has no binding expression, so it is found by its id and placed in slot 5 of the
        // binding array.
        sViewsWithIds.put(R.id.hintBg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private VisitorCourseFragmentMasterknackCourseItemBindingImpl.MasterKnackClickListener mItemBodyClickListener;
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate. Starting with every bit set means
     * bindings stay pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    private static void initJoinPoints() {
        Factory factory = new Factory("VisitorCourseFragmentMasterknackCourseItemBindingImpl.java",
                VisitorCourseFragmentMasterknackCourseItemBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                "com.sybenor.sybenor.databinding.VisitorCourseFragmentMasterknackCourseItemBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
    }

    public VisitorCourseFragmentMasterknackCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 root, 1 coverImage, 2 viewCountText, 3 likeCountText, 4
        // titleText, 5 hintBg, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VisitorCourseFragmentMasterknackCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes likeCountText before viewCountText, so slot 3 goes to likeCountText
        // and slot 2 to viewCountText. Keep this in step with the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // hintBg keeps its tag because it was found by id, not by a binding tag. The other views
        // and the root drop their tags, and setRootTag attaches this binding to the root.
        this.coverImage.setTag(null);
        this.likeCountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. Dropping a pending 0x1 does no harm because both bits are
                // tested together with 0x3.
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
        // Only variable id 102 is accepted. Any other id returns false and leaves the binding as
        // it was.
        if (102 == variableId) {
            setItem((com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorMasterKnackCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorMasterKnackCourseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 102 that setVariable accepts.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    // Routes the call through the woven aspect advice.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), thisJoinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MasterknackCourseItemFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this line only meets the compiler's need for the
            // method to end in a return or throw.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem during this pass leaves a new bit set and
            // triggers another bind.
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorMasterKnackCourseItem item = mItem;
        java.lang.String itemBodyViewCount = null;
        android.graphics.drawable.Drawable ivCover = null;
        java.lang.String itemBodyLikeCount = null;
        java.lang.String itemBodyVideoTitle = null;
        VisitorCourseFragmentMasterknackCourseItemBindingImpl.MasterKnackClickListener itemBodyClickListener = null;
        float itemBodyMarginEndAfterExecute = 0f;
        com.sybenor.sybenor.visitor.model.VisitorCourseMasterKnackData.MasterKnackItemBody body = null;
        float itemBodyMarginStartAfterExecute = 0f;
        boolean item2 = false;
        java.lang.String itemBodyVideoCoverImagePath = null;


        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, item2 stays false and the listener local and body stay null.
                // The root then gets a null click listener and margins of 16 start and 8 end, and
                // every text and the image path become null.
                if (item != null) {
                    // read item.isSelected()
                    item2 = item.isSelected();
                    mItemBodyClickListener = (mItemBodyClickListener == null) ? new MasterKnackClickListener() : mItemBodyClickListener;

                    // For a non-null item setValue returns this, so the same reused listener
                    // object is installed on the root.
                    itemBodyClickListener = mItemBodyClickListener.setValue(item);
                    // read item.getMData()
                    body = item.getMData();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(item2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected() ? 8 : 16
                itemBodyMarginStartAfterExecute = item2 ? (8f) : (16f);
                // read item.isSelected() ? 16 : 8
                itemBodyMarginEndAfterExecute = item2 ? (16f) : (8f);


                // A null body leaves the cover path, title and both counts null, while the margins
                // and the listener are still updated.
                if (body != null) {
                    // read item.getMData().getVideoCoverImagePath()
                    itemBodyVideoCoverImagePath = body.getVideoCoverImagePath();
                    // read item.getMData().getVideoTitle()
                    itemBodyVideoTitle = body.getVideoTitle();
                    // read item.getMData().getViewCount()
                    itemBodyViewCount = body.getViewCount();
                    // read item.getMData().getLikeCount()
                    itemBodyLikeCount = body.getLikeCount();
                }
        }
        // Every view update sits under the same 0x3 check, so all of them come from one snapshot
        // of the item.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageHelper.loadImage(this.coverImage, itemBodyVideoCoverImagePath, ivCover, (java.lang.Integer) null, 0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, itemBodyLikeCount);
            ViewAdapters.setOnClick(this.mboundView0, itemBodyClickListener);
            // Selected items get end 16 and start 8; unselected items get end 8 and start 16. For
            // example, isSelected true gives setMarginEnd(16f) and setMarginStart(8f).
            ViewAdapters.setMarginEnd(this.mboundView0, itemBodyMarginEndAfterExecute);
            ViewAdapters.setMarginStart(this.mboundView0, itemBodyMarginStartAfterExecute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountText, itemBodyViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemBodyVideoTitle);
        }
    }

    static final boolean onFieldChangeAdvice(VisitorCourseFragmentMasterknackCourseItemBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint thisJoinPoint) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    // VisitorCourseFragmentMasterknackCourseItemBindAspect reaches onFieldChangeAdvice under this name.
    static boolean dispatchFieldChange(VisitorCourseFragmentMasterknackCourseItemBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint thisJoinPoint) { return onFieldChangeAdvice(binding, localFieldId, object, fieldId, thisJoinPoint); }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the current item in value and forwards clicks to its onBodyClick through the aspect.
     * onClickAdvice dereferences value, so a click needs setValue to have stored a non-null item
     * first.
     */
    public static class MasterKnackClickListener implements android.view.View.OnClickListener{
        /**
         * Built once in the static block below and shared by every listener instance.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        private com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorMasterKnackCourseItem value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("VisitorCourseFragmentMasterknackCourseItemBindingImpl.java", MasterKnackClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.sybenor.sybenor.databinding.VisitorCourseFragmentMasterknackCourseItemBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 175);
        }

        public MasterKnackClickListener setValue(com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorMasterKnackCourseItem value) {
            this.value = value;
            // Returning null for a null item means executeBindings hands the root no listener
            // rather than one whose value is null.
            return value == null ? null : this;
        }

        static final void onClickAdvice(MasterKnackClickListener listener, android.view.View arg0, JoinPoint thisJoinPoint) {
            // Passes the clicked view straight through to the item's handler.
            listener.value.onBodyClick(arg0);
        }

        // VisitorCourseFragmentMasterknackCourseItemClickAspect reaches onClickAdvice under this name.
        static void dispatchClick(MasterKnackClickListener listener, android.view.View arg0, JoinPoint thisJoinPoint) { onClickAdvice(listener, arg0, thisJoinPoint); }

        // Routes the click through the woven aspect advice, then reports it to the analytics SDK.
        @Override
        public void onClick(android.view.View arg0){
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, thisJoinPoint};
                aspect.logAndExecute(new MasterknackCourseItemClickClosure(args).linkClosureAndJoinPoint(69648));
                // Runs only after the aspect call returns normally. If the advice throws, tracking
                // is skipped and the throwable propagates through sneakyThrow.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
