/*
 * Binds one study-plan task row to its views. setTask stores the task and marks it dirty, and the
 * data-binding runtime later calls executeBindings. That method reads the task's data, derives
 * visibility, alpha and text from the status string, and writes them all to the views in one pass.
 * mDirtyFlags is the state shared between the setters and that pass: bit 0x1 means the task
 * changed, bit 0x2 means everything is invalid, and either one triggers a full rebind. Clicks on
 * the root go through a reused OnClickListenerImpl, which runs the task's handleClick inside the
 * Hugo aspect and then reports the click to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuStudyPlanTaskItemTaskBindingImpl extends XueStuStudyPlanTaskItemTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
        sIncludes = null;
        // Views that carry an id but no binding expression. mapBindings puts bg at slot 7 and
        // starsIcon at slot 8 of the bindings array, and the constructor hands both to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.starsIcon, 8);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Kept across rebinds, so a new task only changes the listener's target instead of allocating
     * a new listener.
     */
    private OnClickListenerImpl mOldItemJavaLangObjectNullClick;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public XueStuStudyPlanTaskItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns nine views indexed by slot: the
        // root and bound views at 0 to 6, plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private XueStuStudyPlanTaskItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (View) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[5]
        );
        // mapBindings found these views through their layout tags. Once the references are held,
        // the tags are cleared so they no longer sit on the views.
        this.rewardedIcon.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.finishedLabel.setTag(null);
        this.rewardLayout.setTag(null);
        this.rewardCountText.setTag(null);
        this.taskNameText.setTag(null);
        // Stores this binding on the root view, which is how later bind and getBinding lookups
        // find it again.
        setRootTag(root);
        // Schedules the first executeBindings, so a newly built row shows its default state even
        // before any task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing into them, which drops the initial -1. 0x2
                // alone still passes the 0x3 check in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits left over from a rebind that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted, the same id setTask announces through notifyPropertyChanged. Any
        // other id returns false, so the caller knows this layout has no such variable. A value of
        // the wrong type throws ClassCastException.
        if (92 == variableId) {
            setTask((StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask Item) {
        this.mTask = Item;
        synchronized(this) {
            // Bit 0x1 marks the task as changed. It is set under the same lock executeBindings
            // uses to read and clear the flags, so a change made during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        // Only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Builds this call's join point from the static part made in ajc$preClinit. The
            // original arguments plus that join point go to the Hugo aspect's logAndExecute, and
            // its boxed result is unboxed into the returned boolean.
            JoinPoint joinPoint = Factory.makeJP(XueStuStudyPlanTaskItemTaskBindingImpl.ajc$tjp_0, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // the body runs inside the tracing aspect's around advice
            return Conversions.booleanValue(aspect.logAndExecute(new PlanTaskItemTaskFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method unchanged instead of
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setTask call that arrives
            // during this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask item = this.mTask;
        java.lang.String itemTaskName = null;
        java.lang.String taskStatus = null;
        java.lang.String taskRewardCount = null;
        java.lang.String itemTaskLogo = null;
        StudyCourseCalendarTaskData.Task itemData = null;
        OnClickListenerImpl itemClickListener = null;
        boolean itemIsOverTime = false;
        boolean itemIsFinish = false;
        boolean itemIsRewarded = false;
        float itemAlpha = 0f;
        int rewardedIconVisibility = 0;
        int finishLabelVisibility = 0;
        int rewardLayoutVisibility = 0;
        int taskNameVisibility = 0;

        // With no task, or a task without data, every value keeps its default from above: no
        // listener, null texts and logo, and all three status flags false. That gives alpha 1.0,
        // finished label gone, reward layout and task name visible, and rewarded icon gone.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                if (mOldItemJavaLangObjectNullClick == null) {
                    mOldItemJavaLangObjectNullClick = new OnClickListenerImpl();
                }
                itemClickListener = mOldItemJavaLangObjectNullClick.setValue(item);
                itemData = item.getMTaskData();
            }
            if (itemData != null) {
                taskStatus = itemData.getTaskStatus();
                itemTaskLogo = itemData.getTaskLogo();
                taskRewardCount = itemData.getTaskRewardCount();
                itemTaskName = itemData.getSimTaskName();
            }
            // Status matches are exact and case-sensitive. Because the three constants differ, at
            // most one flag can be true, and an unknown or null status leaves all three false.
            if (taskStatus != null) {
                itemIsOverTime = taskStatus.equals("TASK_OVER_TIME");
                itemIsFinish = taskStatus.equals("TASK_FINISH");
                itemIsRewarded = taskStatus.equals("TASK_REWARDED");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsOverTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsFinish) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRewarded) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // Worked cases. TASK_OVER_TIME gives alpha 0.5, finished label gone, reward layout
                // and task name visible, and rewarded icon gone. TASK_FINISH gives alpha 1.0,
                // finished label visible and task name gone. TASK_REWARDED swaps the reward layout
                // for the rewarded icon.
                itemAlpha = ((itemIsOverTime) ? (0.5f) : (1.0f));
                boolean itemIsNotFinish = !itemIsFinish;
                finishLabelVisibility = ((itemIsFinish) ? (View.VISIBLE) : (View.GONE));
                rewardLayoutVisibility = ((itemIsRewarded) ? (View.GONE) : (View.VISIBLE));
                rewardedIconVisibility = ((itemIsRewarded) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNotFinish) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Task name and finished label are mutually exclusive: for any status exactly one
                // of them is visible.
                taskNameVisibility = ((itemIsNotFinish) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rewardedIcon.setVisibility(rewardedIconVisibility);
            // Passes the task logo with study_course_detail_item_place as the placeholder
            // drawable. The remaining arguments are the same for every row.
            ImageHelper.loadImage(this.logoImage, itemTaskLogo,
                    getDrawableFromResource(this.logoImage, R.drawable.study_course_detail_item_place), (Integer) null, 0.0f, false);
            // itemClickListener is null whenever no task is bound, because setValue returns null
            // for a null task.
            ViewAdapters.setOnClick(this.mboundView0, itemClickListener);
            // The over-time flag drives both this filter and the 0.5 alpha set below.
            ViewAdapters.setFilterColor(this.mboundView0, itemIsOverTime);
            this.finishedLabel.setVisibility(finishLabelVisibility);
            this.rewardLayout.setVisibility(rewardLayoutVisibility);
            TextViewBindingAdapter.setText(this.rewardCountText, taskRewardCount);
            TextViewBindingAdapter.setText(this.taskNameText, itemTaskName);
            this.taskNameText.setVisibility(taskNameVisibility);

            // View.setAlpha exists from API 11 on, so builds below that skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(itemAlpha);
            }
        }
    }

    /**
     * Returns false whatever it is given. The base constructor receives a local field count of 0,
     * so the layout watches no observable fields.
     */
    static final boolean onFieldChangeAdvice(XueStuStudyPlanTaskItemTaskBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    /**
     * The unchecked cast to an inferred T lets a checked Throwable be thrown without a throws
     * clause. The RuntimeException return type exists only so callers can write throw rethrow(...)
     * and need no code after it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs first in the static initializer, so ajc$tjp_0 holds the static join point for the
     * protected onFieldChange(int, Object, int) before any instance can call it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("XueStuStudyPlanTaskItemTaskBindingImpl.java", XueStuStudyPlanTaskItemTaskBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemTaskBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 97);
    }

    /**
     * Click listener aimed at one task at a time. The binding reuses a single instance and
     * retargets it with setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask value;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("XueStuStudyPlanTaskItemTaskBindingImpl.java", OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemTaskBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 238);
        }
        
        public OnClickListenerImpl setValue(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask value) {
            this.value = value;
            // Returning null for a null task lets the caller clear the click handler instead of
            // attaching a listener with nothing to call.
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the task's handleClick. This needs a non-null value, and setValue
         * only returns this listener when it has one.
         */
        static final void onClickAdvice(OnClickListenerImpl onClickListenerImpl, View view, JoinPoint joinPoint) {
            onClickListenerImpl.value.handleClick(view);
        }

        @Override
        public void onClick(View arg0) {
            try {
                // The join point and clicked view go to the Hugo aspect, and trackViewOnClick runs
                // only after the handler returns. If the handler throws, tracking is skipped and
                // the throwable propagates through rethrow.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // the click handler runs inside the tracing aspect's around advice
                aspect.logAndExecute(new PlanTaskItemTaskClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
