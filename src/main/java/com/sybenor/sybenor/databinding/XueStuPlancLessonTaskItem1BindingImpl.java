/*
 * Binds one lesson-task row to a LessonActionHandler. setLessonTask stores the handler and marks
 * the row dirty. executeBindings later reads the handler and its SegmentLessonTask to fill the
 * caster name and avatar, the task name, description and status label, the duration, arrow, icon
 * and cover image, and to set divider and root visibility. A long bit mask, guarded by this
 * object's lock, records what must be rebound: bit 0x1 means the handler changed and bit 0x2 means
 * a full invalidation. Both onFieldChange and the row's click listener pass through the Hugo
 * aspect via AspectJ join points built from static parts made in the static initializers.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class XueStuPlancLessonTaskItem1BindingImpl extends XueStuPlancLessonTaskItem1Binding  {

    /**
     * Join-point metadata for onFieldChange. It is set once by initStaticParts in the static
     * block, so it exists before any instance can call onFieldChange.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initStaticParts();
        sIncludes = null;
        // Only coastTeacherImgCircle is looked up by id, at slot 13 of the bindings array; the
        // other views are located through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coastTeacherImgCircle, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final AppCompatImageView mboundView9;
    // OnClickListener
    private OnClickListenerImpl mAndroidViewViewOnClickListenerImpl;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2, and
     * setLessonTask ORs in 0x1. executeBindings takes a snapshot of it and then clears it.
     */
    private long mDirtyFlags = -1L;

    private static void initStaticParts() {
        Factory factory = new Factory("XueStuPlancLessonTaskItem1BindingImpl.java", XueStuPlancLessonTaskItem1BindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 111);
    }

    public XueStuPlancLessonTaskItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 views, indices 0 to 13. The private constructor then
        // hands them out to the superclass fields and the three private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private XueStuPlancLessonTaskItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the number of observable local fields, so no field listeners are registered and
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Tags are cleared after mapping, since they only served to locate views in the inflated
        // layout.
        this.topDivider.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rightCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.statusIcon.setTag(null);
        this.timeText.setTag(null);
        this.arrowIcon.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until setLessonTask is called the handler is null, and
        // that pass hides the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops the initial -1 so that only bit 0x2 remains
            // until a handler is set. executeBindings treats 0x2 as a reason to rebind everything
            // and to select timeText.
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
        // 68 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (68 == variableId) {
            setLessonTask((com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLessonTask(@Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler LessonTask) {
        this.lessonTask = LessonTask;
        // The flag is set under the lock so it cannot be lost between executeBindings reading and
        // clearing the mask. notifyPropertyChanged then tells observers, and requestRebind
        // schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The original body runs through the Hugo logging aspect.
        try {
            // Packs the three arguments into a join point. Hugo's logAndExecute then runs the
            // closure, which reaches onFieldChangeBody, and the boxed result is unboxed back to
            // boolean.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new LessonTaskItem1FieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow itself always throws, so this throw statement never completes; it only lets
            // the compiler see that the method exits.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a setLessonTask that lands during binding
        // leaves a fresh bit for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler lessonTask = this.lessonTask;
        // Only bits 0x1 and 0x2 decide whether values are recomputed and views written; the higher
        // bits are added below during this same pass.
        long changedFlags = dirtyFlags & 0x3L;
        StudyCoursePlanCTaskData.Content.SegmentLessonTask task;
        int topDividerVisibility;
        int taskStatusGravity;
        OnClickListenerImpl clickListener;
        boolean taskIconIsActived;
        int coverCardVisibility;
        boolean pad;
        int taskStatusVisibility;
        int durationVisibility;
        int taskArrowVisibility;
        Drawable taskStatusBg;
        String customizeCasterName;
        String stateDesc;
        Drawable taskArrow;
        Drawable taskIcon;
        String taskDesc;
        long duration;
        String taskName;
        String customizeCasterImage;
        int taskStatusColor;
        String coverRatio;
        Drawable coverPlaceholder;
        int rootVisibility;
        int dividerVisibility;
        int taskDescColor;

        if (changedFlags != 0) {
            StudyCoursePlanCTaskData.Content.SegmentLessonTask entity;
            boolean visible;
            boolean topDividerHidden;
            boolean dividerHidden;
            // A null handler yields defaults: root GONE, all texts and images null, and the phone
            // cover ratio and placeholder. For example, a row rebound with setLessonTask(null)
            // collapses entirely.
            if (lessonTask != null) {
                entity = lessonTask.getTask();
                task = lessonTask.getTask();
                visible = lessonTask.isVisible();
                OnClickListenerImpl listener = mAndroidViewViewOnClickListenerImpl;
                // One listener instance is created lazily and reused; each pass only swaps its
                // target handler.
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mAndroidViewViewOnClickListenerImpl = listener;
                }
                clickListener = listener.setValue(lessonTask);
                pad = lessonTask.isPad();
                topDividerHidden = lessonTask.isTopDividerHidden();
                dividerHidden = lessonTask.isDividerHidden();
            } else {
                dividerHidden = false;
                clickListener = null;
                entity = null;
                task = null;
                visible = false;
                pad = false;
                topDividerHidden = false;
            }
            if (changedFlags != 0) {
                dirtyFlags |= visible ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The pad and phone branches set different bits. 0x800000 later lets imagePad be
                // read and 0x400000 lets image be read, so only one of the two cover URLs is
                // fetched.
                if (pad) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x200000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x100000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= topDividerHidden ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dividerHidden ? 0x8L : 0x4L;
            }
            if (entity != null) {
                taskDescColor = entity.getTaskDescColor();
                taskIconIsActived = entity.getTaskIconIsActived();
            } else {
                taskDescColor = 0;
                taskIconIsActived = false;
            }
            boolean taskStatusIsShow;
            boolean showDuration;
            boolean taskArrowIsShow;
            String taskType;
            if (task != null) {
                taskStatusIsShow = task.getTaskStatusIsShow();
                showDuration = task.isShowDuration();
                taskStatusBg = task.getTaskStatusBg();
                customizeCasterName = task.getCustomizeCasterName();
                stateDesc = task.getStateDesc();
                taskArrow = task.getTaskArrow();
                taskArrowIsShow = task.getTaskArrowIsShow();
                taskType = task.getTaskType();
                taskIcon = task.getTaskIcon();
                taskDesc = task.getTaskDesc();
                duration = task.getDuration();
                taskName = task.getTaskName();
                customizeCasterImage = task.getCustomizeCasterImage();
                taskStatusColor = task.getTaskStatusColor();
            } else {
                duration = 0L;
                taskType = null;
                taskStatusIsShow = false;
                showDuration = false;
                taskStatusBg = null;
                customizeCasterName = null;
                stateDesc = null;
                taskArrow = null;
                taskArrowIsShow = false;
                taskIcon = null;
                taskDesc = null;
                taskName = null;
                customizeCasterImage = null;
                taskStatusColor = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= taskStatusIsShow ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showDuration ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= taskArrowIsShow ? 0x80L : 0x40L;
            }
            // Derived values follow the flags just read. For example, pad true with taskType
            // "LIVE_EXTEND" gives ratio "W,1920:240", the pad placeholder and a visible right
            // card. A null taskType hides the card and uses END|CENTER_VERTICAL for the status
            // text.
            rootVisibility = visible ? View.VISIBLE : View.GONE;
            coverRatio = pad ? "W,1920:240" : "W,275:120";
            coverPlaceholder = getDrawableFromResource(mboundView9,
                    pad ? R.drawable.study_extend_default_img_pad : R.drawable.study_extend_default_img_phone);
            topDividerVisibility = topDividerHidden ? View.GONE : View.VISIBLE;
            dividerVisibility = dividerHidden ? View.GONE : View.VISIBLE;
            taskStatusVisibility = taskStatusIsShow ? View.VISIBLE : View.GONE;
            durationVisibility = showDuration ? View.VISIBLE : View.GONE;
            taskArrowVisibility = taskArrowIsShow ? View.VISIBLE : View.GONE;
            boolean liveExtend;
            boolean liveCourse;
            // A null taskType is handled here so equals is never called on null; both flags then
            // stay false.
            if (taskType != null) {
                liveExtend = taskType.equals("LIVE_EXTEND");
                liveCourse = taskType.equals("LIVE_COURSE");
            } else {
                liveExtend = false;
                liveCourse = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= liveExtend ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= liveCourse ? 0x20000L : 0x10000L;
            }
            // 17 = CENTER, 8388629 = END | CENTER_VERTICAL
            taskStatusGravity = liveCourse ? 17 : 8388629;
            coverCardVisibility = liveExtend ? View.VISIBLE : View.GONE;
        } else {
            duration = 0L;
            taskDescColor = 0;
            dividerVisibility = 0;
            rootVisibility = 0;
            coverPlaceholder = null;
            clickListener = null;
            coverCardVisibility = 0;
            taskStatusVisibility = 0;
            pad = false;
            taskArrowVisibility = 0;
            task = null;
            customizeCasterImage = null;
            topDividerVisibility = 0;
            taskIconIsActived = false;
            taskStatusGravity = 0;
            durationVisibility = 0;
            taskStatusColor = 0;
            taskStatusBg = null;
            customizeCasterName = null;
            stateDesc = null;
            taskArrow = null;
            taskIcon = null;
            taskDesc = null;
            taskName = null;
            coverRatio = null;
        }
        // task is null when the handler or its task is null, so both URLs fall back to null and
        // the cover shows only its placeholder.
        String imagePad = (dirtyFlags & 0x800000L) != 0 && task != null ? task.getImagePad() : null;
        String image = (dirtyFlags & 0x400000L) != 0 && task != null ? task.getImage() : null;
        long bindFlags = 0x3L & dirtyFlags;
        // Picks the phone image when pad is false and the pad image otherwise. For example, pad
        // false reads task.getImage(), because the phone branch set 0x400000.
        String coverImage = bindFlags != 0 ? !pad ? image : imagePad : null;

        if (bindFlags != 0) {
            this.topDivider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.titleText, customizeCasterName);
            // The avatar falls back to caster_teacher_icon; the null Integer and 0f are passed to
            // ImageHelper as given.
            ImageHelper.loadImage(this.iconImage, customizeCasterImage, getDrawableFromResource(this.iconImage, R.drawable.caster_teacher_icon), (Integer) null, 0f, false);
            this.rightCard.setVisibility(coverCardVisibility);
            ViewAdapters.setDimensionRatio(this.rightCard, coverRatio);
            // clickListener is null when the handler is null, because setValue returns null for a
            // null value.
            ViewAdapters.setOnClick(this.mboundView0, clickListener);
            this.mboundView0.setVisibility(rootVisibility);
            this.mboundView12.setVisibility(durationVisibility);
            TextViewAdapters.setTimeFormatHms(this.mboundView12, duration);
            ImageHelper.loadImage(this.mboundView9, coverImage, coverPlaceholder, (Integer) null, 0f, false);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, taskArrow);
            this.statusIcon.setVisibility(taskArrowVisibility);
            TextViewBindingAdapter.setText(this.timeText, taskDesc);
            this.timeText.setTextColor(taskDescColor);
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, taskIcon);
            ViewBindingAdapter.setBackground(this.detailText, taskStatusBg);
            TextViewBindingAdapter.setText(this.detailText, stateDesc);
            this.detailText.setTextColor(taskStatusColor);
            this.detailText.setVisibility(taskStatusVisibility);
            this.detailText.setGravity(taskStatusGravity);
            TextViewBindingAdapter.setText(this.subtitleText, taskName);
            this.bottomDivider.setVisibility(topDividerVisibility);
            // setActivated exists only from API level 11, hence the check.
            if(getBuildSdkInt() >= 11) {
                this.arrowIcon.setActivated(taskIconIsActived);
            }
        }
        // Bit 0x2 comes only from invalidateAll. So timeText is selected on the first pass and
        // after any full invalidation, not on each handler change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.timeText.setSelected(true);
        }
    }

    /**
     * Body run by the Hugo closure. With no observable fields it reports no change.
     */
    static final boolean onFieldChangeBody(XueStuPlancLessonTaskItem1BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // PlancLessonTaskItem1BindingProceedAState reaches onFieldChangeBody under this name.
    static boolean onFieldChangeAdvice(XueStuPlancLessonTaskItem1BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * Casting to the type parameter T lets a checked Throwable escape without wrapping or being
     * declared; the declared RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Join-point metadata for onClick, set in this nested class's own static block.
         */
        private static JoinPoint.StaticPart onClickStaticPart;
        private com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler value;
        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("XueStuPlancLessonTaskItem1BindingImpl.java", OnClickListenerImpl.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1BindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 397);
        }

        /**
         * Returns null for a null handler, so no listener gets attached; otherwise it returns this
         * with the new target.
         */
        public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        static final void onClickBody(OnClickListenerImpl onClickListenerImpl, android.view.View arg0, JoinPoint joinPoint) {
            // Forwards the clicked view to the handler. The listener is only handed to a view when
            // setValue received a non-null handler.
            onClickListenerImpl.value.onCourseDetailClick(arg0);
        }

        // PlancLessonTaskItem1BindingInnerAClickProceed reaches onClickBody under this name.
        static void onClickAdvice(OnClickListenerImpl onClickListenerImpl, android.view.View arg0, JoinPoint joinPoint) { onClickBody(onClickListenerImpl, arg0, joinPoint); }

        @Override
        public void onClick(android.view.View arg0) {
            // The original body runs through the Hugo logging aspect.
            try {
                // The Hugo aspect runs onClickBody through the closure. The analytics click is
                // tracked only after the handler returns, so a throwing handler skips tracking and
                // its throwable propagates unwrapped through rethrow.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                Hugo hugo = Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                hugo.logAndExecute(new LessonTaskItem1ClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
