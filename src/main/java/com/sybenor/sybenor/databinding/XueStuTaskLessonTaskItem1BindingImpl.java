/*
 * Binds one lesson-task row to the views of its layout from a StudyCourseTaskTaskItem and its
 * SegmentLessonTask data. setItem and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind; executeBindings later takes and clears those bits, derives every visibility,
 * text, colour, drawable and image URL, and then writes them to the views in one pass. Clicks on
 * the root view go through a reused OnClickListenerImpl to the item's own onClick. Field-change
 * and click handling both run inside the Hugo aspect's logAndExecute. Click handling then reports
 * the click to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuTaskLessonTaskItem1BindingImpl extends XueStuTaskLessonTaskItem1Binding {

    /**
     * Static join-point description of onFieldChange, built once in ajc$preClinit and passed to
     * every Factory.makeJP call in onFieldChange.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Must run first in the static block so ajc$tjp_0 exists before any instance can reach
        // onFieldChange.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // coastTeacherImgCircle is the only view located by id; it fills slot 13 of the 14-slot
        // bindings array, and the other slots are filled from binding tags.
        sViewsWithIds.put(R.id.coastTeacherImgCircle, 13);
    }

    /**
     * Created lazily in executeBindings and then reused on later rebinds, with its target item
     * replaced each time.
     */
    private OnClickListenerImpl mItemOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2. After
     * that, 0x1 means the item changed and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView12;
    private final AppCompatImageView mboundView9;

    private static void ajc$preClinit() {
        Factory factory = new Factory("XueStuTaskLessonTaskItem1BindingImpl.java", XueStuTaskLessonTaskItem1BindingImpl.class);
        // Describes onFieldChange's modifiers, declaring class, parameter types and names, and
        // return type for the aspect's join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 111);
    }

    public XueStuTaskLessonTaskItem1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy and returns 14 slots, indices 0 to 13. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private XueStuTaskLessonTaskItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange is
        // never given a live field to react to.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (FakeBoldTextView) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (CardView) bindings[13]
            , (CardView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (FakeBoldTextView) bindings[4]
            , (View) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views. The id-mapped view
        // in slot 13 had no such tag and is not cleared.
        this.leftDivider.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.cardRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.statusImage.setTag(null);
        this.valueText.setTag(null);
        this.checkImage.setTag(null);
        this.labelText.setTag(null);
        this.boldLabel.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers every pending item change
                // as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which is from setItem or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 83 is the only one this binding accepts, and it is the same id that setItem
        // notifies. Any other id returns false and leaves the binding unchanged.
        if (83 == variableId) {
            setItem((StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem Item) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 83 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    // Runs through the woven aspect advice; the original body is onFieldChange_aroundBody0
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[] { Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId) });
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = { this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint };
            // The array carries the receiver, the boxed arguments and the join point to the
            // closure. The advice's boxed result is unboxed back to the boolean this override
            // returns.
            return Conversions.booleanValue(aspect.logAndExecute(new FieldChangeClosure4(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw, checked or not, without wrapping it.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy-and-clear under the lock. A setItem that arrives while the views are being
            // written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem item = mItem;
        // Non-zero when the item changed (0x1) or a full rebind was requested (0x2). Only then are
        // any values derived and applied.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        StudyCoursePlanCTaskData.Content.SegmentLessonTask taskData;
        int statusGravity;
        int durationVisibility;
        OnClickListenerImpl itemOnClickListener;
        int rootVisibility;
        int taskDescColor;
        int dividerVisibility;
        int extendVisibility;
        int topLineVisibility;
        boolean isTablet;
        String dimensionRatio;
        String taskName;
        String taskDesc;
        Drawable taskIcon;
        long duration;
        int arrowVisibility;
        Drawable taskStatusBg;
        int statusVisibility;
        Drawable taskArrow;
        String customizeCasterImage;
        String stateDesc;
        boolean taskIconIsActived;
        int taskStatusColor;
        Drawable defaultImage;
        String customizeCasterName;

        if (itemDirtyFlags != 0L) {
            boolean isEnabled;
            StudyCoursePlanCTaskData.Content.SegmentLessonTask itemTaskData;
            boolean isLast;
            boolean isFirst;
            // A null item leaves every derived value at its empty default: the root view becomes
            // GONE and both dividers become VISIBLE.
            if (item != null) {
                isEnabled = item.isEnabled();
                itemTaskData = item.getMTaskData();
                isLast = item.isLast();
                OnClickListenerImpl listener = this.mItemOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.mItemOnClickListener = listener;
                }
                // setLessonItem returns null for a null item. Since this branch has a non-null
                // item, the listener itself is returned.
                itemOnClickListener = listener.setLessonItem(item);
                isFirst = item.isFirst();
                isTablet = item.isTablet();
                // Both taskData and itemTaskData come from getMTaskData. itemTaskData supplies the
                // icon-activated flag and description colour, and taskData supplies everything
                // else.
                taskData = item.getMTaskData();
            }
            else {
                taskData = null;
                itemOnClickListener = null;
                isEnabled = false;
                itemTaskData = null;
                isLast = false;
                isFirst = false;
                isTablet = false;
            }
            // Each boolean choice is also recorded as a bit in the local dirtyFlags.
            if (itemDirtyFlags != 0L) {
                    if (isEnabled) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                    if (isLast) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                    if (isFirst) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
            // The isTablet branch sets 0x8 or 0x4, which later decides whether getImagePad or
            // getImage is read.
            if ((dirtyFlags & 0x3L) != 0L) {
                    if (isTablet) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40000L;
                    }
            }
            // A disabled item hides the whole row with GONE, so the row takes no space in the
            // list.
            rootVisibility = isEnabled ? View.VISIBLE : View.GONE;
            // The last item hides leftDivider, and the first item hides bottomDivider through
            // topLineVisibility.
            dividerVisibility = isLast ? View.GONE : View.VISIBLE;
            topLineVisibility = isFirst ? View.GONE : View.VISIBLE;
            // Applied to cardRight as a ConstraintLayout ratio whose leading "W" makes the width
            // follow the height. Tablet gives 1920:240 (8:1), and phone gives 275:120 (about
            // 2.29:1).
            dimensionRatio = isTablet ? "W,1920:240" : "W,275:120";
            // Placeholder for the extend image in mboundView9, chosen per device like the ratio.
            defaultImage = getDrawableFromResource(mboundView9,
                    isTablet ? R.drawable.study_extend_default_img_pad : R.drawable.study_extend_default_img_phone);

            // Null task data gives no activated state and a text colour of 0, which is fully
            // transparent.
            if (itemTaskData != null) {
                    taskIconIsActived = itemTaskData.getTaskIconIsActived();
                    taskDescColor = itemTaskData.getTaskDescColor();
            }
            else {
                    taskIconIsActived = false;
                    taskDescColor = 0;
            }

            boolean showDuration;
            boolean taskArrowIsShow;
            boolean taskStatusIsShow;
            String taskType;
            // Without task data, every text, drawable and duration is null or 0, and every show
            // flag is false, so the arrow, status label and duration are GONE.
            if (taskData != null) {
                    taskName = taskData.getTaskName();
                    taskDesc = taskData.getTaskDesc();
                    taskIcon = taskData.getTaskIcon();
                    taskStatusColor = taskData.getTaskStatusColor();
                    taskType = taskData.getTaskType();
                    customizeCasterName = taskData.getCustomizeCasterName();
                    duration = taskData.getDuration();
                    showDuration = taskData.isShowDuration();
                    taskStatusBg = taskData.getTaskStatusBg();
                    taskArrowIsShow = taskData.getTaskArrowIsShow();
                    taskArrow = taskData.getTaskArrow();
                    taskStatusIsShow = taskData.getTaskStatusIsShow();
                    customizeCasterImage = taskData.getCustomizeCasterImage();
                    stateDesc = taskData.getStateDesc();
            }
            else {
                    duration = 0L;
                    taskType = null;
                    customizeCasterName = null;
                    taskName = null;
                    taskDesc = null;
                    taskIcon = null;
                    taskStatusColor = 0;
                    showDuration = false;
                    taskStatusBg = null;
                    taskArrowIsShow = false;
                    taskArrow = null;
                    taskStatusIsShow = false;
                    customizeCasterImage = null;
                    stateDesc = null;
            }

            if ((dirtyFlags & 0x3L) != 0L) {
                    if (showDuration) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                    if (taskArrowIsShow) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                    if (taskStatusIsShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }

            boolean isLiveExtend;
            boolean isLiveCourse;
            // Exact, case-sensitive matches. "LIVE_EXTEND" shows cardRight, "LIVE_COURSE" centres
            // the status label, and a null or other type does neither.
            if (taskType != null) {
                    isLiveExtend = taskType.equals("LIVE_EXTEND");
                    isLiveCourse = taskType.equals("LIVE_COURSE");
            }
            else {
                    isLiveCourse = false;
                    isLiveExtend = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                    if (isLiveExtend) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                    if (isLiveCourse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }
            arrowVisibility = taskArrowIsShow ? View.VISIBLE : View.GONE;
            statusVisibility = taskStatusIsShow ? View.VISIBLE : View.GONE;
            // Gravity.CENTER for live courses, otherwise Gravity.END | Gravity.CENTER_VERTICAL
            statusGravity = isLiveCourse ? 17 : 8388629;
            durationVisibility = showDuration ? View.VISIBLE : View.GONE;
            extendVisibility = isLiveExtend ? View.VISIBLE : View.GONE;
        }
        else {
            duration = 0L;
            taskData = null;
            customizeCasterName = null;
            extendVisibility = 0;
            defaultImage = null;
            taskDescColor = 0;
            statusVisibility = 0;
            taskStatusColor = 0;
            isTablet = false;
            taskIconIsActived = false;
            customizeCasterImage = null;
            itemOnClickListener = null;
            durationVisibility = 0;
            topLineVisibility = 0;
            arrowVisibility = 0;
            statusGravity = 0;
            dividerVisibility = 0;
            rootVisibility = 0;
            dimensionRatio = null;
            taskName = null;
            taskDesc = null;
            taskIcon = null;
            taskStatusBg = null;
            taskArrow = null;
            stateDesc = null;
        }
        // Each image getter is called only for its device type. A tablet with flags 0x1|0x8 reads
        // getImagePad and skips getImage.
        String imagePad = (dirtyFlags & 0x8L) != 0L && taskData != null ? taskData.getImagePad() : null;
        String image = (dirtyFlags & 0x4L) != 0L && taskData != null ? taskData.getImage() : null;
        long bindingDirtyFlags = dirtyFlags & 0x3L;
        // Phone rows load image and tablet rows load imagePad. When task data is null, the URL is
        // null and the default image is passed.
        String imageUrl = bindingDirtyFlags != 0L ? (!isTablet ? image : imagePad) : null;

        if (bindingDirtyFlags != 0L) {
            this.leftDivider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.titleText, customizeCasterName);
            Drawable casterPlaceholder = getDrawableFromResource(this.iconImage, R.drawable.caster_teacher_icon);
            // The caster avatar is loaded from customizeCasterImage, with caster_teacher_icon
            // given as the placeholder.
            ImageHelper.loadImage(this.iconImage, customizeCasterImage, casterPlaceholder, (Integer) null, 0.0F, false);
            this.cardRight.setVisibility(extendVisibility);
            ViewAdapters.setDimensionRatio(this.cardRight, dimensionRatio);
            // Receives null when the item is null, so no listener object is handed to the root in
            // that case.
            ViewAdapters.setOnClick(this.mboundView0, itemOnClickListener);
            this.mboundView0.setVisibility(rootVisibility);
            this.mboundView12.setVisibility(durationVisibility);
            // The duration text is set even when the duration view is GONE.
            TextViewAdapters.setTimeFormatHms(this.mboundView12, duration);
            ImageHelper.loadImage(this.mboundView9, imageUrl, defaultImage, (Integer) null, 0.0F, false);
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, taskArrow);
            this.statusImage.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.valueText, taskDesc);
            this.valueText.setTextColor(taskDescColor);
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, taskIcon);
            ViewBindingAdapter.setBackground(this.labelText, taskStatusBg);
            TextViewBindingAdapter.setText(this.labelText, stateDesc);
            this.labelText.setTextColor(taskStatusColor);
            this.labelText.setVisibility(statusVisibility);
            this.labelText.setGravity(statusGravity);
            TextViewBindingAdapter.setText(this.boldLabel, taskName);
            this.bottomDivider.setVisibility(topLineVisibility);
            // setActivated exists only from API 11.
            if (getBuildSdkInt() >= 11) {
                this.checkImage.setActivated(taskIconIsActived);
            }
        }
        // Bit 0x2 comes only from invalidateAll, so the selected state is set on full rebinds and
        // not on every item change.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.valueText.setSelected(true);
        }
    }

    /**
     * Always returns false, so no field change ever marks this binding dirty.
     */
    static final boolean onFieldChange_aroundBody0(XueStuTaskLessonTaskItem1BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    /**
     * An unchecked cast of the type parameter lets any Throwable leave without being declared. The
     * RuntimeException return type lets callers write "throw rethrow(t)" so Java accepts the
     * statement as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Forwards a click on the row's root view to the bound item's onClick through the Hugo aspect,
     * then reports the click for tracking.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem lessonItem;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("XueStuTaskLessonTaskItem1BindingImpl.java", OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1BindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 397);
        }

        /**
         * Returns null for a null item, so the binding attaches no listener rather than one with
         * no target. The field is still overwritten either way.
         */
        public OnClickListenerImpl setLessonItem(StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem lessonItem) {
            this.lessonItem = lessonItem;
            return (lessonItem == null) ? null : this;
        }

        static final void onClick_aroundBody0(OnClickListenerImpl listener, View arg0, JoinPoint joinPoint) {
            // Dispatches to whichever item was last set, so a reused listener always calls the
            // current row's item.
            listener.lessonItem.onClick(arg0);
        }

        // Runs through the woven aspect advice; the original body is onClick_aroundBody0
        @Override
        public void onClick(View arg0) {
            try {
                // The join point carries this listener and the clicked view as its single
                // argument.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] state = { this, arg0, joinPoint };
                aspect.logAndExecute(new ClickClosure2(state).linkClosureAndJoinPoint(69648));
                // Runs only after the advice returns normally. If the item's onClick throws, the
                // click is not tracked.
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
