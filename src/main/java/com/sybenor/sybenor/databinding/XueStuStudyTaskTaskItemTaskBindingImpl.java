/*
 * Binds one study-task row to its views: executeBindings reads the task's status, reward count,
 * logo and name, and from the status sets label and icon visibility, the name's visibility, the
 * row's alpha and filter color, and a row-wide click listener. setTask and invalidateAll mark
 * dirty bits under the object lock and request a rebind, and executeBindings takes and clears
 * those bits before touching any view. Both onFieldChange and the listener's onClick run their
 * bodies inside closures that the Hugo aspect executes through logAndExecute. onClick also reports
 * each click to SensorsDataAutoTrackHelper once the body returns.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuStudyTaskTaskItemTaskBindingImpl extends XueStuStudyTaskTaskItemTaskBinding {

    /**
     * Join-point description for onFieldChange, filled by initStaticParts in the static block
     * before any instance can exist.
     */
    private static JoinPoint.StaticPart sOnFieldChangeStaticPart;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have no binding tag, with their slots in the bindings array: bg goes to
     * 7 and starsIcon to 8, so mapBindings finds them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        initStaticParts();
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.starsIcon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemTaskBindingImpl.OnClickListenerImpl mTaskItemTaskOnTaskClickAndro;
    /**
     * Bit 0x1 marks a new task and 0x2 a full invalidation, and executeBindings treats the two
     * alike. Starting at -1, with all bits set, keeps hasPendingBindings true until the first
     * pass, though the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    // join point of the aspect woven around onFieldChange
    private static void initStaticParts() {
        Factory factory = new Factory("XueStuStudyTaskTaskItemTaskBindingImpl.java",
                XueStuStudyTaskTaskItemTaskBindingImpl.class);
        // The signature gives onFieldChange's parameter types and names, each joined by colons,
        // and its boolean return; the join point built from it describes every call the aspect
        // wraps.
        sOnFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemTaskBindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 97);
    }

    public XueStuStudyTaskTaskItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array: slot 0 is the root, slots 7
        // and 8 come from sViewsWithIds, and the rest come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private XueStuStudyTaskTaskItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing in this layout is observed, which
        // matches onFieldChangeBody returning false.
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
        // The binding tags are cleared once the views are mapped. bg and starsIcon were found by
        // id and carry no tag to clear.
        this.rewardIcon.setTag(null);
        this.taskLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.finishedLabel.setTag(null);
        this.unrewardedLabel.setTag(null);
        this.rewardCount.setTag(null);
        this.taskName.setTag(null);
        // Ties the root view to this binding, so later bind lookups on it return this object.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before setTask. With mTask null
        // they show the no-task defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings checks
                // 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        // executeBindings runs later, not inside this call.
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
        // 95 is the same id that setTask passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (95 == variableId) {
            setTask((com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask Task) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new task.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the task variable changed.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Boxes the two ints for the join point. The same values go into the closure, which
            // the aspect runs through logAndExecute, and its Object result is unboxed to the
            // boolean returned here.
            JoinPoint joinPoint = Factory.makeJP(sOnFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // the body runs through the woven aspect
            return Conversions.booleanValue(aspect.logAndExecute(new TaskItemTaskFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable exception) {
            // Passes any Throwable from the aspect through unchanged, checked ones included,
            // without wrapping it.
            throw rethrow(exception);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setTask arriving during this pass sets
        // bits again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskTaskRewardCount = null;
        com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemTaskBindingImpl.OnClickListenerImpl TaskItemTaskOnTaskClickAndro = null;
        int rewardIconVISIBLEViewGONE = 0;
        float taskItemTaskOverTimeFloat05F10F = 0;
        int finishedLabelVISIBLEViewGONE = 0;
        int unrewardedLabelVISIBLEViewGONE = 0;
        java.lang.String taskTaskLogo = null;
        int taskNameVISIBLEViewGONE = 0;
        boolean taskItemTaskOverTime = false;
        boolean boolean$TASK_REWARDED = false;
        java.lang.String taskTaskStatus = null;
        java.lang.String taskTaskSimTaskName = null;
        // Read once, so the whole pass works from this one snapshot of mTask.
        com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask task = mTask;
        boolean boolean$TASK_FINISH = false;
        StudyCoursePlanCBubbleData.Content.Task taskTask = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no task the listener stays null and every text and status stays null or
                // false, which gives the defaults: alpha 1.0, unrewarded label shown, reward icon
                // hidden, finished label hidden and name shown.
                if (task != null) {
                    // read task.onTaskClick
                    TaskItemTaskOnTaskClickAndro = (mTaskItemTaskOnTaskClickAndro == null) ? (mTaskItemTaskOnTaskClickAndro = new OnClickListenerImpl()) : mTaskItemTaskOnTaskClickAndro;
                    TaskItemTaskOnTaskClickAndro = mTaskItemTaskOnTaskClickAndro.setValue(task);
                    // read task.mTaskData
                    taskTask = task.getMTaskData();
                }


                // A task whose mTaskData is null leaves the reward count, status, logo and name
                // all null.
                if (taskTask != null) {
                    // read task.taskRewardCount
                    taskTaskRewardCount = taskTask.getTaskRewardCount();
                    // read task.taskStatus
                    taskTaskStatus = taskTask.getTaskStatus();
                    // read task.taskLogo
                    taskTaskLogo = taskTask.getTaskLogo();
                    // read task.simTaskName
                    taskTaskSimTaskName = taskTask.getSimTaskName();
                }


                // read task.taskStatus.equals("TASK_OVER_TIME")
                if (taskTaskStatus != null) {
                    // The three checks are exclusive exact matches. For example, status
                    // "TASK_REWARDED" sets only the rewarded flag, while an unknown or differently
                    // cased status sets none.
                    taskItemTaskOverTime = taskTaskStatus.equals("TASK_OVER_TIME");
                    boolean$TASK_REWARDED = taskTaskStatus.equals("TASK_REWARDED");
                    boolean$TASK_FINISH = taskTaskStatus.equals("TASK_FINISH");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Records the chosen branch in the local flags, 0x800 for over time and 0x400
                    // otherwise. The views are still set from the booleans themselves.
                    if(taskItemTaskOverTime) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (boolean$TASK_REWARDED) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }



                if ((dirtyFlags & 0x3L) != 0) {
                    if(boolean$TASK_FINISH) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, status TASK_OVER_TIME gives alpha 0.5 and a filter flag of true.
                // Any other status, null included, gives 1.0 and false.
                if(taskItemTaskOverTime) {
                    taskItemTaskOverTimeFloat05F10F = 0.5f;
                }
                else {
                    taskItemTaskOverTimeFloat05F10F = 1.0f;
                }


                // When rewarded, the unrewarded label is hidden and the reward icon is shown.
                // Every other status does the reverse.
                if(boolean$TASK_REWARDED) {
                    unrewardedLabelVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    unrewardedLabelVISIBLEViewGONE = android.view.View.VISIBLE;
                }


                if(boolean$TASK_REWARDED) {
                    rewardIconVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    rewardIconVISIBLEViewGONE = android.view.View.GONE;
                }
                // The finished label and the task name are opposites: TASK_FINISH shows the label
                // and hides the name, and anything else shows the name.
                finishedLabelVISIBLEViewGONE = ((boolean$TASK_FINISH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x3L) != 0) {
                    if (!boolean$TASK_FINISH) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                taskNameVISIBLEViewGONE = ((!boolean$TASK_FINISH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }

        // Views are touched only when a task change or a full invalidation is pending. Both cases
        // rewrite every view, so a null task resets them all to the defaults.
        if ((dirtyFlags & 0x3L) != 0) {

                this.rewardIcon.setVisibility(rewardIconVISIBLEViewGONE);
                // Hands over the logo URL together with a placeholder drawable. The URL is null
                // when there is no task data.
                ImageHelper.loadImage(this.taskLogo, taskTaskLogo, getDrawableFromResource(this.taskLogo, R.drawable.study_course_detail_item_place), (java.lang.Integer) null, 0F, false);
                // The listener is on the row root, so a tap anywhere on the row reaches
                // task.onTaskClick.
                ViewAdapters.setOnClick(this.mboundView0, TaskItemTaskOnTaskClickAndro);
                ViewAdapters.setFilterColor(this.mboundView0, taskItemTaskOverTime);
                this.finishedLabel.setVisibility(finishedLabelVISIBLEViewGONE);
                this.unrewardedLabel.setVisibility(unrewardedLabelVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardCount, taskTaskRewardCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, taskTaskSimTaskName);
                this.taskName.setVisibility(taskNameVISIBLEViewGONE);
            // setAlpha exists from API 11, so lower build levels skip the dimming while the filter
            // color still applies.
            if(getBuildSdkInt() >= 11) {

                    this.mboundView0.setAlpha(taskItemTaskOverTimeFloat05F10F);
            }
        }
    }

    // body of onFieldChange: no observable fields are bound
    static final boolean onFieldChangeBody(XueStuStudyTaskTaskItemTaskBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // StudyTaskTaskItemTaskValueAdvice reaches onFieldChangeBody under this name.
    static boolean checkFieldChange(XueStuStudyTaskTaskItemTaskBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave a method that declares none.
     * The RuntimeException return type only lets callers write throw rethrow(e), so the compiler
     * sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart sOnClickStaticPart;
        /**
         * Click target, replaced by setValue on each pass that has a task.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask value;

        static {
            initStaticParts();
        }

        // join point of the aspect woven around onClick
        private static void initStaticParts() {
            Factory factory = new Factory("XueStuStudyTaskTaskItemTaskBindingImpl.java", OnClickListenerImpl.class);
            sOnClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemTaskBindingImpl$OnClickListenerImpl",
                            "android.view.View", "arg0", "", "void"), 238);
        }

        public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask value) {
            this.value = value;
            // Returns null for a null target, so the view is then given no listener at all. Here
            // setValue is only called with a non-null task.
            return this.value == null ? null : this;
        }

        // body of onClick
        static final void onClickBody(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) {
            // value is non-null whenever this listener was handed out, because setValue returns
            // null instead of the listener when the target is null.
            listener.value.onTaskClick(arg0);
        }

        // StudyTaskTaskItemTaskViewAdvice reaches onClickBody under this name.
        static void dispatchClick(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) { onClickBody(listener, arg0, joinPoint); }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // Builds this call's join point and hands the body to the aspect in a closure. The
                // click is reported only after the body returns, so an exception from onTaskClick
                // skips the report and is rethrown unchanged.
                JoinPoint joinPoint = Factory.makeJP(sOnClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                aspect.logAndExecute(new TaskItemTaskClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable exception) {
                throw rethrow(exception);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
            throw (T) exception;
        }
    }
}
