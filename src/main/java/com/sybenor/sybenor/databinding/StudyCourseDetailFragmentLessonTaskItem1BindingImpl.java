/*
 * Binds one lesson task row to a LessonTaskActions item held in mStudyCourseDetailLessonTaskItem.
 * Setting the item, through setVariable or the setter, stores it, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags
 * under the instance lock and pushes the task's fields into the views. The setter, onFieldChange
 * and the click handler each hand their body to the Hugo aspect's logAndExecute inside a closure
 * with an AspectJ join point, built once in static initializers. A click on the root layout
 * reaches the item's onItemClick through a reused TaskClickListener and is then passed to the
 * analytics auto-track helper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseDetailFragmentLessonTaskItem1BindingImpl extends StudyCourseDetailFragmentLessonTaskItem1Binding {

    /**
     * No included layouts, so null goes to mapBindings for the includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with no binding tag need an id entry here; the other views are located by their
     * tags during mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs before anything else in the class, so the static join point parts exist before any
        // instance can call makeJP with them.
        initJoinPoints();
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the coast teacher image card at index 15 of the bindings array, which the
        // constructor passes to the superclass as a CardView.
        sViewsWithIds.put(R.id.coastTeacherImgCircle, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView lessonImage;
    @NonNull
    private final android.widget.TextView durationText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView stateText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView stateBadgeText;
    // listeners
    private TaskClickListener taskClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * These fields have no initializer, so the static block's assignments above are not reset when
     * the class initializes.
     */
    private static JoinPoint.StaticPart setStudyItemJoinPoint;
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseDetailFragmentLessonTaskItem1BindingImpl.java", StudyCourseDetailFragmentLessonTaskItem1BindingImpl.class);
        setStudyItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStudyCourseDetailLessonTaskItem", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1BindingImpl", "com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel$StudyCourseDetailLessonItem$StudyCourseDetailLessonTaskItem", "StudyCourseDetailLessonTaskItem", "", "void"), 109);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 119);
    }

    /**
     * The int arguments are boxed with Conversions and stored, together with the join point, in
     * the closure's state array. The aspect logs and runs the closure, which ends in
     * onFieldChange_aroundBody2. The boxed result is then unboxed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new LessonTaskItem1FieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow passes the Throwable on unchanged, checked ones included, without wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the store-and-rebind body in applyStudyCourseDetailLessonTaskItem_aroundBody0 through
     * the logging aspect. A null item is accepted and blanks the row on the next bind.
     */
    @Override
    public void setStudyCourseDetailLessonTaskItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions StudyCourseDetailLessonTaskItem) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setStudyItemJoinPoint, this, this, StudyCourseDetailLessonTaskItem);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, StudyCourseDetailLessonTaskItem, joinPoint};
            aspect.logAndExecute(new LessonTaskItem1SetItemClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public StudyCourseDetailFragmentLessonTaskItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array, indices 0 to 15, which the private
        // constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private StudyCourseDetailFragmentLessonTaskItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0, (View) bindings[3], (AppCompatImageView) bindings[12], (FakeBoldTextView) bindings[13], (CardView) bindings[15], (CardView) bindings[10], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[6], (FakeBoldTextView) bindings[4], (View) bindings[1]);
        // Each setTag(null) clears the binding tag a view carried so it could be located during
        // mapping.
        this.taskDivider.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.cardInner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lessonImage = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.lessonImage.setTag(null);
        this.durationText = (android.widget.TextView) bindings[14];
        this.durationText.setTag(null);
        this.stateText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.stateText.setTag(null);
        this.stateBadgeText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.stateBadgeText.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        this.arrowIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, dropping earlier bits; bit 0x2 is the only path to
                // statusText.setSelected(true).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (55 == variableId) {
            setStudyCourseDetailLessonTaskItem((StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    static final void applyStudyCourseDetailLessonTaskItem_aroundBody0(StudyCourseDetailFragmentLessonTaskItem1BindingImpl impl, StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions StudyCourseDetailLessonTaskItem, JoinPoint joinPoint) {
        impl.mStudyCourseDetailLessonTaskItem = StudyCourseDetailLessonTaskItem;
        // Takes the same lock under which executeBindings reads and clears mDirtyFlags, so the 0x1
        // bit is not lost between that read and the clear.
        synchronized (impl) {
            impl.mDirtyFlags |= 0x1L;
        }
        // Notifies property 55, matching the id accepted by setVariable, before scheduling the
        // rebind.
        impl.notifyPropertyChanged(55);
        impl.requestRebind();
    }

    // StudyCourseDetailLessonTask1BindVoidAdvice reaches applyStudyCourseDetailLessonTaskItem_aroundBody0 under this name.
    static void setLessonTaskActionsAroundBody(StudyCourseDetailFragmentLessonTaskItem1BindingImpl impl, StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions StudyCourseDetailLessonTaskItem, JoinPoint joinPoint) { applyStudyCourseDetailLessonTaskItem_aroundBody0(impl, StudyCourseDetailLessonTaskItem, joinPoint); }

    static final boolean onFieldChange_aroundBody2(StudyCourseDetailFragmentLessonTaskItem1BindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // With no local fields registered, every change reports false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // StudyCourseDetailLessonTask1BindCallAdvice reaches onFieldChange_aroundBody2 under this name.
    static boolean onFieldChangeAroundBody(StudyCourseDetailFragmentLessonTaskItem1BindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChange_aroundBody2(impl, localFieldId, object, fieldId, joinPoint); }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setter that runs during the bind sets
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions vm = this.mStudyCourseDetailLessonTaskItem;
        long dirtyFlags4 = dirtyFlags & 3;
        StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask task;
        int cardInnerVisibility;
        TaskClickListener clickListener;
        int stateTextVisibility;
        int rootVisibility;
        boolean isTablet;
        String dimensionRatio;
        int contentLayoutVisibility;
        Drawable taskStatusBg;
        long duration;
        Drawable taskArrow;
        String customizeCasterImage;
        String taskDesc;
        int taskDescColor;
        int statusIconVisibility;
        int taskDividerVisibility;
        String taskName;
        String customizeCasterName;
        Drawable taskIcon;
        int durationVisibility;
        boolean taskIconIsActived;
        int stateBadgeTextVisibility;
        Drawable defaultLessonImage;
        int bottomDividerVisibility;
        String stateDesc;
        int taskStatusColor;
        if (dirtyFlags4 != 0) {
            boolean isPlayedBack;
            if (vm != null) {
                // One listener is created lazily and then reused; each bind only swaps its item.
                TaskClickListener listener = this.taskClickListener;
                if (listener == null) {
                    listener = new TaskClickListener();
                    this.taskClickListener = listener;
                }
                // vm is non-null here, so setItem returns the listener itself; the null branch
                // below leaves the root with no click handler.
                clickListener = listener.setItem(vm);
                isPlayedBack = vm.isPlayedBack();
                isTablet = vm.isTablet();
                task = vm.getTask();
            } else {
                task = null;
                clickListener = null;
                isPlayedBack = false;
                isTablet = false;
            }
            if (dirtyFlags4 != 0) {
                // The bits OR-ed in below record which branch each flag took. Of these, only 256
                // and 512 are read back, to pick the lesson image.
                dirtyFlags |= isPlayedBack ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isTablet) {
                    // Tablet sets 512, so only the pad image is fetched later; phone sets 256 for
                    // the phone image.
                    dirtyFlags |= 128L | 512L | 8192L;
                } else {
                    dirtyFlags |= 64L | 256L | 4096L;
                }
            }
            // The whole row is GONE unless the item reports isPlayedBack.
            rootVisibility = isPlayedBack ? View.VISIBLE : View.GONE;
            // Tablet and phone each get their own ratio string and their own default lesson
            // drawable.
            dimensionRatio = isTablet ? "W,1920:240" : "W,275:120";
            defaultLessonImage = getDrawableFromResource(this.lessonImage, isTablet ? R.drawable.study_extend_default_img_pad : R.drawable.study_extend_default_img_phone);
            boolean mExtend;
            boolean taskStatusIsShow;
            boolean mIsFrist;
            boolean taskArrowIsShow;
            boolean mIsEnd;
            boolean showDuration;
            // A null task falls back to zero, false and null, so every optional view below ends up
            // GONE except the two dividers and stateText.
            if (task != null) {
                mExtend = task.getMExtend();
                taskStatusIsShow = task.getTaskStatusIsShow();
                taskStatusBg = task.getTaskStatusBg();
                duration = task.getDuration();
                taskArrow = task.getTaskArrow();
                mIsFrist = task.getMIsFrist();
                stateDesc = task.getStateDesc();
                customizeCasterImage = task.getCustomizeCasterImage();
                taskDesc = task.getTaskDesc();
                taskDescColor = task.getTaskDescColor();
                taskArrowIsShow = task.getTaskArrowIsShow();
                mIsEnd = task.getMIsEnd();
                taskName = task.getTaskName();
                taskStatusColor = task.getTaskStatusColor();
                customizeCasterName = task.getCustomizeCasterName();
                taskIcon = task.getTaskIcon();
                showDuration = task.isShowDuration();
                taskIconIsActived = task.getTaskIconIsActived();
            } else {
                duration = 0;
                mExtend = false;
                taskStatusIsShow = false;
                taskStatusBg = null;
                taskArrow = null;
                mIsFrist = false;
                stateDesc = null;
                customizeCasterImage = null;
                taskDesc = null;
                taskDescColor = 0;
                taskArrowIsShow = false;
                mIsEnd = false;
                taskName = null;
                taskStatusColor = 0;
                customizeCasterName = null;
                taskIcon = null;
                showDuration = false;
                taskIconIsActived = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= mExtend ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= taskStatusIsShow ? 2048 : 1024;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= mIsFrist ? 8 : 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= taskArrowIsShow ? 524288 : 262144;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= mIsEnd ? 2097152 : 1048576;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= showDuration ? 32768 : 16384;
            }
            cardInnerVisibility = mExtend ? View.VISIBLE : View.GONE;
            contentLayoutVisibility = taskStatusIsShow ? View.VISIBLE : View.GONE;
            // hasStatusBg and noStatusBg are opposites, so exactly one of stateBadgeText, which
            // has the background, and stateText is visible. Both show the same stateDesc and
            // color.
            boolean hasStatusBg = taskStatusBg != null;
            boolean noStatusBg = taskStatusBg == null;
            // The first task hides bottomDivider, and the last task (mIsEnd) hides taskDivider.
            bottomDividerVisibility = mIsFrist ? View.GONE : View.VISIBLE;
            statusIconVisibility = taskArrowIsShow ? View.VISIBLE : View.GONE;
            taskDividerVisibility = mIsEnd ? View.GONE : View.VISIBLE;
            durationVisibility = showDuration ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasStatusBg ? 33554432 : 16777216;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= noStatusBg ? 131072 : 65536;
            }
            stateBadgeTextVisibility = hasStatusBg ? View.VISIBLE : View.GONE;
            stateTextVisibility = noStatusBg ? View.VISIBLE : View.GONE;
        } else {
            // These defaults only satisfy definite assignment; every view update below sits under
            // the same mask 3 and is skipped in this case.
            duration = 0;
            task = null;
            bottomDividerVisibility = 0;
            cardInnerVisibility = 0;
            taskDividerVisibility = 0;
            isTablet = false;
            defaultLessonImage = null;
            customizeCasterImage = null;
            clickListener = null;
            contentLayoutVisibility = 0;
            taskDescColor = 0;
            durationVisibility = 0;
            taskStatusColor = 0;
            stateTextVisibility = 0;
            statusIconVisibility = 0;
            rootVisibility = 0;
            stateBadgeTextVisibility = 0;
            taskIconIsActived = false;
            dimensionRatio = null;
            taskStatusBg = null;
            taskArrow = null;
            stateDesc = null;
            taskDesc = null;
            taskName = null;
            customizeCasterName = null;
            taskIcon = null;
        }
        // the phone image is only read when the phone flag was set, the pad image only for the pad flag
        String image = (dirtyFlags & 256) != 0 && task != null ? task.getImage() : null;
        String imagePad = (dirtyFlags & 512) != 0 && task != null ? task.getImagePad() : null;
        long dirtyFlags5 = dirtyFlags & 3;
        String lessonImageUrl;
        if (dirtyFlags5 != 0) {
            // Example: with isTablet true the flags hold 512 but not 256, so image stays null and
            // the URL comes from getImagePad. Phone is the reverse.
            lessonImageUrl = isTablet ? imagePad : image;
        } else {
            lessonImageUrl = null;
        }
        if (dirtyFlags5 != 0) {
            this.taskDivider.setVisibility(taskDividerVisibility);
            // The caster image loads with the teacher icon drawable as its fallback; a null URL
            // relies on that fallback.
            ImageHelper.loadImage(this.iconView, customizeCasterImage, getDrawableFromResource(this.iconView, R.drawable.caster_teacher_icon), (Integer) null, 0.0f, false);
            TextViewBindingAdapter.setText(this.titleText, customizeCasterName);
            this.cardInner.setVisibility(cardInnerVisibility);
            ViewAdapters.setDimensionRatio(this.cardInner, dimensionRatio);
            // clickListener is null when the item is null, so a blank row is not clickable.
            ViewAdapters.setOnClick(this.rootLayout, clickListener);
            this.rootLayout.setVisibility(rootVisibility);
            ImageHelper.loadImage(this.lessonImage, lessonImageUrl, defaultLessonImage, (Integer) null, 0.0f, false);
            this.durationText.setVisibility(durationVisibility);
            // Receives the raw duration from the task, or 0 when there is no task.
            TextViewAdapters.setTimeFormatHms(this.durationText, duration);
            TextViewBindingAdapter.setText(this.stateText, stateDesc);
            this.stateText.setTextColor(taskStatusColor);
            this.stateText.setVisibility(stateTextVisibility);
            ViewBindingAdapter.setBackground(this.stateBadgeText, taskStatusBg);
            TextViewBindingAdapter.setText(this.stateBadgeText, stateDesc);
            this.stateBadgeText.setTextColor(taskStatusColor);
            this.stateBadgeText.setVisibility(stateBadgeTextVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, taskArrow);
            this.statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.statusText, taskDesc);
            this.statusText.setTextColor(taskDescColor);
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, taskIcon);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, taskName);
            this.bottomDivider.setVisibility(bottomDividerVisibility);
            // Guards setActivated on the build SDK level before setting the icon's activated state
            // from the task.
            if (getBuildSdkInt() >= 11) {
                this.arrowIcon.setActivated(taskIconIsActived);
            }
        }
        // Runs only after invalidateAll (bit 0x2), not after a plain item change.
        if ((dirtyFlags & 2) != 0) {
            this.statusText.setSelected(true);
        }
    }

    /**
     * The unchecked cast to the erased T lets any Throwable leave without being declared or
     * wrapped. The RuntimeException return type exists only so callers can write throw rethrow(t);
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A single instance per binding, holding the current item; onClick forwards to that item.
     */
    public static class TaskClickListener implements android.view.View.OnClickListener {

        private static JoinPoint.StaticPart onClickJoinPoint;
        private StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions item;

        static {
            initOnClickJoinPoint();
        }

        private static void initOnClickJoinPoint() {
            Factory factory = new Factory("StudyCourseDetailFragmentLessonTaskItem1BindingImpl.java", TaskClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1BindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 412);
        }

        /**
         * Returning null for a null item gives setOnClick no listener, so a click never reaches
         * onClick_aroundBody0 with a null item.
         */
        public TaskClickListener setItem(StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions item2) {
            this.item = item2;
            if (item2 == null) {
                return null;
            }
            return this;
        }

        static final void onClick_aroundBody0(TaskClickListener listener, View arg0, JoinPoint joinPoint) {
            // Relies on item being non-null, which holds because executeBindings only attaches the
            // listener that setItem returned for a non-null item.
            listener.item.onItemClick(arg0);
        }

        // StudyCourseDetailLessonTask1ViewAdvice reaches onClick_aroundBody0 under this name.
        static void onClickAroundBody(TaskClickListener listener, View arg0, JoinPoint joinPoint) { onClick_aroundBody0(listener, arg0, joinPoint); }

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] state = {this, arg0, joinPoint};
                aspect.logAndExecute(new LessonTaskItem1ClickClosure(state).linkClosureAndJoinPoint(69648));
                // Reporting happens only after the aspect call returns; if onItemClick throws, the
                // click is rethrown and not reported.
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
