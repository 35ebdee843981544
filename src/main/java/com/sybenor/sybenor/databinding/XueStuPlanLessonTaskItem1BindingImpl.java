/*
 * Binds one lesson-task row of a study plan list. A lesson action handler set through
 * setLessonTask or setVariable marks the binding dirty, and a later executeBindings pass reads the
 * handler and its task to fill the row's text, images, colors, visibility and click target. The
 * setters and the binding pass share a long of dirty bits, guarded by synchronized blocks: bit 0x1
 * means a new handler and bit 0x2 means a full refresh. onFieldChange and the nested listener's
 * onClick run through the Hugo tracing aspect, and a click is also reported to SensorsData click
 * tracking.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Concrete binding for the task row: the public views and mLessonTask come from the superclass,
 * and this class fills and reads them.
 */
public class XueStuPlanLessonTaskItem1BindingImpl extends XueStuPlanLessonTaskItem1Binding {

    /**
     * Filled once by initStaticParts in the static initializer and reused by every onFieldChange
     * call.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view IDs that have no binding expression to their slot in the bindings array; only the
     * caster teacher image card is listed, at slot 13.
     */
    private static final SparseIntArray viewIdIndexes;

    static {
        // Has to run first, because every onFieldChange join point is built from the static part
        // it fills.
        initStaticParts();
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.coastTeacherImgCircle, 13);
    }

    /**
     * The root and two other views are not public fields of the base binding, yet executeBindings
     * writes to them, so they are kept here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView durationView;
    private final androidx.appcompat.widget.AppCompatImageView defaultImageView;
    /**
     * Created lazily in executeBindings and reused on later passes; only the handler inside it is
     * swapped.
     */
    private XueStuPlanLessonTaskItem1BindingImpl.OnClickListenerImpl clickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass.
     */
    private long dirtyFlags = -1;

    // Join point description used by the woven tracing advice
    private static void initStaticParts() {
        Factory factory = new Factory("XueStuPlanLessonTaskItem1BindingImpl.java",
                XueStuPlanLessonTaskItem1BindingImpl.class);
        // The "4" modifier string matches Modifier.PROTECTED, and the signature lists the three
        // parameters and the boolean return of onFieldChange.
        onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1BindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 111);
    }

    public XueStuPlanLessonTaskItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, indices 0 to 13, with
        // views found by tag or through the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexes));
    }

    private XueStuPlanLessonTaskItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the public views to the base binding by slot. Slots 0, 9 and 12 are kept here as
        // private fields instead.
        super(bindingComponent, root, 0, (android.view.View) bindings[3], (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.cardview.widget.CardView) bindings[13], (androidx.cardview.widget.CardView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[4], (android.view.View) bindings[1]);
        // Clears the layout tags that mapBindings used to locate each view.
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rightCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationView = (android.widget.TextView) bindings[12];
        this.durationView.setTag(null);
        this.defaultImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.defaultImageView.setTag(null);
        this.statusIcon.setTag(null);
        this.timeText.setTag(null);
        this.arrowIcon.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.bottomDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped; this loses nothing, because
            // the 0x3 mask in executeBindings treats 0x2 the same way.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x1 from setLessonTask, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 75 is the same ID that setLessonTask passes to notifyPropertyChanged. Any other ID is
        // rejected with false, and a value of the wrong type fails the cast.
        if (75 == variableId) {
            setLessonTask((com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLessonTask(com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler LessonTask) {
        // The field is written before the bit is set, so the pass triggered by that bit reads this
        // handler.
        this.mLessonTask = LessonTask;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(
                    aspect.logAndExecute(new LessonTaskItem1FieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave as they are, without wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Takes and clears the bits under the lock. A setter running during this pass sets fresh
        // bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // The handler is read once, so a setLessonTask call during this pass does not affect it.
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler lessonTaskLocal = mLessonTask;
        // These defaults are what the views get when the handler or its task is null: 0 equals
        // View.VISIBLE, texts and drawables are null, and the duration is 0.
        int bottomDividerVisibility = 0;
        int lessonTaskTaskStatusColor = 0;
        int dividerViewVisibility = 0;
        int countTextGravity = 0;
        boolean lessonTaskTaskIconIsActived = false;
        int rightCardVisibility = 0;
        int rootLayoutVisibility = 0;
        int countTextVisibility = 0;
        String lessonTaskTaskName = null;
        Drawable lessonTaskTaskStatusBg = null;
        int durationViewVisibility = 0;
        String lessonTaskTaskDesc = null;
        String lessonTaskCustomizeCasterName = null;
        Drawable lessonTaskTaskIcon = null;
        long lessonTaskDuration = 0L;
        Drawable lessonTaskTaskArrow = null;
        String lessonTaskStateDesc = null;
        String lessonTaskCustomizeCasterImage = null;
        int lessonTaskTaskDescColor = 0;
        String rightCardDimensionRatio = null;
        Drawable defaultImagePlaceholder = null;
        OnClickListenerImpl lessonTaskClickListener = null;
        StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask lessonTaskTask = null;
        boolean lessonTaskIsPad = false;
        int statusIconVisibility = 0;
        // Every computed value depends only on the handler, so one test for a new handler or a
        // full refresh gates all of them.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask lessonTaskDescTask = null;
            boolean lessonTaskIsVisible = false;
            boolean lessonTaskIsDividerHidden = false;
            boolean lessonTaskIsBottomDividerHidden = false;
            // With a null handler every flag stays false, so the row becomes GONE and both
            // dividers stay visible.
            if (lessonTaskLocal != null) {
                lessonTaskTask = lessonTaskLocal.getTask();
                lessonTaskDescTask = lessonTaskLocal.getTask();
                OnClickListenerImpl listener = this.clickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.clickListener = listener;
                }
                // setValue returns null for a null handler; here the handler is non-null, so the
                // shared listener itself comes back.
                lessonTaskClickListener = listener.setValue(lessonTaskLocal);
                lessonTaskIsVisible = lessonTaskLocal.isVisible();
                lessonTaskIsPad = lessonTaskLocal.isTablet();
                lessonTaskIsDividerHidden = lessonTaskLocal.isFirst();
                lessonTaskIsBottomDividerHidden = lessonTaskLocal.isLast();
            }
            // These steps record in the dirty bits which branch each boolean took. Of these bits,
            // only 0x100000 and 0x200000 are read later, to choose which image URL to fetch.
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= lessonTaskIsVisible ? 0x8L : 0x4L;
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                if (lessonTaskIsPad) {
                    // Tablet rows set 0x200000 so getImagePad is fetched, and phone rows set
                    // 0x100000 so getImage is fetched.
                    dirtyFlagsLocal = dirtyFlagsLocal | 0x2000L | 0x8000L | 0x200000L;
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal | 0x1000L | 0x4000L | 0x100000L;
                }
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= lessonTaskIsDividerHidden ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= lessonTaskIsBottomDividerHidden ? 0x800000L : 0x400000L;
            }
            boolean lessonTaskTaskStatusIsShow = false;
            boolean lessonTaskTaskArrowIsShow = false;
            boolean lessonTaskShowDuration = false;
            String lessonTaskTaskType = null;
            // A null task leaves every text and drawable null, every flag false and the duration
            // 0.
            if (lessonTaskTask != null) {
                lessonTaskTaskStatusColor = lessonTaskTask.getTaskStatusColor();
                lessonTaskTaskStatusIsShow = lessonTaskTask.getTaskStatusIsShow();
                lessonTaskTaskName = lessonTaskTask.getTaskName();
                lessonTaskTaskStatusBg = lessonTaskTask.getTaskStatusBg();
                lessonTaskTaskArrowIsShow = lessonTaskTask.getTaskArrowIsShow();
                lessonTaskTaskDesc = lessonTaskTask.getTaskDesc();
                lessonTaskCustomizeCasterName = lessonTaskTask.getCustomizeCasterName();
                lessonTaskTaskType = lessonTaskTask.getTaskType();
                lessonTaskTaskIcon = lessonTaskTask.getTaskIcon();
                lessonTaskShowDuration = lessonTaskTask.isShowDuration();
                lessonTaskDuration = lessonTaskTask.getDuration();
                lessonTaskTaskArrow = lessonTaskTask.getTaskArrow();
                lessonTaskStateDesc = lessonTaskTask.getStateDesc();
                lessonTaskCustomizeCasterImage = lessonTaskTask.getCustomizeCasterImage();
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= lessonTaskTaskStatusIsShow ? 0x80L : 0x40L;
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= lessonTaskTaskArrowIsShow ? 0x20L : 0x10L;
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= lessonTaskShowDuration ? 0x20000L : 0x10000L;
            }
            // A second getTask() result supplies the description color and the icon's activated
            // state.
            if (lessonTaskDescTask != null) {
                lessonTaskTaskDescColor = lessonTaskDescTask.getTaskDescColor();
                lessonTaskTaskIconIsActived = lessonTaskDescTask.getTaskIconIsActived();
            }
            rootLayoutVisibility = lessonTaskIsVisible ? View.VISIBLE : View.GONE;
            // ConstraintLayout ratio strings: a tablet card is 1920:240, which is 8:1, and a phone
            // card is 275:120.
            rightCardDimensionRatio = lessonTaskIsPad ? "W,1920:240" : "W,275:120";
            defaultImagePlaceholder = getDrawableFromResource(defaultImageView,
                    lessonTaskIsPad ? R.drawable.study_extend_default_img_pad : R.drawable.study_extend_default_img_phone);
            // isFirst hides the top divider and isLast hides the bottom one, so a list with a
            // single item shows neither.
            dividerViewVisibility = lessonTaskIsDividerHidden ? View.GONE : View.VISIBLE;
            bottomDividerVisibility = lessonTaskIsBottomDividerHidden ? View.GONE : View.VISIBLE;
            countTextVisibility = lessonTaskTaskStatusIsShow ? View.VISIBLE : View.GONE;
            statusIconVisibility = lessonTaskTaskArrowIsShow ? View.VISIBLE : View.GONE;
            durationViewVisibility = lessonTaskShowDuration ? View.VISIBLE : View.GONE;
            boolean lessonTaskIsLiveCourse = false;
            boolean lessonTaskIsLiveExtend = false;
            // Only the exact strings LIVE_COURSE and LIVE_EXTEND match. Any other type, or a null
            // type, gives end-aligned, vertically centered status text and a hidden right card.
            if (lessonTaskTaskType != null) {
                lessonTaskIsLiveCourse = lessonTaskTaskType.equals("LIVE_COURSE");
                lessonTaskIsLiveExtend = lessonTaskTaskType.equals("LIVE_EXTEND");
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= lessonTaskIsLiveCourse ? 0x200L : 0x100L;
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                dirtyFlagsLocal |= lessonTaskIsLiveExtend ? 0x800L : 0x400L;
            }
            countTextGravity = lessonTaskIsLiveCourse ? Gravity.CENTER : (Gravity.END | Gravity.CENTER_VERTICAL);
            rightCardVisibility = lessonTaskIsLiveExtend ? View.VISIBLE : View.GONE;
        }
        // Fetches only the URL that the form factor needs. When no 0x3 bit is set, neither tablet
        // bit is set either, and both URLs stay null.
        String lessonTaskTaskImage = (dirtyFlagsLocal & 0x100000L) != 0 && lessonTaskTask != null ? lessonTaskTask.getImage() : null;
        String lessonTaskTaskImagePad = (dirtyFlagsLocal & 0x200000L) != 0 && lessonTaskTask != null ? lessonTaskTask.getImagePad() : null;
        long lessonTaskChanged = dirtyFlagsLocal & 0x3L;
        // For example, on a tablet isPad is true and 0x200000 was set, so the imagePad URL goes to
        // the default image view; on a phone it is the image URL.
        String defaultImageUrl = lessonTaskChanged != 0 ? (lessonTaskIsPad ? lessonTaskTaskImagePad : lessonTaskTaskImage) : null;
        // Views are written only when the handler changed or a full refresh ran.
        if (lessonTaskChanged != 0) {
            dividerView.setVisibility(dividerViewVisibility);
            TextViewBindingAdapter.setText(titleText, lessonTaskCustomizeCasterName);
            Drawable casterPlaceholder = getDrawableFromResource(iconImage, R.drawable.caster_teacher_icon);
            ImageHelper.loadImage(iconImage, lessonTaskCustomizeCasterImage, casterPlaceholder, (Integer) null, 0.0F, false);
            rightCard.setVisibility(rightCardVisibility);
            ViewAdapters.setDimensionRatio(rightCard, rightCardDimensionRatio);
            // Receives a null listener when there is no handler.
            ViewAdapters.setOnClick(rootLayout, lessonTaskClickListener);
            rootLayout.setVisibility(rootLayoutVisibility);
            durationView.setVisibility(durationViewVisibility);
            // Formats the duration through setTimeFormatHms; without a task the value is 0.
            TextViewAdapters.setTimeFormatHms(durationView, lessonTaskDuration);
            ImageHelper.loadImage(defaultImageView, defaultImageUrl, defaultImagePlaceholder, (Integer) null, 0.0F, false);
            ImageViewBindingAdapter.setImageDrawable(statusIcon, lessonTaskTaskArrow);
            statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(timeText, lessonTaskTaskDesc);
            timeText.setTextColor(lessonTaskTaskDescColor);
            ImageViewBindingAdapter.setImageDrawable(arrowIcon, lessonTaskTaskIcon);
            ViewBindingAdapter.setBackground(countText, lessonTaskTaskStatusBg);
            TextViewBindingAdapter.setText(countText, lessonTaskStateDesc);
            countText.setTextColor(lessonTaskTaskStatusColor);
            countText.setVisibility(countTextVisibility);
            countText.setGravity(countTextGravity);
            TextViewBindingAdapter.setText(nameText, lessonTaskTaskName);
            bottomDivider.setVisibility(bottomDividerVisibility);
            // setActivated needs API level 11, hence the check against the build SDK.
            if (getBuildSdkInt() >= 11) {
                arrowIcon.setActivated(lessonTaskTaskIconIsActived);
            }
        }
        // Selection is set only on a full refresh, not on each handler change.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            timeText.setSelected(true);
        }
    }

    // Original body of onFieldChange, run by the tracing advice
    static final boolean onFieldChangeBody(XueStuPlanLessonTaskItem1BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // The constructor declares zero observed fields, so every change report is declined.
        return false;
    }

    // XueStuPlanLessonTaskItem1BindingProceedAState reaches onFieldChangeBody under this name.
    static boolean isFieldChangeSkipped(XueStuPlanLessonTaskItem1BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable passes the
     * compiler and is thrown as it is. The declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A single listener instance per binding; value holds the handler from the latest binding
     * pass.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        private StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler value;

        static {
            initStaticParts();
        }

        // Join point description used by the woven tracing advice
        private static void initStaticParts() {
            Factory factory = new Factory("XueStuPlanLessonTaskItem1BindingImpl.java", OnClickListenerImpl.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1BindingImpl$OnClickListenerImpl",
                            "android.view.View", "arg0", "", "void"), 397);
        }

        /**
         * Mutates the shared instance, so a listener already attached to the root calls the new
         * handler as soon as this runs.
         */
        public OnClickListenerImpl setValue(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        // Original body of onClick, run by the tracing advice
        static final void onClickBody(OnClickListenerImpl listener, View view, JoinPoint joinPoint) {
            // Forwards the clicked view to the handler stored at the last binding pass.
            listener.value.handleClick(view);
        }

        // XueStuPlanLessonTaskItem1BindingInnerAClickProceed reaches onClickBody under this name.
        static void dispatchClick(OnClickListenerImpl listener, View view, JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View view) {
            try {
                // The join point carries the clicked view as its only argument.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
                Hugo aspect = Hugo.aspectOf();
                Object[] closureArgs = {this, view, joinPoint};
                aspect.logAndExecute(new LessonTaskItem1ClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                // Runs after the advice returns, so a click whose handling throws is not tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
