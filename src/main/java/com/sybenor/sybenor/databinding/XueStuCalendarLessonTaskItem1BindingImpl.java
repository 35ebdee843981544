/*
 * Binds one lesson-task row of the study calendar to a LessonActions item given through
 * setTaskItem or setVariable. Setting the item marks dirty bit 0x1 and asks for a rebind. The
 * constructor marks bit 0x2 through invalidateAll, so the first pass writes every view.
 * executeBindings takes and clears the dirty bits under the object lock, works out visibilities,
 * texts, colours, drawables and an image URL from the item and its task, then writes them all to
 * the views in one block. Row clicks go through a single reused OnClickListenerImpl. Its onClick,
 * like onFieldChange, is routed through the Hugo aspect's logAndExecute with an AspectJ join point
 * built from a static part made once per class.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuCalendarLessonTaskItem1BindingImpl extends XueStuCalendarLessonTaskItem1Binding {

    /**
     * Join-point description for onFieldChange, filled once by initJoinPoints in the static
     * initializer; onFieldChange reads it on every call, so it must be set before any instance is
     * used.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs first so the static join point exists before any instance can reach onFieldChange.
        initJoinPoints();
        sIncludes = null;
        // Only one view is located purely by its id; mapBindings puts it at index 13 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coastTeacherImgCircle, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.sybenor.sybenor.widget.FakeBoldTextView durationText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView extendImage;
    // listeners
    private OnClickListenerImpl mLessonTaskClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x2. Bit 0x1 means the task item changed and 0x2 means a full
     * rebind; higher bits exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    private static void initJoinPoints() {
        // Records the source name and class, then describes onFieldChange's signature (protected,
        // int/Object/int parameters, boolean return) for the join points built at call time.
        Factory factory = new Factory("XueStuCalendarLessonTaskItem1BindingImpl.java",
                XueStuCalendarLessonTaskItem1BindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1BindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 111);
    }

    public XueStuCalendarLessonTaskItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 14 views of the layout, indices 0 to 13, into the array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private XueStuCalendarLessonTaskItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no fields, which is why onFieldChange
        // never has anything to react to.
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
        // Each bound view's tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.innerCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText = (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[12];
        this.durationText.setTag(null);
        this.extendImage = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.extendImage.setTag(null);
        this.checkIcon.setTag(null);
        this.statusText.setTag(null);
        this.arrowIcon.setTag(null);
        this.timeText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootDivider.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 bit is dropped because the full rebind
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, the same id setTaskItem passes to
        // notifyPropertyChanged; any other id returns false to report that the variable does not
        // belong to this layout.
        if (45 == variableId) {
            setTaskItem((com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions TaskItem) {
        // A null item is accepted; executeBindings then hides the row, nulls the texts and
        // drawables and attaches no click listener.
        this.mTaskItem = TaskItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified here, but views are only written later in executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Packs the arguments into a join point and a closure and lets the Hugo aspect run the
        // call; the boolean result is unboxed from whatever the aspect returns.
        try {
            // The original body runs inside the woven around advice.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new LessonTaskItemFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // caught throwable leaves unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so a setTaskItem that arrives during the bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions taskItem = mTaskItem;
        // Nonzero when the item changed (0x1) or a full rebind is due (0x2); every value worked
        // out below depends only on the item.
        long itemDirty = dirtyFlags & 0x3L;
        StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask task;
        String extendImageRatio;
        int taskStatusGravity;
        OnClickListenerImpl clickListener;
        int dividerVisibility;
        int rootVisibility;
        int extendVisibility;
        boolean isPad;
        int topDividerVisibility;
        int taskDescColor;
        boolean taskIconIsActived;
        String customizeCasterName;
        String customizeCasterImage;
        String taskDescText;
        int taskStatusVisibility;
        int taskStatusColor;
        int taskArrowVisibility;
        Drawable taskStatusBg;
        String taskName;
        String stateDesc;
        Drawable taskIconDrawable;
        Drawable taskArrow;
        long duration;
        Drawable extendPlaceholder;
        int durationVisibility;

        if (itemDirty != 0) {
            boolean isLast;
            boolean isSelected;
            boolean isFirst;
            StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask lessonTask;
            if (taskItem != null) {
                isLast = taskItem.getIsLast();
                isSelected = taskItem.isSelected();
                OnClickListenerImpl listener = mLessonTaskClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mLessonTaskClickListener = listener;
                }
                // setValue returns null for a null item, but taskItem is non-null here, so this
                // yields the listener itself.
                clickListener = listener.setValue(taskItem);
                isPad = taskItem.isPad();
                isFirst = taskItem.isFirst();
                // getTask is read twice: the first result drives the icon activation and
                // description colour, the second drives everything else.
                lessonTask = taskItem.getTask();
                task = taskItem.getTask();
            } else {
                task = null;
                clickListener = null;
                isLast = false;
                isSelected = false;
                isPad = false;
                isFirst = false;
                lessonTask = null;
            }

            if (itemDirty != 0) {
                // The branch bits set from here on live only in this local copy and are never
                // stored back to mDirtyFlags; of them, 0x400 and 0x800 are read later to choose
                // which image URL to fetch.
                dirtyFlags |= isLast ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isSelected ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: a pad item sets 0x80, 0x800 and 0x80000, so later only getImagePad is
                // called; a phone item sets 0x40, 0x400 and 0x40000, so only getImage is called.
                if(isPad) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isFirst ? 0x800000L : 0x400000L;
            }
            // The bottom divider is hidden on the last row and rootDivider on the first; an
            // unselected row is hidden entirely through GONE on the root layout.
            dividerVisibility = isLast ? View.GONE : View.VISIBLE;
            rootVisibility = isSelected ? View.VISIBLE : View.GONE;
            extendPlaceholder = getDrawableFromResource(extendImage,
                    isPad ? R.drawable.study_extend_default_img_pad : R.drawable.study_extend_default_img_phone);
            // Pad rows get the ratio 1920:240, which reduces to 8:1; phone rows get 275:120. Both
            // go to ViewAdapters.setDimensionRatio on innerCard.
            extendImageRatio = isPad ? "W,1920:240" : "W,275:120";
            topDividerVisibility = isFirst ? View.GONE : View.VISIBLE;

            if (lessonTask != null) {
                taskIconIsActived = lessonTask.getTaskIconIsActived();
                taskDescColor = lessonTask.getTaskDescColor();
            } else {
                // Without a task the description colour is 0, which as an Android colour int is
                // fully transparent, and the icon is not activated.
                taskDescColor = 0;
                taskIconIsActived = false;
            }

            boolean showDuration;
            boolean taskStatusIsShow;
            boolean taskArrowIsShow;
            String taskType;
            // Without a task every text and drawable is null and duration is 0, so the duration,
            // status and arrow views all end up GONE.
            if (task != null) {
                customizeCasterName = task.getCustomizeCasterName();
                customizeCasterImage = task.getCustomizeCasterImage();
                taskDescText = task.getTaskDesc();
                showDuration = task.isShowDuration();
                taskStatusColor = task.getTaskStatusColor();
                taskStatusIsShow = task.getTaskStatusIsShow();
                taskStatusBg = task.getTaskStatusBg();
                taskName = task.getTaskName();
                stateDesc = task.getStateDesc();
                taskArrowIsShow = task.getTaskArrowIsShow();
                taskIconDrawable = task.getTaskIcon();
                taskArrow = task.getTaskArrow();
                taskType = task.getTaskType();
                duration = task.getDuration();
            } else {
                duration = 0L;
                taskType = null;
                customizeCasterName = null;
                customizeCasterImage = null;
                taskDescText = null;
                showDuration = false;
                taskStatusColor = 0;
                taskStatusIsShow = false;
                taskStatusBg = null;
                taskName = null;
                stateDesc = null;
                taskArrowIsShow = false;
                taskIconDrawable = null;
                taskArrow = null;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showDuration ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= taskStatusIsShow ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= taskArrowIsShow ? 0x20L : 0x10L;
            }
            durationVisibility = showDuration ? View.VISIBLE : View.GONE;
            taskStatusVisibility = taskStatusIsShow ? View.VISIBLE : View.GONE;
            taskArrowVisibility = taskArrowIsShow ? View.VISIBLE : View.GONE;

            boolean taskTypeIsLiveCourse;
            boolean taskTypeIsLiveExtend;
            if (taskType != null) {
                // Exact, case-sensitive matches; any other type, or a null one, leaves both flags
                // false.
                taskTypeIsLiveCourse = taskType.equals("LIVE_COURSE");
                taskTypeIsLiveExtend = taskType.equals("LIVE_EXTEND");
            } else {
                taskTypeIsLiveExtend = false;
                taskTypeIsLiveCourse = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= taskTypeIsLiveCourse ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= taskTypeIsLiveExtend ? 0x2000L : 0x1000L;
            }
            // Status text is centred for live courses and placed at the end, vertically centred,
            // for every other type; the extension card is shown only for LIVE_EXTEND.
            taskStatusGravity = taskTypeIsLiveCourse ? Gravity.CENTER : (Gravity.END | Gravity.CENTER_VERTICAL);
            extendVisibility = taskTypeIsLiveExtend ? View.VISIBLE : View.GONE;
        } else {
            // Reached only when neither 0x1 nor 0x2 is set; these defaults satisfy definite
            // assignment, and the view block below is skipped because bindDirty is then 0.
            duration = 0L;
            task = null;
            durationVisibility = 0;
            clickListener = null;
            extendPlaceholder = null;
            extendVisibility = 0;
            taskStatusVisibility = 0;
            extendImageRatio = null;
            isPad = false;
            taskArrowVisibility = 0;
            customizeCasterImage = null;
            taskIconIsActived = false;
            taskStatusColor = 0;
            taskDescColor = 0;
            dividerVisibility = 0;
            taskStatusGravity = 0;
            rootVisibility = 0;
            topDividerVisibility = 0;
            customizeCasterName = null;
            taskDescText = null;
            taskStatusBg = null;
            taskName = null;
            stateDesc = null;
            taskIconDrawable = null;
            taskArrow = null;
        }
        // Each URL is fetched only if its pad or phone bit was set above, so at most one of image
        // and imagePad is non-null.
        String image = (dirtyFlags & 0x400L) != 0 && task != null ? task.getImage() : null;
        String imagePad = (dirtyFlags & 0x800L) != 0 && task != null ? task.getImagePad() : null;
        long bindDirty = dirtyFlags & 0x3L;
        // Picks the URL that matches the device kind; for example, isPad false gives image, which
        // can still be null when the task has none.
        String extendImageUrl = bindDirty != 0 ? (isPad ? imagePad : image) : null;

        // Every bound view is rewritten together whenever the item changed or a full rebind is
        // due; there is no tracking of changes per view.
        if (bindDirty != 0) {
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.titleText, customizeCasterName);
            Drawable casterPlaceholder = getDrawableFromResource(this.iconImage, R.drawable.caster_teacher_icon);
            // The caster image loads with the teacher icon as placeholder; the extension image
            // below passes the same null, 0.0f and false arguments with its own placeholder.
            ImageHelper.loadImage(this.iconImage, customizeCasterImage, casterPlaceholder, (java.lang.Integer)null, 0.0f, false);
            this.innerCard.setVisibility(extendVisibility);
            ViewAdapters.setDimensionRatio(this.innerCard, extendImageRatio);
            // clickListener is null when there is no item, and that null is passed through.
            ViewAdapters.setOnClick(this.rootLayout, clickListener);
            this.rootLayout.setVisibility(rootVisibility);
            this.durationText.setVisibility(durationVisibility);
            TextViewAdapters.setTimeFormatHms(this.durationText, duration);
            ImageHelper.loadImage(this.extendImage, extendImageUrl, extendPlaceholder, (java.lang.Integer)null, 0.0f, false);
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, taskArrow);
            this.checkIcon.setVisibility(taskArrowVisibility);
            TextViewBindingAdapter.setText(this.statusText, taskDescText);
            this.statusText.setTextColor(taskDescColor);
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, taskIconDrawable);
            ViewBindingAdapter.setBackground(this.timeText, taskStatusBg);
            TextViewBindingAdapter.setText(this.timeText, stateDesc);
            this.timeText.setTextColor(taskStatusColor);
            this.timeText.setVisibility(taskStatusVisibility);
            this.timeText.setGravity(taskStatusGravity);
            TextViewBindingAdapter.setText(this.subtitleText, taskName);
            this.rootDivider.setVisibility(topDividerVisibility);
            // View.setActivated exists from API 11, so older builds skip the activated state.
            if(getBuildSdkInt() >= 11) {
                this.arrowIcon.setActivated(taskIconIsActived);
            }
        }
        // Only a full rebind (0x2), such as the first one after construction, selects statusText;
        // a plain item change leaves its selected state as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.statusText.setSelected(true);
        }
    }

    /**
     * With no observed fields there is never a change to handle, so it always reports false.
     */
    static final boolean onFieldChangeBody(XueStuCalendarLessonTaskItem1BindingImpl binding, int localFieldId, Object object,
            int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // XueStuCalendarLessonTaskItem1BindingInvoker reaches onFieldChangeBody under this name.
    static boolean fieldChangeAdvice(XueStuCalendarLessonTaskItem1BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // checked or not.
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart onClickStaticPart;
        /**
         * The item a click is forwarded to; executeBindings replaces it on each bind with a
         * non-null item.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions value;

        static {
            // Fills onClickStaticPart before any click can build its join point.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuCalendarLessonTaskItem1BindingImpl.java", OnClickListenerImpl.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1BindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 397);
        }

        public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions value) {
            this.value = value;
            // Returning null for a null item lets the caller attach no click handler, rather than
            // one whose onClickBody would call through a null value.
            return value == null ? null : this;
        }

        static final void onClickBody(OnClickListenerImpl listener, View view, JoinPoint joinPoint) {
            // Forwards the clicked view to the current item's onLessonTaskClick.
            listener.value.onLessonTaskClick(view);
        }

        // XueStuCalendarLessonTaskItem1ClickInvoker reaches onClickBody under this name.
        static void clickAdvice(OnClickListenerImpl listener, View view, JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // The original body runs inside the woven around advice.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                aspect.logAndExecute(new LessonTaskItemClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                // Analytics click tracking runs only after logAndExecute returns normally; if the
                // handler throws, the rethrow skips it.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
