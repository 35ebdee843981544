/*
 * Binds one task item of the main course tab to its views. The item arrives through setItem or
 * setVariable, and its two LiveData fields are observed in local slots 0 and 1. Each change sets a
 * bit in mDirtyFlags under the binding's lock. executeBindings takes and clears those bits, then
 * updates only the views whose masks match: text, live icon visibility, background, time color and
 * the click listener. onFieldChange, the two onChange methods and TaskItemClickListener.onClick
 * all pass through Hugo's logAndExecute, using join points whose static parts initJoinPoints
 * creates in the static blocks. onClickDispatch hands a click to the bound item's onClick.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Dirty bits: 0x1 is the data LiveData, 0x2 is the live time color LiveData, 0x4 is the item
 * variable and 0x8 is a full invalidation. executeBindings tests unions of these, for example 0xd
 * = 0x1|0x4|0x8.
 */
public class MainCourseTabPhoneFragmentTaskItemBindingImpl extends MainCourseTabPhoneFragmentTaskItemBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found through mapBindings tags, not through view ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Static join point parts, filled by initJoinPoints and read each time the matching method
     * builds its JoinPoint.
     */
    private static JoinPoint.StaticPart onFieldChangePart;
    private static JoinPoint.StaticPart onChangeDataPart;
    private static JoinPoint.StaticPart onChangeLiveTimeColorPart;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // variables
    private TaskItemClickListener mItemClickListenerImpl;
    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        // Runs first so the static parts are set before any instance can call makeJP with them.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MainCourseTabPhoneFragmentTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine bound views are mapped. Index 0 is the root, indices 1 to 6 are the mboundView
        // fields, 7 is iconView and 8 is titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainCourseTabPhoneFragmentTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                          Object[] bindings) {
        // Two observable local fields: slot 0 for the data LiveData and slot 1 for the live time
        // color LiveData.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
        // Clears the tag that mapBindings used to locate each view, so the tag is free afterwards.
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules a first pass with the full-invalidation bit, so every view gets its initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8. 0x8 is part of every mask in executeBindings, so
            // the next pass runs each branch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeMainCourseTabTaskItemMData(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseTaskData> MainCourseTabTaskItemMData, int fieldId) {
        try {
            // Builds the runtime join point from the static part, this binding and the method's
            // arguments for the aspect.
            JoinPoint joinPoint =
                    Factory.makeJP(
                            onChangeDataPart, this, this, MainCourseTabTaskItemMData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objs = new Object[4];
            objs[0] = this;
            objs[1] = MainCourseTabTaskItemMData;
            objs[2] = Conversions.intObject(fieldId);
            objs[3] = joinPoint;
            // The aspect returns a boxed result, which is unboxed here as this method's boolean.
            return Conversions.booleanValue(aspectOf.logAndExecute(new MainCourseTaskItemLiveDataACall(objs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // Rethrows whatever the aspect threw, checked or not, without wrapping it.
            throw rethrow(th);
        }
    }

    static final boolean onChangeTaskItemDataDispatch(MainCourseTabPhoneFragmentTaskItemBindingImpl mainCourseTabPhoneFragmentTaskItemBindingImpl, androidx.lifecycle.MutableLiveData MainCourseTabTaskItemMData, int fieldId, JoinPoint joinPoint) {
        // Only fieldId 0 marks the data dirty. LiveData changes are reported with fieldId 0, and
        // any other id returns false so no rebind is requested.
        if (fieldId == 0) {
            synchronized (mainCourseTabPhoneFragmentTaskItemBindingImpl) {
                mainCourseTabPhoneFragmentTaskItemBindingImpl.mDirtyFlags |= 0x1L;
            }
            return true;

        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeMainCourseTabTaskItemMLiveTimeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainCourseTabTaskItemMLiveTimeColor, int fieldId) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(
                            onChangeLiveTimeColorPart, this, this, MainCourseTabTaskItemMLiveTimeColor, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objs = new Object[4];
            objs[0] = this;
            objs[1] = MainCourseTabTaskItemMLiveTimeColor;
            objs[2] = Conversions.intObject(fieldId);
            objs[3] = joinPoint;
            return Conversions.booleanValue(aspectOf.logAndExecute(new MainCourseTaskItemLiveDataBCall(objs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same rule as the data handler, but it sets bit 0x2, which drives only the time text color
     * and the registration of slot 1.
     */
    static final boolean onChangeLiveTimeColorDispatch(MainCourseTabPhoneFragmentTaskItemBindingImpl mainCourseTabPhoneFragmentTaskItemBindingImpl, androidx.lifecycle.MutableLiveData MainCourseTabTaskItemMLiveTimeColor, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized (mainCourseTabPhoneFragmentTaskItemBindingImpl) {
                mainCourseTabPhoneFragmentTaskItemBindingImpl.mDirtyFlags |= 0x2L;
            }
            return true;

        }
        return false;
    }

    // Allow variables to be set outside of setContentView.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false.
        if (17 == variableId) {
            setItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem Item) {

        this.mItem = Item;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read every item-derived value and re-register both
            // LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        // Asks for an executeBindings pass. The new item is not shown until that pass runs.
        super.requestRebind();
    }

    // The body runs in onFieldChangeDispatch, wrapped by the aspect's around advice.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(
                            onFieldChangePart, this, this, new Object[]{
                                    Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)
                            });
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objs = new Object[5];
            objs[0] = this;
            objs[1] = Conversions.intObject(localFieldId);
            objs[2] = object;
            objs[3] = Conversions.intObject(fieldId);
            objs[4] = joinPoint;
            // The closure carries this binding, the boxed ids, the changed object and the join
            // point. Its boolean result tells the framework whether to rebind.
            return Conversions.booleanValue(aspectOf.logAndExecute(new MainCourseTaskItemPlainCall(objs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onFieldChangeDispatch(MainCourseTabPhoneFragmentTaskItemBindingImpl mainCourseTabPhoneFragmentTaskItemBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // The local field ids match the slots passed to updateLiveDataRegistration in
        // executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return mainCourseTabPhoneFragmentTaskItemBindingImpl.onChangeMainCourseTabTaskItemMData((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return mainCourseTabPhoneFragmentTaskItemBindingImpl.onChangeMainCourseTabTaskItemMLiveTimeColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem Item = mItem;

        int liveTimeColorColor = 0;
        java.lang.String homeTaskTypeDescString = null;
        java.lang.String productLineLevelString = null;
        java.lang.String segmentLessonNameString = null;
        java.lang.String titleViewString = null;
        java.lang.String timeViewString = null;
        android.graphics.drawable.Drawable actionBgDrawable = null;
        int isShowLiveGifVisibility = 0;
        com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentTaskItemBindingImpl.TaskItemClickListener itemClickListenerImpl = null;

        // 0xf covers all four change bits. With none set, only the later blocks run, and they do
        // nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when the data LiveData, the item or everything changed (mask 0xd).
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseTaskData> MainCourseTabTaskItemMData = null;
                com.sybenor.sybenor.course.model.MainCourseTaskData MainCourseTabTaskItemMDataGetValue = null;
                boolean isShowLiveGif = false;
                java.lang.String productLineString = null;
                java.lang.String levelString = null;

                if (Item != null) {
                    // read item.getData()
                    MainCourseTabTaskItemMData = Item.getMData();
                }
                // Points observation slot 0 at the current item's LiveData, or at null when there
                // is no item. Switching items therefore stops watching the old LiveData.
                updateLiveDataRegistration(0, MainCourseTabTaskItemMData);

                if (MainCourseTabTaskItemMData != null) {
                    // read item.getData().getValue()
                    MainCourseTabTaskItemMDataGetValue = MainCourseTabTaskItemMData.getValue();
                }

                // With no item or no value, every string stays null and isShowLiveGif stays false,
                // so the icon is GONE.
                if (MainCourseTabTaskItemMDataGetValue != null) {
                    titleViewString = MainCourseTabTaskItemMDataGetValue.getStatusDesc();
                    actionBgDrawable = MainCourseTabTaskItemMDataGetValue.get_actionBg();
                    segmentLessonNameString = MainCourseTabTaskItemMDataGetValue.getSegmentLessonName();
                    levelString = MainCourseTabTaskItemMDataGetValue.getLevel();
                    isShowLiveGif = MainCourseTabTaskItemMDataGetValue.get_isShowLiveGif();
                    timeViewString = MainCourseTabTaskItemMDataGetValue.get_timeStr();
                    homeTaskTypeDescString = MainCourseTabTaskItemMDataGetValue.getHomeTaskTypeDesc();
                    productLineString = MainCourseTabTaskItemMDataGetValue.getProductLine();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // mark which branch of the visibility expression was taken
                    dirtyFlags |= isShowLiveGif ? 0x20L : 0x10L;
                }

                // read isShowLiveGif ? VISIBLE : GONE
                isShowLiveGifVisibility = isShowLiveGif ? android.view.View.VISIBLE : android.view.View.GONE;
                // read productLine + " " + level
                productLineLevelString = productLineString + " " + levelString;
            }
            // Runs when the time color LiveData, the item or everything changed (mask 0xe).
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> MainCourseTabTaskItemMLiveTimeColor = null;

                if (Item != null) {
                    // read item.getMLiveTimeColor()
                    MainCourseTabTaskItemMLiveTimeColor = Item.getMLiveTimeColor();
                }
                updateLiveDataRegistration(1, MainCourseTabTaskItemMLiveTimeColor);
                // read item.getMLiveTimeColor().getValue()
                liveTimeColorColor = safeUnbox(MainCourseTabTaskItemMLiveTimeColor != null ? MainCourseTabTaskItemMLiveTimeColor.getValue() : null);
            }
            // Runs on an item or full change (mask 0xc), and only with an item. Otherwise
            // itemClickListenerImpl stays null and the row loses its listener.
            if ((dirtyFlags & 0xcL) != 0 && Item != null) {
                // One listener instance is kept per binding and reused; each pass only swaps the
                // item it forwards to.
                TaskItemClickListener ItemClickListener = this.mItemClickListenerImpl;
                if (ItemClickListener == null) {
                    ItemClickListener = new TaskItemClickListener();
                    this.mItemClickListenerImpl = ItemClickListener;
                }
                itemClickListenerImpl = ItemClickListener.setValue(Item);
            }
        }
        // Pushes every value read from the data LiveData in a single step, including the title,
        // icon visibility and background.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewString);
            this.iconView.setVisibility(isShowLiveGifVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productLineLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeViewString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homeTaskTypeDescString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, segmentLessonNameString);
            ViewBindingAdapter.setBackground(this.mboundView6, actionBgDrawable);
        }
        // The icon image is loaded only on a full invalidation, which in practice means once after
        // construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageHelper.loadLocalRes(this.iconView, R.drawable.main_task_live_icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Receives null when there is no item, as described for the listener above.
            ViewAdapters.setOnClick(this.mboundView1, itemClickListenerImpl);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The time text color updates on its own bit, so a color change alone does not re-set
            // any text.
            this.mboundView3.setTextColor(liveTimeColorColor);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private static void initJoinPoints() {
        // Each static part records a method's modifiers, name, declaring type, parameter types and
        // names, and return type.
        Factory factory = new Factory("MainCourseTabPhoneFragmentTaskItemBindingImpl.java", MainCourseTabPhoneFragmentTaskItemBindingImpl.class);
        onFieldChangePart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentTaskItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 109);
        onChangeDataPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "onChangeMainCourseTabTaskItemMData", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentTaskItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabTaskItemMData:fieldId", "", "boolean"), 118);
        onChangeLiveTimeColorPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "onChangeMainCourseTabTaskItemMLiveTimeColor", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentTaskItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabTaskItemMLiveTimeColor:fieldId", "", "boolean"), 127);
    }

    /**
     * Forwards clicks on the row to the bound task item, running each click through the logging
     * aspect and then the click tracker.
     */
    public static class TaskItemClickListener implements android.view.View.OnClickListener {
        private static JoinPoint.StaticPart onClickPart;

        static {
            initJoinPoints();
        }

        /**
         * The item that clicks are forwarded to. It is replaced on each binding pass.
         */
        private MainCourseViewModel.MainCourseTabTaskItem value;

        public TaskItemClickListener setValue(MainCourseViewModel.MainCourseTabTaskItem value) {
            this.value = value;
            // Returns null for a null item, so the caller sets no listener rather than one that
            // forwards to null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, arg0);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new MainCourseTaskItemClickCall(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                // Reports the click to the tracker after the aspect call returns. If the aspect or
                // the item throws, tracking is skipped and the throwable is rethrown.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Where the click reaches the item's own onClick, together with the clicked view.
         */
        static final void onClickDispatch(TaskItemClickListener taskItemClickListener, View arg0, JoinPoint joinPoint) {
            taskItemClickListener.value.onClick(arg0);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MainCourseTabPhoneFragmentTaskItemBindingImpl.java", TaskItemClickListener.class);
            onClickPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentTaskItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 280);
        }
    }

}
