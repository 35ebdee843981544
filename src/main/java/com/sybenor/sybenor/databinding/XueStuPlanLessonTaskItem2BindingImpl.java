/*
 * Binds one lesson-task row of a study plan list from a LessonActionHandler. setLessonItem stores
 * the handler, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the handler's
 * task and its first, last and visible flags, then pushes text, colours, drawables, visibility and
 * gravity into the nine mapped views. Dirty bit 0x2 comes from invalidateAll, which the
 * constructor calls, so the first pass also runs one-time setup that later handler changes never
 * repeat. Row clicks go through one reused LessonTaskClickListener, which passes each click
 * through the Hugo aspect's logAndExecute and then reports it to SensorsData tracking.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public class XueStuPlanLessonTaskItem2BindingImpl extends XueStuPlanLessonTaskItem2Binding {

    /**
     * Both tables are null, so this layout has no included layouts and no views mapped by id
     * alone; mapBindings finds each view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private LessonTaskClickListener mOldItemOnActionClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 9-slot array, and slots 0 to 8 are exactly the views the private
     * constructor reads.
     */
    public XueStuPlanLessonTaskItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private XueStuPlanLessonTaskItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never has a field to
        // report; slot 0, the root ConstraintLayout, is kept separately as mboundView0.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (FakeBoldTextView) bindings[4]
            , (View) bindings[1]
            );
        // Clears the binding tags on each mapped view once mapping is done.
        this.taskBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.casterImage.setTag(null);
        this.casterName.setTag(null);
        this.statusIcon.setTag(null);
        this.extendLabel.setTag(null);
        this.arrowImage.setTag(null);
        this.descText.setTag(null);
        this.taskIconView.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value with only bit 0x2, the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidation until executeBindings takes its snapshot and
        // zeroes the flags.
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
        // Only id 75 is accepted, and it is routed to setLessonItem; any other id returns false so
        // the caller knows the variable was not taken.
        if (75 == variableId) {
            setLessonItem((StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLessonItem(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler LessonItem) {
        this.lessonItem = LessonItem;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // swapping the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter running during this pass marks
            // its change for the next pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler lessonItem = this.lessonItem;
        // 0x3 covers both triggers, a new handler (0x1) and a full invalidation (0x2).
        long itemDirty = dirtyFlags & 0x3L;
        StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask lessonTask = null;
        int taskStatusColor;
        int topLineVisibility;
        int statusGravity;
        boolean taskStatusIsShow;
        boolean taskIconIsActived;
        int rootVisibility;
        int backgroundVisibility;
        String taskName;
        Drawable taskStatusBg;
        String taskDesc;
        int arrowVisibility;
        Drawable taskIcon;
        Drawable taskArrow;
        int taskDescColor;
        LessonTaskClickListener itemOnActionClickListener;
        String stateDesc;

        if (itemDirty != 0) {
            StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask descLessonTask;
            boolean mComChecked;
            boolean mComLast;
            boolean mComFirst;
                // A null handler leaves every value null or false, which later hides the whole row
                // and removes its click listener.
                if (lessonItem != null) {
                    lessonTask = lessonItem.getTask();
                    descLessonTask = lessonItem.getTask();
                    // One listener instance per binding is reused across passes; only its stored
                    // handler changes.
                    LessonTaskClickListener listener = mOldItemOnActionClickListener;
                    if (listener == null) {
                        listener = new LessonTaskClickListener();
                        mOldItemOnActionClickListener = listener;
                    }
                    // Here the handler is non-null, so setValue returns the listener itself.
                    itemOnActionClickListener = listener.setValue(lessonItem);
                    mComChecked = lessonItem.isVisible();
                    mComLast = lessonItem.isLast();
                    mComFirst = lessonItem.isFirst();
                }
                else {
                    itemOnActionClickListener = null;
                    lessonTask = null;
                    descLessonTask = null;
                    mComFirst = false;
                    mComChecked = false;
                    mComLast = false;
                }
            if (itemDirty != 0) {
                // Bits 0x4 to 0x80000 record which branch each flag took; of these, only 0x800 and
                // 0x2000 are read again, in the SVGA step below.
                if(mComChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(mComLast) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(mComFirst) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            String taskType;
            boolean lessonTaskTaskArrowIsShow;
            if (lessonTask != null) {
                taskStatusColor = lessonTask.getTaskStatusColor();
                taskStatusIsShow = lessonTask.getTaskStatusIsShow();
                taskName = lessonTask.getTaskName();
                taskStatusBg = lessonTask.getTaskStatusBg();
                lessonTaskTaskArrowIsShow = lessonTask.getTaskArrowIsShow();
                taskDesc = lessonTask.getTaskDesc();
                taskType = lessonTask.getTaskType();
                taskIcon = lessonTask.getTaskIcon();
                taskArrow = lessonTask.getTaskArrow();
                stateDesc = lessonTask.getStateDesc();
            }
            else {
                taskType = null;
                taskName = null;
                taskStatusBg = null;
                taskDesc = null;
                taskIcon = null;
                taskArrow = null;
                stateDesc = null;
                taskStatusColor = 0;
                taskStatusIsShow = false;
                lessonTaskTaskArrowIsShow = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(taskStatusIsShow) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(lessonTaskTaskArrowIsShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (descLessonTask != null) {
                taskDescColor = descLessonTask.getTaskDescColor();
                taskIconIsActived = descLessonTask.getTaskIconIsActived();
            }
            else {
                taskIconIsActived = false;
                taskDescColor = 0;
            }
            // Example: isVisible false makes the whole row GONE, isFirst true hides taskIconView,
            // isLast true hides taskBackground, and a false arrow flag hides casterImage.
            rootVisibility = mComChecked ? View.VISIBLE : View.GONE;
            backgroundVisibility = mComLast ? View.GONE : View.VISIBLE;
            topLineVisibility = mComFirst ? View.GONE : View.VISIBLE;
            arrowVisibility = lessonTaskTaskArrowIsShow ? View.VISIBLE : View.GONE;
            boolean isLiveCourse;
            // The comparison is exact and case-sensitive, and a null task type counts as not live.
            if (taskType != null) {
                isLiveCourse = taskType.equals("LIVE_COURSE");
            }
            else {
                isLiveCourse = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isLiveCourse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 17 = CENTER for live courses, otherwise 8388629 = END | CENTER_VERTICAL
            statusGravity = isLiveCourse ? 17 : 8388629;
        }
        else {
            // These fallbacks are never written to views, because every view update below is
            // guarded by the same 0x3 mask.
            stateDesc = null;
            taskName = null;
            itemOnActionClickListener = null;
            taskStatusBg = null;
            taskDesc = null;
            taskIcon = null;
            taskArrow = null;
            topLineVisibility = 0;
            taskStatusColor = 0;
            statusGravity = 0;
            taskStatusIsShow = false;
            taskIconIsActived = false;
            rootVisibility = 0;
            backgroundVisibility = 0;
            arrowVisibility = 0;
            taskDescColor = 0;
        }

        // the SVGA flag only matters while the task status is shown
        boolean taskStatusIsShowSvga;
        boolean showStatusText;
        if ((dirtyFlags & 0x2800L) != 0) {
            if (lessonTask != null) {
                taskStatusIsShowSvga = lessonTask.getTaskStatusIsShowSvga();
            }
            else {
                taskStatusIsShowSvga = false;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // Status text is shown only when the SVGA variant is not.
                showStatusText = !taskStatusIsShowSvga;
            }
            else {
                showStatusText = false;
            }
        }
        else {
            taskStatusIsShowSvga = false;
            showStatusText = false;
        }
        long statusDirty = dirtyFlags & 0x3L;
        int statusTextVisibility;
        int svgaVisibility;
        if (statusDirty != 0) {
            // Worked cases: shown with SVGA gives extendLabel GONE and arrowImage VISIBLE; shown
            // without SVGA gives the label VISIBLE and arrowImage GONE; not shown hides both.
            if (!taskStatusIsShow) {
                showStatusText = false;
            }
            if (!taskStatusIsShow) {
                taskStatusIsShowSvga = false;
            }
            if (statusDirty != 0) {
                if(showStatusText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(taskStatusIsShowSvga) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            statusTextVisibility = showStatusText ? View.VISIBLE : View.GONE;
            svgaVisibility = taskStatusIsShowSvga ? View.VISIBLE : View.GONE;
        }
        else {
            statusTextVisibility = 0;
            svgaVisibility = 0;
        }

        // All row updates are applied together, so a pass with neither bit set leaves the views
        // exactly as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            this.taskBackground.setVisibility(backgroundVisibility);
            // A null listener here removes click handling from the row.
            ViewAdapters.setOnClick(this.mboundView0, itemOnActionClickListener);
            this.mboundView0.setVisibility(rootVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.casterImage, taskArrow);
            this.casterImage.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.casterName, taskDesc);
            this.casterName.setTextColor(taskDescColor);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, taskIcon);
            ViewBindingAdapter.setBackground(this.extendLabel, taskStatusBg);
            TextViewBindingAdapter.setText(this.extendLabel, stateDesc);
            this.extendLabel.setTextColor(taskStatusColor);
            this.extendLabel.setVisibility(statusTextVisibility);
            this.extendLabel.setGravity(statusGravity);
            this.arrowImage.setVisibility(svgaVisibility);
            TextViewBindingAdapter.setText(this.descText, taskName);
            this.taskIconView.setVisibility(topLineVisibility);
            // setActivated exists only from API level 11, so older devices skip the icon's
            // activated state.
            if(getBuildSdkInt() >= 11) {
                this.statusIcon.setActivated(taskIconIsActived);
            }
        }
        // Runs only on full invalidation, such as from the constructor, and not when just the
        // handler changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.casterName.setSelected(true);
            ImageHelper.loadLocalRes(this.arrowImage, R.drawable.xue_study_course_game);
        }
    }

    /**
     * Reusable click listener for the row; setValue swaps the handler it forwards clicks to
     * without creating a new listener.
     */
    public static class LessonTaskClickListener implements View.OnClickListener {
        /**
         * Signature record for onClick, built once in the static block and reused to create a join
         * point on each click.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        private StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler value;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlanLessonTaskItem2BindingImpl.java", LessonTaskClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem2BindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 345);
        }

        /**
         * Returning null for a null handler means the row gets no listener at all rather than one
         * with nothing to call.
         */
        public LessonTaskClickListener setValue(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        static final void onClickBody(LessonTaskClickListener listener, View arg0, org.aspectj.lang.JoinPoint joinPoint) {
            // Calls handleClick on the handler last stored by setValue.
            listener.value.handleClick(arg0);
        }

        // XueStuPlanLessonTaskItem2BindingInnerAClickProceed reaches onClickBody under this name.
        static void invokeClickAdvice(LessonTaskClickListener listener, View arg0, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(listener, arg0, joinPoint); }

        @Override
        public void onClick(View arg0) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] state = new Object[]{this, arg0, joinPoint};
                aspectOf.logAndExecute(new XueStuPlanLessonTaskItem2ClickProceedState(state).linkClosureAndJoinPoint(69648));
                // Tracking runs only after logAndExecute returns normally; a throw skips it and
                // goes to the catch.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable thrown) {
                // Any Throwable, checked or not, leaves onClick unchanged, because onClick cannot
                // declare checked exceptions.
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Filled by the static block below before any instance can call onFieldChange.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;

    static {
    initStaticParts();
    }

    /**
     * Always false: this binding observes no fields, so no field change ever triggers a rebind.
     */
    static final boolean onFieldChangeBody(XueStuPlanLessonTaskItem2BindingImpl _this, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        return false;
    }

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlanLessonTaskItem2BindingImpl.java", XueStuPlanLessonTaskItem2BindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem2BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 97);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new XueStuPlanLessonTaskItem2BindingProceedAState(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
