/*
 * Binds one lesson-task row of a course-plan list to a LessonActionHandler. Setting the item marks
 * the state dirty and requests a rebind; executeBindings later copies the handler's task fields
 * into the row's text, images, colours, background, gravity and visibility. Dirty state lives in
 * mDirtyFlags under the instance lock: bit 0x1 means the handler changed and bit 0x2 means a full
 * invalidation, and each bind reads and clears it. Row clicks go through a cached
 * OnClickListenerImpl to the handler. onFieldChange and the listener's onClick both run through
 * the Hugo aspect's logAndExecute, with a closure that calls the matching static body method, and
 * any Throwable is rethrown unchanged.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuPlancLessonTaskItem2BindingImpl extends XueStuPlancLessonTaskItem2Binding  {

    /**
     * Static part of the join point for onFieldChange. It is set once in the static block and
     * combined with the call arguments on each onFieldChange call.
     */
    private static JoinPoint.StaticPart sFieldChangeJoinPoint;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This must run before any onFieldChange call, because onFieldChange passes
        // sFieldChangeJoinPoint to Factory.makeJP.
        initJoinPoints();
        // With no included layouts and no id-only views, mapBindings finds every bound view by its
        // tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mLessonItemViewOnClickListenerImpl;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
     * first bind runs the full-invalidation steps.
     */
    private long mDirtyFlags = -1L;

    // Static join point describing onFieldChange for the around-advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuPlancLessonTaskItem2BindingImpl.java",
                XueStuPlancLessonTaskItem2BindingImpl.class);
        // The signature strings give the parameter types, parameter names and boolean return of
        // onFieldChange, so the join point describes the method below.
        sFieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2BindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 97);
    }

    /**
     * mapBindings walks root and collects 9 tagged views into an array, which the private
     * constructor then unpacks.
     */
    public XueStuPlancLessonTaskItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private XueStuPlancLessonTaskItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange has nothing to watch. The
        // array indices fix which tagged view becomes which field; index 0, the root
        // ConstraintLayout, is kept privately below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clearing each tag removes the marker tags used to find these views.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.casterImage.setTag(null);
        this.casterNameText.setTag(null);
        this.cardIcon.setTag(null);
        this.liveTag.setTag(null);
        this.arrowIcon.setTag(null);
        this.taskDescText.setTag(null);
        this.taskIconView.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // bind, so the views are filled on the next pending bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. No change results,
                // because executeBindings treats 0x1 and 0x2 alike for every handler-driven view,
                // and 0x2 also triggers the one-time steps.
                mDirtyFlags = 0x2L;
        }
        // The bind itself happens later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work means exactly a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the only variable id this binding accepts, the same id setLessonItem announces.
        // Any other id is ignored and reported as not set.
        if (68 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under id 68.
            setLessonItem((com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLessonItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler LessonItem) {
        this.mLessonItem = LessonItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about id 68 before the rebind is requested.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    // Woven around-advice: the original body runs in onFieldChangeBody through the closure.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The three arguments are boxed into a join point and also packed, together with this
        // binding, into state for the closure, which unpacks them to reach onFieldChangeBody. The
        // aspect's result is unboxed back to boolean.
        try {
            JoinPoint joinPoint = Factory.makeJP(sFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new LessonTaskItem2FieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only lets the method end without a return
            // value. A checked exception from the advice therefore escapes unwrapped.
            throw rethrow(throwable);
        }
    }
    @Override
    protected void executeBindings() {
        // The flag word is copied and cleared under the lock. Changes made during this pass set
        // fresh bits and cause another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler lessonItem = mLessonItem;
        // Either the handler bit 0x1 or the invalidation bit 0x2 means every handler-derived value
        // must be recomputed.
        long lessonItemDirtyFlags = dirtyFlags & 0x3L;
        StudyCoursePlanCTaskData.Content.SegmentLessonTask lessonItemTask = null;
        int lessonItemTaskDescColor;
        int lessonItemIsFirstViewGoneViewVisible;
        int lessonItemTaskIsLiveCourseGravity;
        OnClickListenerImpl lessonItemViewOnClickListenerImpl;
        boolean lessonItemTaskStatusIsShow;
        boolean lessonItemTaskIconIsActived;
        int lessonItemIsExpandedViewVisibleViewGone;
        int lessonItemIsLastViewGoneViewVisible;
        Drawable lessonItemTaskStatusBg;
        String lessonItemTaskStateDesc;
        Drawable lessonItemTaskArrow;
        int lessonItemTaskArrowIsShowViewVisibleViewGone;
        Drawable lessonItemTaskIcon;
        String lessonItemTaskDesc;
        String lessonItemTaskName;
        int lessonItemTaskStatusColor;

        if (lessonItemDirtyFlags != 0) {
            StudyCoursePlanCTaskData.Content.SegmentLessonTask lessonItemTask1;
            boolean lessonItemIsExpanded;
            boolean lessonItemIsLast;
            boolean lessonItemIsFirst;
            // With a null handler every input falls back to null or false. The row ends up GONE
            // with no click listener, while divider and taskIconView stay VISIBLE.
            if (lessonItem != null) {
                // read lessonItem.task
                lessonItemTask1 = lessonItem.getTask();
                lessonItemTask = lessonItem.getTask();
                // read lessonItem.expanded
                lessonItemIsExpanded = lessonItem.isVisible();
                // The listener is created once and reused; each bind only points it at the current
                // handler.
                OnClickListenerImpl listenerImpl = this.mLessonItemViewOnClickListenerImpl;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl();
                    this.mLessonItemViewOnClickListenerImpl = listenerImpl;
                }
                // read lessonItem::onTaskClick
                lessonItemViewOnClickListenerImpl = listenerImpl.setLessonItem(lessonItem);
                lessonItemIsLast = lessonItem.isDividerHidden();
                lessonItemIsFirst = lessonItem.isTopDividerHidden();
            } else {
                lessonItemViewOnClickListenerImpl = null;
                lessonItemTask1 = null;
                lessonItemTask = null;
                lessonItemIsFirst = false;
                lessonItemIsExpanded = false;
                lessonItemIsLast = false;
            }
            // These branch bits record which side of each condition was taken. Only 0x800 and
            // 0x2000 are read again below, to decide whether the SVGA flag is fetched.
            if (lessonItemDirtyFlags != 0) {
                if (lessonItemIsExpanded) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lessonItemIsLast) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lessonItemIsFirst) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // lessonItemTask1 and lessonItemTask come from two getTask calls on the same handler.
            // The description colour and icon-activated flag are read from the first, and the
            // remaining task fields from the second.
            if (lessonItemTask1 != null) {
                // read lessonItem.task.taskDescColor
                lessonItemTaskDescColor = lessonItemTask1.getTaskDescColor();
                // read lessonItem.task.taskIconIsActived
                lessonItemTaskIconIsActived = lessonItemTask1.getTaskIconIsActived();
            } else {
                // A colour of 0 is fully transparent when passed to setTextColor.
                lessonItemTaskDescColor = 0;
                lessonItemTaskIconIsActived = false;
            }
            String lessonItemTaskType;
            boolean lessonItemTaskArrowIsShow;
            if (lessonItemTask != null) {
                lessonItemTaskStatusIsShow = lessonItemTask.getTaskStatusIsShow();
                lessonItemTaskStatusBg = lessonItemTask.getTaskStatusBg();
                lessonItemTaskStateDesc = lessonItemTask.getStateDesc();
                lessonItemTaskArrow = lessonItemTask.getTaskArrow();
                lessonItemTaskArrowIsShow = lessonItemTask.getTaskArrowIsShow();
                lessonItemTaskType = lessonItemTask.getTaskType();
                lessonItemTaskIcon = lessonItemTask.getTaskIcon();
                lessonItemTaskDesc = lessonItemTask.getTaskDesc();
                lessonItemTaskName = lessonItemTask.getTaskName();
                lessonItemTaskStatusColor = lessonItemTask.getTaskStatusColor();
            } else {
                lessonItemTaskType = null;
                lessonItemTaskStatusBg = null;
                lessonItemTaskStateDesc = null;
                lessonItemTaskArrow = null;
                lessonItemTaskIcon = null;
                lessonItemTaskDesc = null;
                lessonItemTaskName = null;
                lessonItemTaskStatusIsShow = false;
                lessonItemTaskArrowIsShow = false;
                lessonItemTaskStatusColor = 0;
            }
            // When the status is shown, both 0x800 and 0x2000 are set, which later enables reading
            // the SVGA flag. Otherwise 0x400 and 0x1000 are set and the SVGA flag is never read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (lessonItemTaskStatusIsShow) {
                        dirtyFlags |= 0x800L | 0x2000L;
                } else {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lessonItemTaskArrowIsShow) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read lessonItem.expanded ? View.VISIBLE : View.GONE
            lessonItemIsExpandedViewVisibleViewGone = ((lessonItemIsExpanded) ? (View.VISIBLE) : (View.GONE));
            // read lessonItem.isDividerHidden() ? View.GONE : View.VISIBLE
            lessonItemIsLastViewGoneViewVisible = ((lessonItemIsLast) ? (View.GONE) : (View.VISIBLE));
            // read lessonItem.isTopDividerHidden() ? View.GONE : View.VISIBLE
            lessonItemIsFirstViewGoneViewVisible = ((lessonItemIsFirst) ? (View.GONE) : (View.VISIBLE));
            // read lessonItem.task.taskArrowIsShow ? View.VISIBLE : View.GONE
            lessonItemTaskArrowIsShowViewVisibleViewGone = ((lessonItemTaskArrowIsShow) ? (View.VISIBLE) : (View.GONE));
            // For example, a task of type LIVE_COURSE centres the status label's text. Any other
            // type, or no type, aligns it to the end and centres it vertically.
            boolean lessonItemTaskIsLiveCourse;
            // A null task type counts as not a live course. The comparison is exact and
            // case-sensitive.
            if (lessonItemTaskType != null) {
                // read lessonItem.task.taskType.equals("LIVE_COURSE")
                lessonItemTaskIsLiveCourse = lessonItemTaskType.equals("LIVE_COURSE");
            } else {
                lessonItemTaskIsLiveCourse = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lessonItemTaskIsLiveCourse) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read lessonItem.task is a live course ? Gravity.CENTER : Gravity.END|Gravity.CENTER_VERTICAL
            lessonItemTaskIsLiveCourseGravity = ((lessonItemTaskIsLiveCourse) ? (Gravity.CENTER) : (Gravity.END | Gravity.CENTER_VERTICAL));
        } else {
            // Reached only when neither 0x1 nor 0x2 is set. These zero and null values are never
            // applied, because every view write below is guarded by the same 0x3 test.
            lessonItemTaskStatusBg = null;
            lessonItemViewOnClickListenerImpl = null;
            lessonItemTaskStateDesc = null;
            lessonItemTaskArrow = null;
            lessonItemTaskIcon = null;
            lessonItemTaskDesc = null;
            lessonItemTaskName = null;
            lessonItemIsFirstViewGoneViewVisible = 0;
            lessonItemTaskDescColor = 0;
            lessonItemTaskIsLiveCourseGravity = 0;
            lessonItemTaskStatusIsShow = false;
            lessonItemTaskIconIsActived = false;
            lessonItemIsExpandedViewVisibleViewGone = 0;
            lessonItemIsLastViewGoneViewVisible = 0;
            lessonItemTaskArrowIsShowViewVisibleViewGone = 0;
            lessonItemTaskStatusColor = 0;
        }
        boolean lessonItemTaskStatusIsShowSvga;
        boolean lessonItemTaskStatusIsShowWithoutSvga;
        // Entered only when the status is shown, since only that branch sets 0x800 or 0x2000. With
        // a null task the SVGA flag counts as false.
        if ((dirtyFlags & 0x2800L) != 0) {
            if (lessonItemTask != null) {
                // read lessonItem.task.taskStatusIsShowSvga
                lessonItemTaskStatusIsShowSvga = lessonItemTask.getTaskStatusIsShowSvga();
            } else {
                lessonItemTaskStatusIsShowSvga = false;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // Example: status shown and SVGA false gives withoutSvga true, so the text label
                // shows and the SVGA icon stays GONE.
                lessonItemTaskStatusIsShowWithoutSvga = !lessonItemTaskStatusIsShowSvga;
            } else {
                lessonItemTaskStatusIsShowWithoutSvga = false;
            }
        } else {
            lessonItemTaskStatusIsShowSvga = false;
            lessonItemTaskStatusIsShowWithoutSvga = false;
        }
        long lessonItemStatusDirtyFlags = dirtyFlags & 0x3L;
        int lessonItemTaskSvgaVisibility;
        int lessonItemTaskStatusTextVisibility;
        if (lessonItemStatusDirtyFlags != 0) {
            // Forcing both flags to false when the status is hidden keeps the two indicators
            // exclusive. With the status shown and SVGA true only arrowIcon is VISIBLE, with SVGA
            // false only liveTag is, and with the status hidden both are GONE.
            if (!lessonItemTaskStatusIsShow) {
                lessonItemTaskStatusIsShowSvga = false;
            }
            if (!lessonItemTaskStatusIsShow) {
                lessonItemTaskStatusIsShowWithoutSvga = false;
            }
            if (lessonItemStatusDirtyFlags != 0) {
                if (lessonItemTaskStatusIsShowSvga) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lessonItemTaskStatusIsShowWithoutSvga) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            lessonItemTaskSvgaVisibility = ((lessonItemTaskStatusIsShowSvga) ? (View.VISIBLE) : (View.GONE));
            lessonItemTaskStatusTextVisibility = ((lessonItemTaskStatusIsShowWithoutSvga) ? (View.VISIBLE) : (View.GONE));
        } else {
            lessonItemTaskStatusTextVisibility = 0;
            lessonItemTaskSvgaVisibility = 0;
        }
        // Targets differ from field names: casterImage gets the task arrow, casterNameText the
        // description, liveTag the status text, arrowIcon the SVGA visibility, taskDescText the
        // task name, and taskIconView the isDividerHidden visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(lessonItemIsFirstViewGoneViewVisible);
            // This receives null for a null handler, so no click target is set.
            ViewAdapters.setOnClick(this.mboundView0, lessonItemViewOnClickListenerImpl);
            this.mboundView0.setVisibility(lessonItemIsExpandedViewVisibleViewGone);
            ImageViewBindingAdapter.setImageDrawable(this.casterImage, lessonItemTaskArrow);
            this.casterImage.setVisibility(lessonItemTaskArrowIsShowViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.casterNameText, lessonItemTaskDesc);
            this.casterNameText.setTextColor(lessonItemTaskDescColor);
            ImageViewBindingAdapter.setImageDrawable(this.cardIcon, lessonItemTaskIcon);
            ViewBindingAdapter.setBackground(this.liveTag, lessonItemTaskStatusBg);
            TextViewBindingAdapter.setText(this.liveTag, lessonItemTaskStateDesc);
            this.liveTag.setTextColor(lessonItemTaskStatusColor);
            this.liveTag.setVisibility(lessonItemTaskStatusTextVisibility);
            this.liveTag.setGravity(lessonItemTaskIsLiveCourseGravity);
            this.arrowIcon.setVisibility(lessonItemTaskSvgaVisibility);
            TextViewBindingAdapter.setText(this.taskDescText, lessonItemTaskName);
            this.taskIconView.setVisibility(lessonItemIsLastViewGoneViewVisible);
            // setActivated exists from API level 11, so the call depends on the running SDK level.
            if (getBuildSdkInt() >= 11) {
                this.cardIcon.setActivated(lessonItemTaskIconIsActived);
            }
        }
        // Runs only on full invalidation, that is the constructor's first bind or a later
        // invalidateAll, and not when just the handler changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.casterNameText.setSelected(true);
            ImageHelper.loadLocalRes(this.arrowIcon, R.drawable.xue_study_course_game);
        }
    }

    // Original body of onFieldChange, invoked by the around-advice closure.
    static final boolean onFieldChangeBody(XueStuPlancLessonTaskItem2BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    // PlancLessonTaskItem2ValueAdvice reaches onFieldChangeBody under this name.
    static boolean adviseFieldChange(XueStuPlancLessonTaskItem2BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method without a throws
     * clause. The RuntimeException return type exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Click listener cached by the binding and pointed at the current handler. Each click passes
     * through the Hugo aspect to onClickBody, which hands the clicked view to the handler's
     * onCourseDetailClick, and the click is then reported to the Sensors Data tracker.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart sClickJoinPoint;
        /**
         * Handler that the next click is forwarded to. It is replaced on every bind that has a
         * non-null handler.
         */
        private StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler value;

        static {
            // Fills sClickJoinPoint before any click can reach onClick.
            initJoinPoints();
        }

        // Static join point describing onClick for the around-advice.
        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuPlancLessonTaskItem2BindingImpl.java", OnClickListenerImpl.class);
            sClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2BindingImpl$OnClickListenerImpl",
                            "android.view.View", "arg0", "", "void"), 345);
        }

        /**
         * Returns this listener only when a handler is present, so the result can go straight to
         * the click setter and nothing is attached for null.
         */
        public OnClickListenerImpl setLessonItem(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        // Original body of onClick, invoked by the around-advice closure.
        static final void onClickBody(OnClickListenerImpl listener, View view, JoinPoint joinPoint) {
            // value is non-null whenever the listener is attached, because the binding only
            // receives this listener back from setLessonItem after a non-null handler is stored.
            listener.value.onCourseDetailClick(view);
        }

        // PlancLessonTaskItem2ViewAdvice reaches onClickBody under this name.
        static void onClickAdvice(OnClickListenerImpl listener, View view, JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View arg0) {
            try {
                // Unlike onFieldChange, the single View argument is passed to makeJP directly,
                // without an array.
                JoinPoint joinPoint = Factory.makeJP(sClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] state = {this, arg0, joinPoint};
                aspect.logAndExecute(new LessonTaskItem2ClickClosure(state).linkClosureAndJoinPoint(69648));
                // Tracking runs only after the advice returns normally. If the handler throws, the
                // click is not tracked and the throwable is rethrown as is.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
