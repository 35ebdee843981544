/*
 * Binds one study-calendar task row. A task item set through setTaskItem or setVariable marks the
 * row dirty and schedules a rebind. executeBindings later reads the item's task data and applies
 * the logo, texts, visibilities, alpha, a filter flag and a click listener to the views.
 * Visibility choices come from comparing the task status string with TASK_FINISH, TASK_REWARDED
 * and TASK_OVER_TIME. The dirty-flag field is shared under the object's lock between the setters
 * and executeBindings. Clicks go through a lazily created TaskClickListener, which calls the task
 * item's onItemClick and then reports the click to the Sensors Data tracker.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;
import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuStudyCalendarTaskItemTaskBindingImpl extends XueStuStudyCalendarTaskItemTaskBinding  {

    /**
     * Filled once by initJoinPoints from the static block, before any instance exists, and reused
     * by every onFieldChange call.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        // bg and starsIcon have no binding expressions, so they are found by resource id and
        // placed in slots 7 and 8 of the bindings array; the other slots come from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.starsIcon, 8);
    }
    // variables
    private TaskClickListener taskClickListenerProviderTaskFinishRewardVisibleGoneOverTimeDialogInterfaceOnClickListenerProviderTaskFinishRewardVisibleInvisibleProviderTaskFinishGoneVisibleDefaultVisibilityVisibilityDefaultVisibilityProviderTaskOverTimeAlpa05AlphaFraAlpa10;

    /**
     * Bit 0x1 marks a new taskItem and bit 0x2 a full invalidation, and executeBindings acts only
     * when one of these two is set. The field starts with all bits set, but the constructor's
     * invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout9;

    // Creates the AspectJ static join point for onFieldChange.
    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuStudyCalendarTaskItemTaskBindingImpl.java", XueStuStudyCalendarTaskItemTaskBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuStudyCalendarTaskItemTaskBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 97);
    }

    public XueStuStudyCalendarTaskItemTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 is the root ConstraintLayout, 1 to 6 are the tagged views, and 7 and
        // 8 are the id-mapped ones.
        this(bindingComponent, (View) root,
            mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private XueStuStudyCalendarTaskItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so no field changes are registered to reach
        // onFieldChange.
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
        // The views are resolved by now, so their binding tags are cleared.
        this.statusIcon.setTag(null);
        this.coinIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout9 = (ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.timeText.setTag(null);
        this.rewardText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get their null-item state even if no task item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: bit 0x2 alone makes executeBindings redo every view, so
            // dropping a pending 0x1 loses nothing.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 38 is the same id that setTaskItem passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (38 == variableId) {
            setTaskItem((StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskItem(StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask TaskItem) {
        // The field is written before the lock is taken. executeBindings reads it only after
        // clearing the flags, so a pass that sees bit 0x1 also sees this value or a later one.
        this.taskItem = TaskItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, but the views only change when the scheduled executeBindings
        // runs.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Packs the arguments into a join point and passes them, with this instance, to Hugo's
            // logAndExecute. The boolean it yields is unboxed as the result, and anything thrown
            // inside is rethrown unchanged.
            JoinPoint jp = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[] {Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            Object[] packVar = new Object[] {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), jp};
            boolean ret = Conversions.booleanValue(aspect.logAndExecute(new StudyCalendarTaskItemTaskValueAdvice(packVar).linkClosureAndJoinPoint(69648)));
            return ret;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of onFieldChange, run through the around-advice closure.
    static final boolean onFieldChangeAdvice(XueStuStudyCalendarTaskItemTaskBindingImpl moudle, int localFieldId, Object object, int fieldId, JoinPoint jp) {
        // Returns false because the binding observes no fields, so there is nothing to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask TaskItem = this.taskItem;
        // Non-zero when the item changed (0x1) or everything was invalidated (0x2).
        long taskItemDirtyFlags = dirtyFlags & 0x3L;
        TaskClickListener Task;
        String taskRewardCount;
        boolean TaskItemTaskDataTaskStatusEquals3;
        int titleTextFinishedVisibleGone;
        int statusIconFinishedVisibleGone;
        int statusIconRewardedVisibleGone;
        float rootLayout9Alpha;
        String TaskItemTaskDataTaskLogo;
        String TaskItemTaskDataSimTaskName;
        int rewardTextFinishVisibleGone;

        if (taskItemDirtyFlags != 0) {
            StudyCourseCalendarTaskData.Task TaskItemTaskData;
            if (TaskItem != null) {
                // A single listener is created on first use and pointed at each new item by
                // withTask.
                if (taskClickListenerProviderTaskFinishRewardVisibleGoneOverTimeDialogInterfaceOnClickListenerProviderTaskFinishRewardVisibleInvisibleProviderTaskFinishGoneVisibleDefaultVisibilityVisibilityDefaultVisibilityProviderTaskOverTimeAlpa05AlphaFraAlpa10 == null) {
                    taskClickListenerProviderTaskFinishRewardVisibleGoneOverTimeDialogInterfaceOnClickListenerProviderTaskFinishRewardVisibleInvisibleProviderTaskFinishGoneVisibleDefaultVisibilityVisibilityDefaultVisibilityProviderTaskOverTimeAlpa05AlphaFraAlpa10 = new TaskClickListener();
                }
                Task = taskClickListenerProviderTaskFinishRewardVisibleGoneOverTimeDialogInterfaceOnClickListenerProviderTaskFinishRewardVisibleInvisibleProviderTaskFinishGoneVisibleDefaultVisibilityVisibilityDefaultVisibilityProviderTaskOverTimeAlpa05AlphaFraAlpa10.withTask(TaskItem);
                TaskItemTaskData = TaskItem.getTaskData();
            } else {
                // A null item leaves no click listener and no task data, so the logo and both
                // texts bind as null.
                Task = null;
                TaskItemTaskData = null;
            }

            String TaskItemTaskDataTaskStatus;
            if (TaskItemTaskData != null) {
                TaskItemTaskDataSimTaskName = TaskItemTaskData.getSimTaskName();
                TaskItemTaskDataTaskLogo = TaskItemTaskData.getTaskLogo();
                taskRewardCount = TaskItemTaskData.getTaskRewardCount();
                TaskItemTaskDataTaskStatus = TaskItemTaskData.getTaskStatus();
            } else {
                TaskItemTaskDataTaskStatus = null;
                TaskItemTaskDataSimTaskName = null;
                TaskItemTaskDataTaskLogo = null;
                taskRewardCount = null;
            }

            boolean TaskItemTaskDataTaskStatusEquals;
            boolean TaskItemTaskDataTaskStatusEquals1;
            // A null status, whether from a null item, null task data or a missing status, makes
            // all three tests false. The row then has alpha 1, statusIcon and rootLayout are
            // hidden, and titleText and rewardText are shown.
            if (TaskItemTaskDataTaskStatus != null) {
                TaskItemTaskDataTaskStatusEquals = TaskItemTaskDataTaskStatus.equals("TASK_FINISH");
                TaskItemTaskDataTaskStatusEquals1 = TaskItemTaskDataTaskStatus.equals("TASK_REWARDED");
                TaskItemTaskDataTaskStatusEquals3 = TaskItemTaskDataTaskStatus.equals("TASK_OVER_TIME");
            } else {
                TaskItemTaskDataTaskStatusEquals3 = false;
                TaskItemTaskDataTaskStatusEquals1 = false;
                TaskItemTaskDataTaskStatusEquals = false;
            }
            // These higher bits record which branch each status took; the view updates below are
            // gated only by 0x3.
            if (taskItemDirtyFlags != 0) {
                if(TaskItemTaskDataTaskStatusEquals) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TaskItemTaskDataTaskStatusEquals1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TaskItemTaskDataTaskStatusEquals3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            titleTextFinishedVisibleGone = ((TaskItemTaskDataTaskStatusEquals) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(TaskItemTaskDataTaskStatusEquals) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: for TASK_REWARDED, statusIcon becomes VISIBLE and titleText GONE, while
            // rootLayout is GONE and rewardText VISIBLE. For TASK_FINISH, statusIcon is GONE,
            // titleText VISIBLE, rootLayout VISIBLE and rewardText GONE.
            statusIconFinishedVisibleGone = ((TaskItemTaskDataTaskStatusEquals1) ? (View.GONE) : (View.VISIBLE));
            statusIconRewardedVisibleGone = ((TaskItemTaskDataTaskStatusEquals1) ? (View.VISIBLE) : (View.GONE));
            // Only TASK_OVER_TIME dims the row to half opacity; the same flag drives
            // setFilterColor below.
            rootLayout9Alpha = ((TaskItemTaskDataTaskStatusEquals3) ? (0.5f) : (1f));
            rewardTextFinishVisibleGone = ((TaskItemTaskDataTaskStatusEquals) ? (View.GONE) : (View.VISIBLE));
        } else {
            // These defaults are never applied, because the update block below needs the same 0x3
            // bits that are clear on this path.
            statusIconFinishedVisibleGone = 0;
            TaskItemTaskDataTaskStatusEquals3 = false;
            statusIconRewardedVisibleGone = 0;
            rewardTextFinishVisibleGone = 0;
            TaskItemTaskDataSimTaskName = null;
            taskRewardCount = null;
            titleTextFinishedVisibleGone = 0;
            TaskItemTaskDataTaskLogo = null;
            rootLayout9Alpha = 0f;
            Task = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.statusIcon.setVisibility(statusIconRewardedVisibleGone);
            // The logo string goes to ImageHelper together with the study_course_detail_item_place
            // drawable, resolved through coinIcon. The remaining arguments are fixed.
            ImageHelper.loadImage(this.coinIcon, TaskItemTaskDataTaskLogo, getDrawableFromResource(this.coinIcon, R.drawable.study_course_detail_item_place), (Integer) null, 0.0F, false);
            // A null listener, from a null item, is passed to setOnClick as is.
            ViewAdapters.setOnClick(this.rootLayout9, Task);
            ViewAdapters.setFilterColor(this.rootLayout9, TaskItemTaskDataTaskStatusEquals3);
            this.rootLayout.setVisibility(titleTextFinishedVisibleGone);
            this.titleText.setVisibility(statusIconFinishedVisibleGone);
            // timeText receives the reward count and rewardText the simplified task name.
            TextViewBindingAdapter.setText(this.timeText, taskRewardCount);
            TextViewBindingAdapter.setText(this.rewardText, TaskItemTaskDataSimTaskName);
            this.rewardText.setVisibility(rewardTextFinishVisibleGone);
            // View.setAlpha exists only from API level 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout9.setAlpha(rootLayout9Alpha);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked exceptions pass through without being declared.
        // Callers write throw rethrow(...) so that their method plainly ends there.
        throw (T) thrown;
    }

    /**
     * Holds the current task item, set by withTask, and uses it as the click target.
     */
    public static class TaskClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        private StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask value;

        static {
            initJoinPoints();
        }

        // Creates the AspectJ static join point for onClick.
        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuStudyCalendarTaskItemTaskBindingImpl.java", TaskClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuStudyCalendarTaskItemTaskBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 238);
        }

        public TaskClickListener withTask(StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask value) {
            this.value = value;
            // Returning null for a null item lets the binding remove the click handler by passing
            // the result straight to setOnClick.
            return value == null ? null : this;
        }

        // Body of onClick, run through the around-advice closure.
        static final void onClickAdvice(TaskClickListener moudle, View arg0, JoinPoint jp) {
            // Hands the clicked view to the task item's onItemClick.
            moudle.value.onItemClick(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                // The item's click runs first, inside Hugo's logAndExecute. The tracking call
                // follows only if that returns normally, because an exception jumps straight to
                // the rethrow.
                JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, arg0);
                Hugo aspect = Hugo.aspectOf();
                Object[] packVar = new Object[] {this, arg0, jp};
                aspect.logAndExecute(new StudyCalendarTaskItemTaskClickAdvice(packVar).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
