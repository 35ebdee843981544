/*
 * Binds one course task row: a StudyCourseTaskTaskItem set through setLessonItem or setVariable
 * fills nine views that mapBindings finds at construction. Pending work is tracked as bits in
 * mDirtyFlags, where 0x1 means the item changed and 0x2 means a full invalidation. Setters and
 * invalidateAll set these bits and request a rebind. executeBindings later takes and clears the
 * bits under the instance lock, derives every text, drawable, colour and visibility from the item,
 * and writes them to the views. onFieldChange and row clicks run through the Hugo logging aspect,
 * using AspectJ closures built from a state array.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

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
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuTaskLessonTaskItem2BindingImpl extends XueStuTaskLessonTaskItem2Binding  {

    /**
     * Built once by initStaticParts from the static block and reused as the static half of every
     * onFieldChange JoinPoint.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mClickListener;

    static {
        initStaticParts();
        // Both are null, so mapBindings resolves the bound views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    private static void initStaticParts() {
        Factory factory;
        // Describes onFieldChange as a method execution, with its modifiers, declaring type,
        // parameter types and names, and boolean return, so the aspect can log the call.
        onFieldChangeStaticPart = (factory = new Factory("XueStuTaskLessonTaskItem2BindingImpl.java",
                XueStuTaskLessonTaskItem2BindingImpl.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem2BindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 97);
    }

    public XueStuTaskLessonTaskItem2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds 9 bound views, which mapBindings returns as an array indexed 0–8 for
        // the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private XueStuTaskLessonTaskItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. Slots 1–8 go to the base class's view
        // fields, and slot 0, the root ConstraintLayout, is kept here as mboundView0.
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
        // Clears the binding tags used to locate the views, now that the views are held as fields.
        this.topline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.casterAvatar.setTag(null);
        this.taskTitle.setTag(null);
        this.statusIcon.setTag(null);
        this.extendTag.setTag(null);
        this.arrowIcon.setTag(null);
        this.descText.setTag(null);
        this.taskIcon.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    // 无效化处理
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That is harmless, because
                // every 0x3 test in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 判断绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 设置布局变量
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 83 is the lesson-item variable id, the same id setLessonItem notifies. Any other id
        // leaves the binding unchanged and returns false, telling the caller it was not consumed.
        if (83 == variableId) {
            setLessonItem((StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLessonItem(StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem LessonItem) {
        // The field is written before bit 0x1 is set, so the next executeBindings, which reads
        // mLessonItem after taking the flags, sees the new item.
        this.mLessonItem = LessonItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 83, then schedules a rebind that will consume bit 0x1.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    // the body runs through the woven advice
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The runtime join point pairs the static part with this as both caller and target and
            // with the boxed arguments, so the aspect can log the actual values.
            JoinPoint joinPoint = Factory.makeJP(XueStuTaskLessonTaskItem2BindingImpl.onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // Uses the same five-slot order (binding, localFieldId, object, fieldId, join point)
            // that the shown field-change closures read back.
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // logAndExecute runs the body through the closure and returns its boxed result, which
            // is unboxed back to boolean here.
            return Conversions.booleanValue(aspect.logAndExecute(new XueStuTaskLessonTaskItem2FieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw, checked or unchecked, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step. A setter that runs while
        // views are being written then marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 局部化变量
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem lessonItem = mLessonItem;
        // Only bits 0x1 or 0x2 cause the item to be read. Otherwise every local keeps a neutral
        // default and the view-update block below is skipped.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String taskType = null;
        StudyCoursePlanCTaskData.Content.SegmentLessonTask task = null;
        int rootVisibility;
        boolean taskStatusIsShow;
        int statusGravity;
        int arrowVisibility;
        int topLineVisibility;
        int taskDescColor;
        int dividerLineVisibility;
        boolean taskIconIsActived;
        String taskDesc;
        Drawable taskIcon;
        int taskStatusColor;
        Drawable taskStatusBg;
        Drawable taskArrow;
        OnClickListenerImpl clickListener;
        String taskName;
        String stateDesc;
        if (itemDirtyFlags != 0L) {
            boolean isShow;
            StudyCoursePlanCTaskData.Content.SegmentLessonTask taskData;
            boolean isFirst;
            boolean isLast;
            if (lessonItem != null) {
                isShow = lessonItem.isEnabled();
                taskData = lessonItem.getMTaskData();
                isFirst = lessonItem.isFirst();
                // The listener is created lazily and reused across rebinds. setValue points it at
                // the current item and returns it, because the item is non-null on this path.
                OnClickListenerImpl listener = this.mClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.mClickListener = listener;
                }
                clickListener = listener.setValue(lessonItem);
                isLast = lessonItem.isLast();
                // task and taskData both come from getMTaskData. taskData feeds the icon's
                // activated state and the description colour, and task feeds the remaining values.
                task = lessonItem.getMTaskData();
            } else {
                task = null;
                clickListener = null;
                taskData = null;
                isShow = false;
                isFirst = false;
                isLast = false;
            }
            if (itemDirtyFlags != 0L) {
                // These high bits record which way each boolean went. They lie outside the 0x3,
                // 0x20 and 0x28 masks tested later in this method.
                dirtyFlags |= isShow ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isFirst ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isLast ? 512L : 256L;
            }
            // A disabled item collapses the whole row. The first row hides the top line and the
            // last row hides the divider, so a single-item list shows neither.
            rootVisibility = isShow ? View.VISIBLE : View.GONE;
            topLineVisibility = isFirst ? View.GONE : View.VISIBLE;
            dividerLineVisibility = isLast ? View.GONE : View.VISIBLE;
            if (taskData != null) {
                taskIconIsActived = taskData.getTaskIconIsActived();
                taskDescColor = taskData.getTaskDescColor();
            } else {
                // With no task data the description colour is 0, which setTextColor treats as
                // fully transparent.
                taskDescColor = 0;
                taskIconIsActived = false;
            }
            boolean taskArrowIsShow;
            if (task != null) {
                taskName = task.getTaskName();
                taskDesc = task.getTaskDesc();
                taskIcon = task.getTaskIcon();
                taskStatusColor = task.getTaskStatusColor();
                taskType = task.getTaskType();
                taskStatusBg = task.getTaskStatusBg();
                taskArrowIsShow = task.getTaskArrowIsShow();
                taskArrow = task.getTaskArrow();
                taskStatusIsShow = task.getTaskStatusIsShow();
                stateDesc = task.getStateDesc();
            } else {
                taskName = null;
                taskDesc = null;
                taskIcon = null;
                taskStatusBg = null;
                taskArrow = null;
                stateDesc = null;
                taskStatusColor = 0;
                taskArrowIsShow = false;
                taskStatusIsShow = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= taskArrowIsShow ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // When the status is shown, bits 0x8 and 0x20 are set; when it is hidden, 0x4 and
                // 0x10 are set. The 0x28 test below depends on this to decide whether the SVGA
                // flag is read.
                if (taskStatusIsShow) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
            boolean isLiveCourse;
            if (taskType != null) {
                // This is an exact, case-sensitive match, and a null task type counts as not live.
                isLiveCourse = taskType.equals("LIVE_COURSE");
            } else {
                isLiveCourse = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isLiveCourse ? 8192L : 4096L;
            }
            // centered for live courses, otherwise end | center_vertical
            statusGravity = isLiveCourse ? 17 : 8388629;
            arrowVisibility = taskArrowIsShow ? View.VISIBLE : View.GONE;
        } else {
            // These defaults belong to the no-change path and are never written to views, because
            // the update block is gated on the same 0x3 bits.
            stateDesc = null;
            taskName = null;
            taskDesc = null;
            taskIcon = null;
            clickListener = null;
            taskStatusBg = null;
            taskArrow = null;
            rootVisibility = 0;
            taskStatusIsShow = false;
            statusGravity = 0;
            arrowVisibility = 0;
            topLineVisibility = 0;
            taskDescColor = 0;
            dividerLineVisibility = 0;
            taskIconIsActived = false;
            taskStatusColor = 0;
        }
        boolean taskStatusIsShowSvga;
        boolean showStatusText;
        // The SVGA flag is read only when the status is shown, and the status text is then shown
        // exactly when the SVGA is not. For example, with the status shown, SVGA true gives SVGA
        // VISIBLE and text GONE, and SVGA false gives the reverse.
        if ((dirtyFlags & 0x28L) != 0L) {
            if (task != null) {
                taskStatusIsShowSvga = task.getTaskStatusIsShowSvga();
            } else {
                taskStatusIsShowSvga = false;
            }
            if ((0x20L & dirtyFlags) != 0L) {
                showStatusText = !taskStatusIsShowSvga;
            } else {
                showStatusText = false;
            }
        } else {
            showStatusText = false;
            taskStatusIsShowSvga = false;
        }
        long statusDirtyFlags = dirtyFlags & 0x3L;
        int svgaVisibility;
        int statusTextVisibility;
        if (statusDirtyFlags != 0L) {
            // A hidden status forces both flags false, so neither the SVGA view nor the status
            // text appears, whatever the task's SVGA flag says.
            if (!taskStatusIsShow) {
                taskStatusIsShowSvga = false;
            }
            if (!taskStatusIsShow) {
                showStatusText = false;
            }
            if (statusDirtyFlags != 0L) {
                dirtyFlags |= taskStatusIsShowSvga ? 128L : 64L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showStatusText ? 32768L : 16384L;
            }
            svgaVisibility = taskStatusIsShowSvga ? View.VISIBLE : View.GONE;
            statusTextVisibility = showStatusText ? View.VISIBLE : View.GONE;
        } else {
            statusTextVisibility = 0;
            svgaVisibility = 0;
        }
        // All per-item values are written together. The getTaskArrow drawable and arrow visibility
        // go to casterAvatar, and the description and its colour go to taskTitle. The task icon
        // goes to statusIcon, and the status text, background, colour, visibility and gravity go
        // to extendTag. SVGA visibility goes to arrowIcon, the task name to descText, and the
        // divider visibility to the taskIcon view.
        if ((0x3L & dirtyFlags) != 0L) {
            this.topline.setVisibility(topLineVisibility);
            ViewAdapters.setOnClick(this.mboundView0, clickListener);
            this.mboundView0.setVisibility(rootVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.casterAvatar, taskArrow);
            this.casterAvatar.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.taskTitle, taskDesc);
            this.taskTitle.setTextColor(taskDescColor);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, taskIcon);
            ViewBindingAdapter.setBackground(this.extendTag, taskStatusBg);
            TextViewBindingAdapter.setText(this.extendTag, stateDesc);
            this.extendTag.setTextColor(taskStatusColor);
            this.extendTag.setVisibility(statusTextVisibility);
            this.extendTag.setGravity(statusGravity);
            this.arrowIcon.setVisibility(svgaVisibility);
            TextViewBindingAdapter.setText(this.descText, taskName);
            this.taskIcon.setVisibility(dividerLineVisibility);
            // setActivated exists only from API 11, so older builds skip the icon's activated
            // state.
            if (getBuildSdkInt() >= 11) {
                this.statusIcon.setActivated(taskIconIsActived);
            }
        }
        // Runs only on a full invalidation (bit 0x2), that is, the first bind and any later
        // invalidateAll. A plain item change does not run it.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.taskTitle.setSelected(true);
            ImageHelper.loadLocalRes(this.arrowIcon, R.drawable.xue_study_course_game);
        }
    }

    /**
     * Body that the aspect runs for onFieldChange. It always returns false, because no observable
     * fields are registered, so a field change never triggers a rebind.
     */
    static final boolean onFieldChangeBody(XueStuTaskLessonTaskItem2BindingImpl instance, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable, checked ones included,
     * escapes as is. The RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Row click listener owned by the binding. value is the item whose onClick receives each
     * click.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        private StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem value;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory;
            onClickStaticPart = (factory = new Factory("XueStuTaskLessonTaskItem2BindingImpl.java", OnClickListenerImpl.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem2BindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 345);
        }

        /**
         * Returns null for a null item, so the binding is handed no listener at all when there is
         * nothing to dispatch to.
         */
        public OnClickListenerImpl setValue(StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Run by the aspect through the click closure. It forwards the view to the item's onClick,
         * so value must be non-null here.
         */
        static final void onClickBody(OnClickListenerImpl listener, View view, JoinPoint joinPoint) {
            listener.value.onClick(view);
        }

        @Override
        public void onClick(View arg0) {
            try {
                // The click is logged and dispatched through the Hugo aspect first.
                // trackViewOnClick then reports it to the Sensors Data SDK, but only if the body
                // returns without throwing.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] state = {this, arg0, joinPoint};
                aspect.logAndExecute(new XueStuTaskLessonTaskItem2ClickClosure(state).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
