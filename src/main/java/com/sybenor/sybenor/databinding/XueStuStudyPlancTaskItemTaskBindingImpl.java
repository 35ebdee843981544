/*
 * Binds one plan-style task row: from a StudyPlanCTaskItemTask it reads the task data and its
 * status string, then sets the logo, name, reward text, finished label, reward layout, reward
 * icon, root alpha, filter colour and click listener. setItem and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and writes every derived value to the views in one pass. Clicks go through one reused
 * OnClickListenerImpl, whose onClick runs the task's onTaskClick through the Hugo aspect and then
 * reports the click to SensorsDataAutoTrackHelper.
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
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuStudyPlancTaskItemTaskBindingImpl extends XueStuStudyPlancTaskItemTaskBinding  {

    /**
     * Static join-point description for onFieldChange. It is built once in initJoinPoints, so each
     * call only has to create the dynamic JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjpFieldChange;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs before the view-id table is filled, so ajc$tjpFieldChange is set before any
        // instance can call onFieldChange.
        initJoinPoints();
        sIncludes = null;
        // bg and starsIcon carry no binding expressions, so they are found by id. Their slots 7
        // and 8 must match the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.starsIcon, 8);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuStudyPlancTaskItemTaskBindingImpl.java", XueStuStudyPlancTaskItemTaskBindingImpl.class);
        ajc$tjpFieldChange = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemTaskBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 97);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mTaskOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x2, so
     * the first executeBindings still finds a bit in the 0x3 mask and binds all views.
     */
    private long mDirtyFlags = -1L;

    public XueStuStudyPlancTaskItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the inflated root: slot 0 is the root
        // ConstraintLayout, slots 1 to 6 are views with expressions, and slots 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private XueStuStudyPlancTaskItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to react to. The casts pair each array slot with a base-class field in
        // constructor order, so reordering them would attach the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags the views carried from inflation, now that mapBindings has
        // located them.
        this.backgroundIcon.setTag(null);
        this.bleatTaskLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.finishLabel.setTag(null);
        this.rewardLayout.setTag(null);
        this.rewardText.setTag(null);
        this.taskName.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views reflect the still-null
        // item without waiting for setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means re-evaluate everything. Assigning instead of OR-ing drops a pending 0x1,
        // which is fine because 0x2 alone already triggers a full bind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings clears the flags, and becomes true
        // again after any setItem or invalidateAll.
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
        // Only variable id 90 is handled, and the value is cast without a check, so a wrong type
        // under id 90 throws ClassCastException. Any other id returns false and leaves the binding
        // untouched.
        if (90 == variableId) {
            setItem((StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask TaskItem) {
        this.item = TaskItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. OR-ing keeps an earlier pending 0x2 full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 90, the same id setVariable dispatches, before queuing the
        // rebind.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Packs the binding and the arguments into a closure for the Hugo aspect's logAndExecute
        // and unboxes the Boolean it returns. The closure leads to onFieldChange_aroundBody0,
        // which returns false.
        try {
            // The method body runs through the woven aspect.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjpFieldChange, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new PlanTaskFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves unwrapped through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the clear happen under the lock. A setItem that arrives during the
            // bind therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every expression below uses the same item.
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask task = item;
        float taskOverTimeAlpha = 0f;
        // Nonzero when the item changed (0x1) or a full refresh is pending (0x2). With neither
        // bit, the else branch fills placeholders that are never written to views.
        long dirtyFlagsMasked = dirtyFlags & 0x3L;
        OnClickListenerImpl taskOnClickAndroidViewViewOnClickListener;
        boolean taskStatusOverTime;
        int rewardedContainerVisibility;
        java.lang.String taskLogoUrl;
        java.lang.String simTaskName;
        java.lang.String taskRewardCount;
        int taskNameVisibility;
        int rewardedIconVisibility;
        int finishedLabelVisibility;

        if (dirtyFlagsMasked != 0) {
            StudyCoursePlanCBubbleData.Content.Task taskTaskData;
            if (task != null) {
                // read task.taskData
                taskTaskData = task.getTask();
                // One listener instance is kept per binding and retargeted with setTask, so the
                // root keeps the same listener object across rebinds.
                OnClickListenerImpl oldTask = mTaskOnClickAndroidViewViewOnClickListener;
                if (oldTask == null) {
                    oldTask = new OnClickListenerImpl();
                    mTaskOnClickAndroidViewViewOnClickListener = oldTask;
                }
                taskOnClickAndroidViewViewOnClickListener = oldTask.setTask(task);
            } else {
                // With no item, the root gets a null click listener and all text and status values
                // start empty.
                taskOnClickAndroidViewViewOnClickListener = null;
                taskTaskData = null;
            }

            java.lang.String taskStatus;
            // A task whose data is null yields a null logo, name, reward count and status. The
            // steps below treat that like an unknown status.
            if (taskTaskData != null) {
                taskRewardCount = taskTaskData.getTaskRewardCount();
                simTaskName = taskTaskData.getSimTaskName();
                taskLogoUrl = taskTaskData.getTaskLogo();
                taskStatus = taskTaskData.getTaskStatus();
            } else {
                taskStatus = null;
                taskRewardCount = null;
                simTaskName = null;
                taskLogoUrl = null;
            }

            boolean taskStatusFinish;
            boolean taskStatusRewarded;
            // The status is matched exactly and case-sensitively. Any other value, or null, leaves
            // all three flags false, which gives a visible name and reward layout, no finished
            // label, no reward icon and alpha 1.0.
            if (taskStatus != null) {
                taskStatusOverTime = taskStatus.equals("TASK_OVER_TIME");
                taskStatusFinish = taskStatus.equals("TASK_FINISH");
                taskStatusRewarded = taskStatus.equals("TASK_REWARDED");
            } else {
                taskStatusRewarded = false;
                taskStatusFinish = false;
                taskStatusOverTime = false;
            }

            if (dirtyFlagsMasked != 0) {
                if(taskStatusOverTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(taskStatusFinish) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(taskStatusRewarded) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // an overdue task is drawn half transparent
            taskOverTimeAlpha = (taskStatusOverTime) ? (0.5f) : (1.0f);
            // Worked case TASK_FINISH: finished label VISIBLE, task name GONE, reward layout
            // VISIBLE, reward icon GONE, alpha 1.0. TASK_REWARDED instead hides the reward layout,
            // shows the reward icon and keeps the name visible.
            finishedLabelVisibility = (taskStatusFinish) ? (View.VISIBLE) : (View.GONE);
            boolean taskNotFinished = !taskStatusFinish;
            // The reward layout and the reward icon take opposite visibilities, so exactly one of
            // them shows for any status.
            rewardedContainerVisibility = (taskStatusRewarded) ? (View.GONE) : (View.VISIBLE);
            rewardedIconVisibility = (taskStatusRewarded) ? (View.VISIBLE) : (View.GONE);

            if ((dirtyFlags & 0x3L) != 0) {
                if(taskNotFinished) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The task name is the opposite of the finished label: it hides only when the status
            // is TASK_FINISH.
            taskNameVisibility = (taskNotFinished) ? (View.VISIBLE) : (View.GONE);
        } else {
            taskOnClickAndroidViewViewOnClickListener = null;
            finishedLabelVisibility = 0;
            rewardedContainerVisibility = 0;
            rewardedIconVisibility = 0;
            taskNameVisibility = 0;
            taskRewardCount = null;
            simTaskName = null;
            taskStatusOverTime = false;
            taskLogoUrl = null;
        }

        // All views are rewritten together whenever the item changed or a full refresh is pending,
        // even if only one value differs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundIcon.setVisibility(rewardedIconVisibility);
            // Loads taskLogoUrl into the logo view, passing the study_course_detail_item_place
            // drawable as placeholder. The URL is null when the item or its task data is missing.
            ImageHelper.loadImage(this.bleatTaskLogo, taskLogoUrl,
                    getDrawableFromResource(this.bleatTaskLogo, R.drawable.study_course_detail_item_place), (Integer) null, 0.0F, false);
            ViewAdapters.setOnClick(this.mboundView0, taskOnClickAndroidViewViewOnClickListener);
            // The overtime flag goes to ViewAdapters.setFilterColor, in addition to lowering the
            // alpha below.
            ViewAdapters.setFilterColor(this.mboundView0, taskStatusOverTime);
            this.finishLabel.setVisibility(finishedLabelVisibility);
            this.rewardLayout.setVisibility(rewardedContainerVisibility);
            TextViewBindingAdapter.setText(this.rewardText, taskRewardCount);
            TextViewBindingAdapter.setText(this.taskName, simTaskName);
            this.taskName.setVisibility(taskNameVisibility);
            // View.setAlpha exists from API 11, so builds below that skip the transparency.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(taskOverTimeAlpha);
            }
        }
    }

    /**
     * The body that onFieldChange reaches through the aspect. With no observable fields there is
     * nothing to rebind, so it reports false.
     */
    static final boolean onFieldChange_aroundBody0(XueStuStudyPlancTaskItemTaskBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // StudyPlancTaskItemTaskValueAdvice reaches onFieldChange_aroundBody0 under this name.
    static boolean checkFieldChange(XueStuStudyPlancTaskItemTaskBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChange_aroundBody0(impl, localFieldId, object, fieldId, joinPoint); }

    /**
     * Throws the given Throwable without wrapping it: the cast to T is erased, so checked
     * exceptions pass through. The RuntimeException return type only lets callers write throw
     * rethrow$(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Click adapter holding the current task. Each bind replaces value through setTask.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart ajc$tjpclick;
        private StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask value;
        static {
            Factory factory = new Factory("XueStuStudyPlancTaskItemTaskBindingImpl.java",OnClickListenerImpl.class);
            ajc$tjpclick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemTaskBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 238);
        }

        static final void onClick_aroundBody0(OnClickListenerImpl impl, View view, JoinPoint joinPoint){
            // Dereferences value without a check. setTask hands this listener out only when value
            // is non-null.
            impl.value.onTaskClick(view);
        }

        // StudyPlancTaskItemTaskViewAdvice reaches onClick_aroundBody0 under this name.
        static void onClickAdvice(OnClickListenerImpl impl, View view, JoinPoint joinPoint) { onClick_aroundBody0(impl, view, joinPoint); }

        public OnClickListenerImpl setTask(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask value) {
            this.value = value;
            // Returns null for a null task, so the view gets no listener instead of one that would
            // call onTaskClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            try {
                // The click body runs through the woven aspect.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjpclick, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                // The aspect runs the closure, which ends in onClick_aroundBody0 calling
                // onTaskClick. Only after that returns is the click passed to trackViewOnClick, so
                // if onTaskClick throws, the tracking is skipped.
                aspect.logAndExecute(new PlanTaskClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
