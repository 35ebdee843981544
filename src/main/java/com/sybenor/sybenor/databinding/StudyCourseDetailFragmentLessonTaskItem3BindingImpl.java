/*
 * Binds one lesson task row of the course detail list to a LessonTaskActions item. A setter or
 * invalidateAll marks dirty bits and requests a rebind. executeBindings then reads the item and
 * its task, turns their flags into visibility values for the row, status texts, arrow, dividers
 * and game image, and pushes them to the views. Calls to the setter, to onFieldChange and to the
 * click listener go through Hugo's logAndExecute with AspectJ join points. The static bodies hold
 * the actual work.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseDetailFragmentLessonTaskItem3BindingImpl extends StudyCourseDetailFragmentLessonTaskItem3Binding  {

    /**
     * Join point descriptors built once in ajc$preClinit. tjp_0 is used when the item setter runs
     * and tjp_1 when onFieldChange runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This must run first in the static initializer, so both descriptors exist before any
        // instance can build a join point from them.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout taskContainer2;
    private final androidx.appcompat.widget.AppCompatTextView taskStatusTextView;
    private final androidx.appcompat.widget.AppCompatTextView taskStatusBgTextView;
    private final androidx.appcompat.widget.AppCompatImageView gameImageView;
    // variables
    private StudyCourseDetailFragmentLessonTaskItem3BindingImpl.OnClickListenerImpl onClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public StudyCourseDetailFragmentLessonTaskItem3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 11 slots. The constructor below
        // reads every index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailFragmentLessonTaskItem3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChangeBody returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clearing each view's tag removes the binding tags that mapBindings used to find the
        // views.
        this.taskIconView.setTag(null);
        this.taskContainer2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.taskContainer2.setTag(null);
        this.taskStatusTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.taskStatusTextView.setTag(null);
        this.taskStatusBgTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.taskStatusBgTextView.setTag(null);
        this.gameImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.gameImageView.setTag(null);
        this.taskNameView.setTag(null);
        this.taskStatusText.setTag(null);
        this.taskArrowView.setTag(null);
        this.taskContainer.setTag(null);
        this.taskBoldText.setTag(null);
        this.taskDivider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the static setup in executeBindings runs once even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and the setter sets 0x1. executeBindings reacts
                // to either through mask 0x3, but only 0x2 triggers the one-time game image load.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by the setter, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted here. Any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (55 == variableId) {
            setStudyCourseDetailLessonTaskItem((StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyCourseDetailLessonTaskItem(StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions StudyCourseDetailLessonTaskItem) {
        try {
            // The join point is built from ajc$tjp_0 with this binding as both this and target.
            Object[] args = new Object[]{this, StudyCourseDetailLessonTaskItem, Factory.makeJP(ajc$tjp_0, this, this, StudyCourseDetailLessonTaskItem) };
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new StudyCourseDetailLessonTask3BindVoidAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable from the wrapped call, checked or not, propagates unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Stores the item before marking bit 0x1 and requesting a rebind, so the next executeBindings
     * pass reads the new item.
     */
    static final void setLessonTaskItemBody(StudyCourseDetailFragmentLessonTaskItem3BindingImpl $this, StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions StudyCourseDetailLessonTaskItem, JoinPoint joinPoint) {
        $this.studyCourseDetailLessonItem = StudyCourseDetailLessonTaskItem;
        synchronized($this) {
            $this.mDirtyFlags |= 0x1L;
        }
        $this.notifyPropertyChanged(55);
        // A static method cannot call super directly, so it goes through the private bridge.
        $this.super$requestRebind();
    }

    private static void ajc$preClinit() {
        // The factory needs the source file name and class to describe each join point.
        Factory factory = new Factory("StudyCourseDetailFragmentLessonTaskItem3BindingImpl.java", StudyCourseDetailFragmentLessonTaskItem3BindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStudyCourseDetailLessonTaskItem", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem3BindingImpl", "com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel$StudyCourseDetailLessonItem$StudyCourseDetailLessonTaskItem", "StudyCourseDetailLessonTaskItem", "", "void"), 97);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem3BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 107);
    }

    /**
     * One listener is created per binding and reused. Each bind points it at the current item
     * instead of allocating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart ajc$tjp_0;
        private StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions lessonItem;

        static {
            ajc$preClinit();
        }

        @Override
        public void onClick(View arg0) {
            try {
                // Wraps the click in a join point built from this listener's own ajc$tjp_0.
                Object[] args = new Object[]{this, arg0, Factory.makeJP(ajc$tjp_0, this, this, arg0) };
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new StudyCourseDetailLessonTask3ViewAdvice(args).linkClosureAndJoinPoint(69648));
                // Click tracking runs only after the logged call returns. If that call throws, the
                // view click is not tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
        public StudyCourseDetailFragmentLessonTaskItem3BindingImpl.OnClickListenerImpl setLessonItem(StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions lessonItem) {
            this.lessonItem = lessonItem;
            // Returning null for a null item means ViewAdapters.setOnClick receives null rather
            // than this listener.
            return (lessonItem == null) ? null : this;
        }

        static final void onClickBody(StudyCourseDetailFragmentLessonTaskItem3BindingImpl.OnClickListenerImpl listener, View view, JoinPoint joinPoint) {
            // Forwards the clicked view to the item's onItemClick.
            listener.lessonItem.onItemClick(view);
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("StudyCourseDetailFragmentLessonTaskItem3BindingImpl.java", StudyCourseDetailFragmentLessonTaskItem3BindingImpl.OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem3BindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 362);
        }

        /**
         * The cast to the inferred type parameter lets a checked Throwable leave without being
         * declared. The RuntimeException return type lets callers write throw rethrow(th).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable arg) throws T {
            throw (T) arg;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            Object[] args = new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), Factory.makeJP(ajc$tjp_1, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)})};
            // The advice result comes back as an Object and is unboxed to the boolean that
            // ViewDataBinding expects.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new StudyCourseDetailLessonTask3BindCallAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // No observable fields are bound, so a field change never triggers a rebind
    static final boolean onFieldChangeBody(StudyCourseDetailFragmentLessonTaskItem3BindingImpl $this, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable arg) throws T {
        throw (T) arg;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter call that lands during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions studyCourseDetailLessonItem = this.studyCourseDetailLessonItem;
        StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask task = null;
        int rootVisibility;
        StudyCourseDetailFragmentLessonTaskItem3BindingImpl.OnClickListenerImpl studyCourseDetailLessonItemOnItemClickAndroidViewViewOnClickListener;
        Drawable taskStatusBg;
        Drawable taskArrow;
        int topLineVisibility;
        String stateDesc;
        String taskDesc;
        int taskDescColor;
        int arrowVisibility;
        int bottomLineVisibility;
        String taskName;
        Drawable taskIcon;
        boolean taskIconIsActived;
        int statusBgTextVisibility;
        int statusTextVisibility;
        boolean taskStatusIsShow;
        int taskStatusColor;

        // Either a new item (0x1) or a full invalidation (0x2) recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean studyCourseDetailLessonItemIsShowOption;
            if (studyCourseDetailLessonItem != null) {
                // read studyCourseDetailLessonItem::onItemClick(android.view.View)
                if (onClickListener == null) {
                    onClickListener = new StudyCourseDetailFragmentLessonTaskItem3BindingImpl.OnClickListenerImpl();
                }
                // Reuses or creates the shared listener and retargets it at the current item.
                studyCourseDetailLessonItemOnItemClickAndroidViewViewOnClickListener = onClickListener.setLessonItem(studyCourseDetailLessonItem);
                studyCourseDetailLessonItemIsShowOption = studyCourseDetailLessonItem.isShowOption();
                task = studyCourseDetailLessonItem.getTask();
            } else {
                task = null;
                studyCourseDetailLessonItemOnItemClickAndroidViewViewOnClickListener = null;
                studyCourseDetailLessonItemIsShowOption = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The high bits go only into the local copy. They record which branch each boolean
                // took, so later steps can test them, for example 0x20000 when the options are
                // shown.
                dirtyFlags |= studyCourseDetailLessonItemIsShowOption ? 0x20000L : 0x10000L;
            }
            // A null item or isShowOption false hides the whole row container (GONE).
            rootVisibility = studyCourseDetailLessonItemIsShowOption ? View.VISIBLE : View.GONE;
            boolean mIsFrist;
            boolean taskArrowIsShow;
            boolean mIsEnd;
            // Without a task, text and drawables stay null, colors stay 0 and every flag is false.
            // The row then shows empty status text in color 0.
            if (task != null) {
                taskStatusIsShow = task.getTaskStatusIsShow();
                taskStatusBg = task.getTaskStatusBg();
                taskArrow = task.getTaskArrow();
                mIsFrist = task.getMIsFrist();
                stateDesc = task.getStateDesc();
                taskDesc = task.getTaskDesc();
                taskDescColor = task.getTaskDescColor();
                taskArrowIsShow = task.getTaskArrowIsShow();
                mIsEnd = task.getMIsEnd();
                taskName = task.getTaskName();
                taskStatusColor = task.getTaskStatusColor();
                taskIcon = task.getTaskIcon();
                taskIconIsActived = task.getTaskIconIsActived();
            } else {
                taskStatusBg = null;
                taskArrow = null;
                stateDesc = null;
                taskDesc = null;
                taskName = null;
                taskIcon = null;
                taskStatusIsShow = false;
                mIsFrist = false;
                taskDescColor = 0;
                taskArrowIsShow = false;
                mIsEnd = false;
                taskStatusColor = 0;
                taskIconIsActived = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A shown status sets 0x80 and 0x80000. That combination is what lets the SVGA
                // flag be read further down.
                dirtyFlags |= taskStatusIsShow ? (0x80L | 0x80000L) : (0x40L | 0x40000L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= mIsFrist ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= taskArrowIsShow ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= mIsEnd ? 0x8000L : 0x4000L;
            }
            // Exactly one of the two status text views is visible. The background variant shows
            // when the task has a status drawable, the plain one when it does not.
            boolean hasTaskStatusBg = taskStatusBg != null;
            boolean noTaskStatusBg = taskStatusBg == null;
            // The first task hides taskDivider and the last task hides taskIconView. Middle tasks
            // show both.
            topLineVisibility = mIsFrist ? View.GONE : View.VISIBLE;
            arrowVisibility = taskArrowIsShow ? View.VISIBLE : View.GONE;
            bottomLineVisibility = mIsEnd ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasTaskStatusBg ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noTaskStatusBg ? 0x800L : 0x400L;
            }
            statusBgTextVisibility = hasTaskStatusBg ? View.VISIBLE : View.GONE;
            statusTextVisibility = noTaskStatusBg ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are placeholders only, because every view write below is guarded by
            // the same 0x3 mask.
            stateDesc = null;
            taskArrow = null;
            studyCourseDetailLessonItemOnItemClickAndroidViewViewOnClickListener = null;
            taskStatusBg = null;
            taskDesc = null;
            taskName = null;
            taskIcon = null;
            taskStatusIsShow = false;
            rootVisibility = 0;
            topLineVisibility = 0;
            taskDescColor = 0;
            arrowVisibility = 0;
            bottomLineVisibility = 0;
            taskStatusColor = 0;
            taskIconIsActived = false;
            statusBgTextVisibility = 0;
            statusTextVisibility = 0;
        }

        boolean taskStatusIsShowSvga;
        boolean showStatusContainer;
        // The SVGA flag is read from the task only when the status-shown bits were set above.
        if ((dirtyFlags & 0x80080L) != 0) {
            if (task != null) {
                taskStatusIsShowSvga = task.getTaskStatusIsShowSvga();
            } else {
                taskStatusIsShowSvga = false;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                showStatusContainer = !taskStatusIsShowSvga;
            } else {
                showStatusContainer = false;
            }
        } else {
            showStatusContainer = false;
            taskStatusIsShowSvga = false;
        }
        int taskStatusContainerVisibility;
        int taskStatusIsShowSvgaViewGONEViewVISIBLE;
        // Worked example: a shown status without SVGA gives a VISIBLE taskContainer and GONE game
        // image. A shown status with SVGA gives the reverse. A hidden status forces both to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!taskStatusIsShow) {
                showStatusContainer = false;
            }
            if (!taskStatusIsShow) {
                taskStatusIsShowSvga = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showStatusContainer ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= taskStatusIsShowSvga ? 0x200L : 0x100L;
            }
            taskStatusContainerVisibility = showStatusContainer ? View.VISIBLE : View.GONE;
            taskStatusIsShowSvgaViewGONEViewVISIBLE = taskStatusIsShowSvga ? View.VISIBLE : View.GONE;
        } else {
            taskStatusIsShowSvgaViewGONEViewVISIBLE = 0;
            taskStatusContainerVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // taskIconView takes the last-task visibility, taskNameView the arrow drawable,
            // taskArrowView the task icon and taskBoldText the task name, as wired here.
            taskIconView.setVisibility(bottomLineVisibility);
            ViewAdapters.setOnClick(taskContainer2, studyCourseDetailLessonItemOnItemClickAndroidViewViewOnClickListener);
            taskContainer2.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(this.taskStatusTextView, stateDesc);
            this.taskStatusTextView.setTextColor(taskStatusColor);
            this.taskStatusTextView.setVisibility(statusTextVisibility);
            ViewBindingAdapter.setBackground(taskStatusBgTextView, taskStatusBg);
            TextViewBindingAdapter.setText(taskStatusBgTextView, stateDesc);
            taskStatusBgTextView.setTextColor(taskStatusColor);
            taskStatusBgTextView.setVisibility(statusBgTextVisibility);
            gameImageView.setVisibility(taskStatusIsShowSvgaViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(taskNameView, taskArrow);
            taskNameView.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(taskStatusText, taskDesc);
            taskStatusText.setTextColor(taskDescColor);
            ImageViewBindingAdapter.setImageDrawable(taskArrowView, taskIcon);
            this.taskContainer.setVisibility(taskStatusContainerVisibility);
            TextViewBindingAdapter.setText(taskBoldText, taskName);
            taskDivider.setVisibility(topLineVisibility);
            // View.setActivated exists only from API 11, hence the build version check.
            if (getBuildSdkInt() >= 11) {
                taskArrowView.setActivated(taskIconIsActived);
            }
        }
        // Runs only after invalidateAll, so the game drawable and the selected state of
        // taskStatusText are set once per full invalidation, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageHelper.loadLocalRes(gameImageView, R.drawable.xue_study_course_game);
            taskStatusText.setSelected(true);
        }
    }

    // Lets the static join point body reach super.requestRebind()
    private void super$requestRebind() {
        super.requestRebind();
    }
}
