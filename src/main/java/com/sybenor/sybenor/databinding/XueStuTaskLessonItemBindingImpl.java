/*
 * Binds one lesson card to a StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem: texts,
 * colours, icons, visibilities, a top margin, click listeners and nine included task-item
 * bindings. setStudyCourseTaskLessonItem stores the item and raises bit 0x200 of mDirtyFlags, and
 * invalidateAll raises 0x400. executeBindings takes and clears those flags under the binding's
 * lock, derives every view value from the item, pushes the values to the views and then flushes
 * each child binding. Child changes arrive through onFieldChange, which routes each one to a
 * handler that sets a single low dirty bit. Public entry points and the three click listeners
 * route their work through Hugo's logAndExecute, using AspectJ join points.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData;
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData;
import com.sybenor.sybenor.study.model.StudyCoursePlanCMasterInfoData;
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * The superclass constructor receives typed references to the views and child bindings. This class
 * adds the two views that are reached only here, the listener caches, the dirty-flag state and the
 * Hugo-wrapped entry points.
 */
public class XueStuTaskLessonItemBindingImpl extends XueStuTaskLessonItemBinding  {

    /**
     * These static join-point descriptors are filled once by initJoinPoints, one for each wrapped
     * method. Factory.makeJP reads them on every call, so they must be set before any instance
     * method runs.
     */
    private static JoinPoint.StaticPart setLessonItemJoinPoint;
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart onChangeTaskLayoutNoteJoinPoint;
    private static JoinPoint.StaticPart onChangeTaskLayout6JoinPoint;
    private static JoinPoint.StaticPart onChangeTaskLayoutBeforeClazzGameJoinPoint;
    private static JoinPoint.StaticPart onChangeTaskLayout5JoinPoint;
    private static JoinPoint.StaticPart onChangeTaskLayout4JoinPoint;
    private static JoinPoint.StaticPart onChangeTaskLayout2JoinPoint;
    private static JoinPoint.StaticPart onChangeTaskLayoutAfterClazzGameJoinPoint;
    private static JoinPoint.StaticPart onChangeTaskLayout3JoinPoint;
    private static JoinPoint.StaticPart onChangeTaskLayout1JoinPoint;
    /**
     * sIncludes describes which binding slots hold included layouts. mapBindings consumes it when
     * the constructor builds the slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps view ids to binding slots for views that have an id but no binding
     * expression. mapBindings uses it to place them in slots 27 to 32.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
    }

    static {
        // 33 is the total slot count, and it matches the size passed to mapBindings. Every index
        // used in the constructor must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The parent in slot 15 hosts nine included layouts in slots 18 to 26. Slots 18 and 26 use
        // task_item2 and slots 19 to 25 use task_item1, so each layout array entry lines up
        // position by position with the slot array.
        sIncludes.setIncludes(15, 
            new String[] {"xue_stu_task_lesson_task_item2", "xue_stu_task_lesson_task_item1", "xue_stu_task_lesson_task_item1", "xue_stu_task_lesson_task_item1", "xue_stu_task_lesson_task_item1", "xue_stu_task_lesson_task_item1", "xue_stu_task_lesson_task_item1", "xue_stu_task_lesson_task_item1", "xue_stu_task_lesson_task_item2"},
            new int[] {18, 19, 20, 21, 22, 23, 24, 25, 26},
            new int[] {com.sybenor.sybenor.R.layout.xue_stu_task_lesson_task_item2, com.sybenor.sybenor.R.layout.xue_stu_task_lesson_task_item1, com.sybenor.sybenor.R.layout.xue_stu_task_lesson_task_item1, com.sybenor.sybenor.R.layout.xue_stu_task_lesson_task_item1, com.sybenor.sybenor.R.layout.xue_stu_task_lesson_task_item1, com.sybenor.sybenor.R.layout.xue_stu_task_lesson_task_item1, com.sybenor.sybenor.R.layout.xue_stu_task_lesson_task_item1, com.sybenor.sybenor.R.layout.xue_stu_task_lesson_task_item1, com.sybenor.sybenor.R.layout.xue_stu_task_lesson_task_item2});
        // These six views are only referenced by the layout. No expression in executeBindings
        // writes to slots 27 to 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sybenor.sybenor.R.id.shadow, 27);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.teacherLayout, 28);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.addTeacherIcon, 29);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.tutorsImg, 30);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.tutorsName, 31);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.lessonTimeLayout, 32);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * bottomLayout2 comes from slot 3. Its only binding is the top margin, which is 32 for
     * long-term or AP courses and 0 otherwise.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout2;
    // listeners
    private OnClickListenerImpl mLessonItemOnAddTeacherWechatClickAndroidViewViewOnClickListener;
    /**
     * This is the cached feedback listener. It is created on the first bind with a non-null item
     * and then re-pointed at each new item through setValue, so rebinding does not allocate a new
     * listener.
     */
    private OnClickListenerImpl1 mLessonItemOnFeedbackClickAndroidViewViewOnClickListener;
    /**
     * This is the cached detail listener. It is reused the same way as the other two caches and is
     * attached to rootLayout.
     */
    private OnClickListenerImpl2 mLessonItemOnDetailClickAndroidViewViewOnClickListener;
    /**
     * The initial value -1 marks every bit, but the constructor's invalidateAll replaces it with
     * 0x400 before the first bind. Bit 0x400 means a full rebind, 0x200 means the item changed,
     * and bits 1 to 256 record child changes. Higher bits are set by executeBindings itself while
     * it picks branches.
     */
    private long mDirtyFlags = -1L;

    /**
     * This constructor is for the data-binding framework: mapBindings walks the inflated root and
     * returns the 33-slot array that the private constructor casts into typed fields.
     */
    public XueStuTaskLessonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the superclass is the number of observed child bindings. It matches
     * localFieldId 0 to 8 in dispatchFieldChange. Each cast assumes the layout places that exact
     * view type in that slot.
     */
    private XueStuTaskLessonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) bindings[19]
            , (com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) bindings[20]
            , (com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) bindings[21]
            , (com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) bindings[22]
            , (com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) bindings[24]
            , (com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) bindings[25]
            , (com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem2Binding) bindings[26]
            , (com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem2Binding) bindings[18]
            , (com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are in
        // fields.
        this.lessonRoot.setTag(null);
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.taskContainer.setTag(null);
        this.durationText.setTag(null);
        this.lessonContainer.setTag(null);
        this.progressText.setTag(null);
        this.arrowIcon.setTag(null);
        this.titleZ.setTag(null);
        this.lockIcon.setTag(null);
        // rootLayout (slot 0) is the card's outer view. executeBindings attaches the detail click
        // listener to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.bottomLayout2.setTag(null);
        this.playIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.taskRecycler.setTag(null);
        this.bottomLayout.setTag(null);
        this.contentLayout.setTag(null);
        // setRootTag associates the root view with this binding object.
        setRootTag(root);
        // This schedules the first full bind: it sets 0x400 so that executeBindings applies both
        // the item-driven values and the one-time view settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the flags rather than OR-ing into them, so any pending
                // child bits are dropped. That is acceptable because 0x400 makes executeBindings
                // recompute everything.
                mDirtyFlags = 0x400L;
        }
        // Children keep their own dirty state, so each must be invalidated separately for a full
        // refresh to reach their views.
        this.eightTaskItem.invalidateAll();
        this.firstTaskItem.invalidateAll();
        this.secondTaskItem.invalidateAll();
        this.thirdTaskItem.invalidateAll();
        this.fourthTaskItem.invalidateAll();
        this.ninthTaskItem.invalidateAll();
        this.fifthTaskItem.invalidateAll();
        this.sixthTaskItem.invalidateAll();
        this.sevenTaskItem.invalidateAll();
        // requestRebind must come after the flags are set; otherwise the scheduled pass could read
        // the old flags and skip work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending bindings makes the parent report pending too, because the parent's
        // executeBindings is what calls executeBindingsOn for each child.
        if (eightTaskItem.hasPendingBindings()) {
            return true;
        }
        if (firstTaskItem.hasPendingBindings()) {
            return true;
        }
        if (secondTaskItem.hasPendingBindings()) {
            return true;
        }
        if (thirdTaskItem.hasPendingBindings()) {
            return true;
        }
        if (fourthTaskItem.hasPendingBindings()) {
            return true;
        }
        if (ninthTaskItem.hasPendingBindings()) {
            return true;
        }
        if (fifthTaskItem.hasPendingBindings()) {
            return true;
        }
        if (sixthTaskItem.hasPendingBindings()) {
            return true;
        }
        if (sevenTaskItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under id 82. A
            // null value is passed through.
            setStudyCourseTaskLessonItem((com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyCourseTaskLessonItem(com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem studyCourseTaskLessonItem) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLessonItemJoinPoint, this, this, studyCourseTaskLessonItem);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemBindAdvice(new Object[]{this, studyCourseTaskLessonItem, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the closure escape unchanged from a method
            // that declares none. The leading throw tells the compiler the branch ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the item before marking bit 0x200, so a rebind that starts after the flag is set
     * always sees the new item. Notifying id 82 then informs property observers, and the final
     * call schedules executeBindings.
     */
    static final void setLessonItemImpl(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem studyCourseTaskLessonItem, JoinPoint joinPoint) {
        xueStuTaskLessonItemBindingImpl.mStudyCourseTaskLessonItem = studyCourseTaskLessonItem;
        // The flag is OR-ed under the binding's lock, the same lock executeBindings holds while it
        // takes and clears the flags, so a concurrent bind cannot lose this bit.
        synchronized (xueStuTaskLessonItemBindingImpl) {
            xueStuTaskLessonItemBindingImpl.mDirtyFlags |= 0x200L;
        }
        xueStuTaskLessonItemBindingImpl.notifyPropertyChanged(82);
        // superRequestRebind reaches the base class's requestRebind from this static helper, which
        // has no super of its own.
        xueStuTaskLessonItemBindingImpl.superRequestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.eightTaskItem.setLifecycleOwner(lifecycleOwner);
        this.firstTaskItem.setLifecycleOwner(lifecycleOwner);
        this.secondTaskItem.setLifecycleOwner(lifecycleOwner);
        this.thirdTaskItem.setLifecycleOwner(lifecycleOwner);
        this.fourthTaskItem.setLifecycleOwner(lifecycleOwner);
        this.ninthTaskItem.setLifecycleOwner(lifecycleOwner);
        this.fifthTaskItem.setLifecycleOwner(lifecycleOwner);
        this.sixthTaskItem.setLifecycleOwner(lifecycleOwner);
        this.sevenTaskItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[5];
            args[0] = this;
            args[1] = Conversions.intObject(localFieldId);
            args[2] = object;
            args[3] = Conversions.intObject(fieldId);
            args[4] = joinPoint;
            return Conversions.booleanValue(aspect.logAndExecute(new TaskLessonItemBindingValueAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * localFieldId selects one of the nine observed children, 0 to 8. Each case casts the object
     * to the Item1 or Item2 binding type that its handler expects. The boolean result reports
     * whether the change was recorded.
     */
    static final boolean dispatchFieldChange(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0:
                return xueStuTaskLessonItemBindingImpl.onChangeTaskLayoutNote((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) object, fieldId);
            case 1:
                return xueStuTaskLessonItemBindingImpl.onChangeTaskLayout6((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) object, fieldId);
            case 2:
                return xueStuTaskLessonItemBindingImpl.onChangeTaskLayoutBeforeClazzGame((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem2Binding) object, fieldId);
            case 3:
                return xueStuTaskLessonItemBindingImpl.onChangeTaskLayout5((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) object, fieldId);
            case 4:
                return xueStuTaskLessonItemBindingImpl.onChangeTaskLayout4((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) object, fieldId);
            case 5:
                return xueStuTaskLessonItemBindingImpl.onChangeTaskLayout2((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) object, fieldId);
            case 6:
                return xueStuTaskLessonItemBindingImpl.onChangeTaskLayoutAfterClazzGame((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem2Binding) object, fieldId);
            case 7:
                return xueStuTaskLessonItemBindingImpl.onChangeTaskLayout3((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) object, fieldId);
            case 8:
                return xueStuTaskLessonItemBindingImpl.onChangeTaskLayout1((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding) object, fieldId);
            // An id outside 0 to 8 is reported as unhandled and no dirty bit changes.
            default:
                return false;
        }
    }

    /**
     * Like every onChangeTaskLayout handler, this one wraps its body in its own join point and
     * Hugo call and rethrows any failure unchecked.
     */
    private boolean onChangeTaskLayoutNote(XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeTaskLayoutNoteJoinPoint, this, this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemTask1AValueAdvice(new Object[]{this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only fieldId 0 of the child is recorded. It sets bit 1 of mDirtyFlags under the binding's
     * lock and returns true, while every other fieldId returns false without touching the flags.
     */
    static final boolean markTaskLayoutNoteDirty(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0:
                synchronized (xueStuTaskLessonItemBindingImpl) {
                    xueStuTaskLessonItemBindingImpl.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same wrapping pattern as onChangeTaskLayoutNote, using its own join point descriptor.
     */
    private boolean onChangeTaskLayout6(XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeTaskLayout6JoinPoint, this, this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemTask1ValueBAdvice(new Object[]{this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * fieldId 0 sets bit 2 and returns true; every other fieldId returns false.
     */
    static final boolean markTaskLayout6Dirty(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0:
                synchronized (xueStuTaskLessonItemBindingImpl) {
                    xueStuTaskLessonItemBindingImpl.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The Item2 counterpart of the Item1 handlers, wrapped in the same way.
     */
    private boolean onChangeTaskLayoutBeforeClazzGame(XueStuTaskLessonTaskItem2Binding xueStuTaskLessonTaskItem2Binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeTaskLayoutBeforeClazzGameJoinPoint, this, this, xueStuTaskLessonTaskItem2Binding, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemTask2AValueAdvice(new Object[]{this, xueStuTaskLessonTaskItem2Binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * fieldId 0 sets bit 4 and returns true. The nine handlers each own a distinct single bit,
     * from 1 up to 256.
     */
    static final boolean markTaskLayoutBeforeClazzGameDirty(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, XueStuTaskLessonTaskItem2Binding xueStuTaskLessonTaskItem2Binding, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0:
                synchronized (xueStuTaskLessonItemBindingImpl) {
                    xueStuTaskLessonItemBindingImpl.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same wrapping pattern, using onChangeTaskLayout5JoinPoint.
     */
    private boolean onChangeTaskLayout5(XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeTaskLayout5JoinPoint, this, this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemTask1ValueCAdvice(new Object[]{this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * fieldId 0 sets bit 8 and returns true; every other fieldId returns false.
     */
    static final boolean markTaskLayout5Dirty(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0:
                synchronized (xueStuTaskLessonItemBindingImpl) {
                    xueStuTaskLessonItemBindingImpl.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same wrapping pattern, using onChangeTaskLayout4JoinPoint.
     */
    private boolean onChangeTaskLayout4(XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeTaskLayout4JoinPoint, this, this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemTask1ValueDAdvice(new Object[]{this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * fieldId 0 sets bit 16 and returns true; every other fieldId returns false.
     */
    static final boolean markTaskLayout4Dirty(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0:
                synchronized (xueStuTaskLessonItemBindingImpl) {
                    xueStuTaskLessonItemBindingImpl.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same wrapping pattern, using onChangeTaskLayout2JoinPoint.
     */
    private boolean onChangeTaskLayout2(XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeTaskLayout2JoinPoint, this, this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemTask1ValueEAdvice(new Object[]{this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * fieldId 0 sets bit 32 and returns true; every other fieldId returns false.
     */
    static final boolean markTaskLayout2Dirty(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0:
                synchronized (xueStuTaskLessonItemBindingImpl) {
                    xueStuTaskLessonItemBindingImpl.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The second Item2 handler, wrapped like the others.
     */
    private boolean onChangeTaskLayoutAfterClazzGame(XueStuTaskLessonTaskItem2Binding xueStuTaskLessonTaskItem2Binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeTaskLayoutAfterClazzGameJoinPoint, this, this, xueStuTaskLessonTaskItem2Binding, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemTask2ValueBAdvice(new Object[]{this, xueStuTaskLessonTaskItem2Binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * fieldId 0 sets bit 64 and returns true; every other fieldId returns false.
     */
    static final boolean markTaskLayoutAfterClazzGameDirty(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, XueStuTaskLessonTaskItem2Binding xueStuTaskLessonTaskItem2Binding, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0:
                synchronized (xueStuTaskLessonItemBindingImpl) {
                    xueStuTaskLessonItemBindingImpl.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same wrapping pattern, using onChangeTaskLayout3JoinPoint.
     */
    private boolean onChangeTaskLayout3(XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeTaskLayout3JoinPoint, this, this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemTask1ValueFAdvice(new Object[]{this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * fieldId 0 sets bit 128 and returns true; every other fieldId returns false.
     */
    static final boolean markTaskLayout3Dirty(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0:
                synchronized (xueStuTaskLessonItemBindingImpl) {
                    xueStuTaskLessonItemBindingImpl.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same wrapping pattern, using onChangeTaskLayout1JoinPoint.
     */
    private boolean onChangeTaskLayout1(XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeTaskLayout1JoinPoint, this, this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemTask1ValueGAdvice(new Object[]{this, xueStuTaskLessonTaskItem1Binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * fieldId 0 sets bit 256, the highest of the nine child bits, and returns true.
     */
    static final boolean markTaskLayout1Dirty(XueStuTaskLessonItemBindingImpl xueStuTaskLessonItemBindingImpl, XueStuTaskLessonTaskItem1Binding xueStuTaskLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0:
                synchronized (xueStuTaskLessonItemBindingImpl) {
                    xueStuTaskLessonItemBindingImpl.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. Any change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem lessonItem = this.mStudyCourseTaskLessonItem;
        // This mask covers the setter bit 0x200 and the full-rebind bit 0x400. Nearly every
        // derived value and every view write is gated on it.
        long lessonItemDirty = dirtyFlags & 0x600L;
        OnClickListenerImpl addTeacherWechatClickListener;
        OnClickListenerImpl2 detailClickListener;
        StudyCoursePlanCLessonData lessonData;
        int lessonTimeColor;
        Drawable lessonTimeLogo;
        StudyCoursePlanCBubbleData.Content buddyData;
        StudyCoursePlanCMasterInfoData.Content masterData;
        boolean buddyDataNotNull;
        String masterWechatId;
        boolean isLongTermClazz;
        String masterFeedbackUrl;
        String lessonTitle;
        boolean masterWechatIdNotNull;
        boolean masterFeedbackUrlNotNull;
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem lessonNoteTaskItem;
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem afterClazzGameTaskItem;
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem lessonReportTaskItem;
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem followEnglishTaskItem;
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem liveExtendItem;
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem afterpracticeTaskItem;
        String gradeSubjectLabel;
        int apCourseVisibility;
        String subjectSimple;
        boolean isApCourse;
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem prepracticeTaskItem;
        int longTermVisibility;
        RecyclerView.Adapter<RecyclerView.ViewHolder> taskItemAdapter;
        OnClickListenerImpl1 feedbackClickListener;
        String apMasterName;
        String apMasterAvatar;
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem beforeClazzGameTaskItem;
        String clazzDateTimeRange;
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem liveTaskItem;
        // When neither bit is set, the else branch further down gives every derived value a
        // neutral default. The view-writing block is skipped in that case anyway.
        if (lessonItemDirty != 0L) {
            boolean liveWatching;
            // With a null item, every listener, task item, adapter and the data all become null
            // and liveWatching becomes false, so the views are bound empty rather than left stale.
            if (lessonItem != null) {
                taskItemAdapter = lessonItem.getItemTaskItemAdapter();
                // The listener is created once and kept in the field. setValue then attaches the
                // current item; for a non-null item it returns the same listener object.
                OnClickListenerImpl addTeacherListener = mLessonItemOnAddTeacherWechatClickAndroidViewViewOnClickListener;
                if (addTeacherListener == null) {
                    addTeacherListener = new OnClickListenerImpl();
                    mLessonItemOnAddTeacherWechatClickAndroidViewViewOnClickListener = addTeacherListener;
                }
                addTeacherWechatClickListener = addTeacherListener.setValue(lessonItem);
                prepracticeTaskItem = lessonItem.getPrepracticeTaskItem();
                liveTaskItem = lessonItem.getLiveTaskItem();
                lessonNoteTaskItem = lessonItem.getLessonNoteTaskItem();
                liveWatching = lessonItem.isLiveWatching();
                afterClazzGameTaskItem = lessonItem.getAfterClazzGameTaskItem();
                lessonReportTaskItem = lessonItem.getLessonReportTaskItem();
                OnClickListenerImpl1 feedbackListener = mLessonItemOnFeedbackClickAndroidViewViewOnClickListener;
                if (feedbackListener == null) {
                    feedbackListener = new OnClickListenerImpl1();
                    mLessonItemOnFeedbackClickAndroidViewViewOnClickListener = feedbackListener;
                }
                feedbackClickListener = feedbackListener.setValue(lessonItem);
                followEnglishTaskItem = lessonItem.getFollowEnglishTaskItem();
                OnClickListenerImpl2 detailListener = mLessonItemOnDetailClickAndroidViewViewOnClickListener;
                if (detailListener == null) {
                    detailListener = new OnClickListenerImpl2();
                    mLessonItemOnDetailClickAndroidViewViewOnClickListener = detailListener;
                }
                detailClickListener = detailListener.setValue(lessonItem);
                beforeClazzGameTaskItem = lessonItem.getBeforeClazzGameTaskItem();
                liveExtendItem = lessonItem.getLiveExtendItem();
                // getData supplies the lesson fields used below: course type, number, names, date
                // range and nested buddy, master and task data.
                lessonData = lessonItem.getData();
                afterpracticeTaskItem = lessonItem.getAfterpracticeTaskItem();
            } else {
                feedbackClickListener = null;
                addTeacherWechatClickListener = null;
                detailClickListener = null;
                beforeClazzGameTaskItem = null;
                taskItemAdapter = null;
                prepracticeTaskItem = null;
                liveTaskItem = null;
                lessonNoteTaskItem = null;
                liveWatching = false;
                afterClazzGameTaskItem = null;
                lessonReportTaskItem = null;
                followEnglishTaskItem = null;
                liveExtendItem = null;
                lessonData = null;
                afterpracticeTaskItem = null;
            }
            // The liveWatching choice is recorded in the local flags. Nothing later in this method
            // reads those two bits.
            if (lessonItemDirty != 0L) {
                if (liveWatching) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x100000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000000000L;
                }
            }
            // liveWatching picks the active or normal colour resource for progressText.
            // getColorFromResource resolves it through that view's context.
            lessonTimeColor = getColorFromResource(this.progressText,
                    liveWatching ? com.sybenor.sybenor.R.color.study_course_planc_lesson_time_active
                    : com.sybenor.sybenor.R.color.study_course_planc_lesson_time_normal);
            // The same liveWatching choice picks the active or plain calendar drawable, which goes
            // to arrowIcon.
            lessonTimeLogo = getDrawableFromResource(this.arrowIcon,
                    liveWatching ? com.sybenor.sybenor.R.drawable.xue_stu_calendar_time_logo_active
                    : com.sybenor.sybenor.R.drawable.xue_stu_calendar_time_logo);
            StudyCoursePlanCTaskData.Content taskData;
            String segmentLessonName;
            int num;
            String courseType;
            // With no lesson data, num defaults to 0 and every text or nested value becomes null,
            // so the null checks that follow take their empty branches.
            if (lessonData != null) {
                clazzDateTimeRange = lessonData.getClazzDateTimeRange();
                gradeSubjectLabel = lessonData.getGradeSubjectLabel();
                buddyData = lessonData.get_buddyData();
                masterData = lessonData.get_masterData();
                courseType = lessonData.getCourseType();
                apMasterName = lessonData.getApMasterName();
                segmentLessonName = lessonData.getSegmentLessonName();
                num = lessonData.getNum();
                taskData = lessonData.get_taskData();
                subjectSimple = lessonData.getSubjectSimple();
                apMasterAvatar = lessonData.getApMasterAvatar();
            } else {
                courseType = null;
                num = 0;
                clazzDateTimeRange = null;
                buddyData = null;
                masterData = null;
                gradeSubjectLabel = null;
                apMasterName = null;
                taskData = null;
                subjectSimple = null;
                apMasterAvatar = null;
                segmentLessonName = null;
            }
            buddyDataNotNull = buddyData != null;
            // For example, num 3 gives the prefix "3.", which is later joined with
            // segmentLessonName.
            String lessonNumPrefix = num + ".";
            // When buddyData is non-null, bit 0x40000000 is set. That bit gates reading its task
            // list below.
            if ((dirtyFlags & 0x600L) != 0L) {
                if (buddyDataNotNull) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if (masterData != null) {
                masterWechatId = masterData.getMasterWechatId();
            } else {
                masterWechatId = null;
            }
            if (courseType != null) {
                // Course type is matched with exact, case-sensitive string equality. A null or any
                // other value makes both flags false.
                isApCourse = courseType.equals("AP_COURSE");
                isLongTermClazz = courseType.equals("LONG_TERM_CLAZZ");
            } else {
                isLongTermClazz = false;
                isApCourse = false;
            }
            // These two blocks record the AP and long-term choices. Bit 0x1000000000, set only for
            // AP courses, later gates the apMasterName check.
            if ((dirtyFlags & 0x600L) != 0L) {
                if (isApCourse) {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x1000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (isLongTermClazz) {
                    dirtyFlags = dirtyFlags | 0x400000000L | 0x4000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x2000000000L;
                }
            }
            // The feedback address is read from the nested task data. If taskData is absent, it
            // counts the same as a missing address.
            if (taskData != null) {
                masterFeedbackUrl = taskData.getMasterFeedbackUrl();
            } else {
                masterFeedbackUrl = null;
            }
            // With num 3 and segmentLessonName "Review", lessonTitle becomes "3.Review". It is
            // written to titleZ.
            lessonTitle = lessonNumPrefix + segmentLessonName;
            masterWechatIdNotNull = masterWechatId != null;
            // playIcon is shown only for AP_COURSE and lockIcon only for LONG_TERM_CLAZZ. Because
            // both comparisons cannot match at once, at most one of them is visible.
            apCourseVisibility = isApCourse ? View.VISIBLE : View.GONE;
            longTermVisibility = isLongTermClazz ? View.VISIBLE : View.GONE;
            masterFeedbackUrlNotNull = masterFeedbackUrl != null;
            // When the id is non-null, bit 0x40000000000 is set, enabling the emptiness test;
            // otherwise bit 0x20000000000 is set.
            if ((dirtyFlags & 0x600L) != 0L) {
                if (masterWechatIdNotNull) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (masterFeedbackUrlNotNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            // These are the defaults used when neither 0x200 nor 0x400 is set. The view block
            // below does not run then, so none of them reach a view.
            lessonTitle = null;
            masterWechatId = null;
            isLongTermClazz = false;
            masterFeedbackUrl = null;
            lessonTimeColor = 0;
            lessonTimeLogo = null;
            masterWechatIdNotNull = false;
            apMasterName = null;
            addTeacherWechatClickListener = null;
            detailClickListener = null;
            clazzDateTimeRange = null;
            longTermVisibility = 0;
            buddyDataNotNull = false;
            feedbackClickListener = null;
            taskItemAdapter = null;
            beforeClazzGameTaskItem = null;
            isApCourse = false;
            liveTaskItem = null;
            prepracticeTaskItem = null;
            gradeSubjectLabel = null;
            apCourseVisibility = 0;
            lessonData = null;
            buddyData = null;
            masterData = null;
            apMasterAvatar = null;
            masterFeedbackUrlNotNull = false;
            lessonNoteTaskItem = null;
            afterClazzGameTaskItem = null;
            lessonReportTaskItem = null;
            followEnglishTaskItem = null;
            liveExtendItem = null;
            afterpracticeTaskItem = null;
            subjectSimple = null;
        }
        List<StudyCoursePlanCBubbleData.Content.Task> buddyTasks;
        boolean buddyTasksNotNull;
        // The buddy task list is read only when buddyData was non-null. Otherwise it stays null
        // with its non-null flag false.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (buddyData != null) {
                buddyTasks = buddyData.getTasks();
            } else {
                buddyTasks = null;
            }
            buddyTasksNotNull = buddyTasks != null;
        } else {
            buddyTasks = null;
            buddyTasksNotNull = false;
        }
        boolean hasMasterWechatId;
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            // A null id makes this expression true, but the check that follows resets it to false
            // when the id is null. The net result is true only for a non-empty id.
            hasMasterWechatId = !(masterWechatId != null ? masterWechatId.isEmpty() : false);
        } else {
            hasMasterWechatId = false;
        }
        boolean hasMasterFeedbackUrl;
        if ((dirtyFlags & 0x10000L) != 0L) {
            hasMasterFeedbackUrl = !(masterFeedbackUrl != null ? masterFeedbackUrl.isEmpty() : false);
        } else {
            hasMasterFeedbackUrl = false;
        }
        // The margin is recomputed on every item or full rebind, and its result is recorded as bit
        // 0x1000 or 0x800.
        long marginDirty = dirtyFlags & 0x600L;
        int lessonMarginTop;
        if (marginDirty != 0L) {
            // long-term and AP courses get a top margin
            boolean hasTopMargin;
            if (isLongTermClazz) {
                hasTopMargin = true;
            } else {
                hasTopMargin = isApCourse;
            }
            if (marginDirty != 0L) {
                dirtyFlags |= hasTopMargin ? 0x1000L : 0x800L;
            }
            if (hasTopMargin) {
                // 32 is passed to ViewAdapters.setMarginTop as a float. For example, courseType
                // "AP_COURSE" gives 32 and a null courseType gives 0.
                lessonMarginTop = 32;
            } else {
                lessonMarginTop = 0;
            }
        } else {
            lessonMarginTop = 0;
        }
        boolean apMasterNameNotNull;
        // The name counts only for AP courses, because bit 0x1000000000 is set only on that
        // branch.
        if ((dirtyFlags & 0x1000000000L) != 0L && apMasterName != null) {
            apMasterNameNotNull = true;
        } else {
            apMasterNameNotNull = false;
        }
        // This block merges the null checks into the earlier emptiness tests. Each flag ends up
        // true only when its value is both present and non-empty.
        long visibilityDirty = dirtyFlags & 0x600L;
        int feedbackVisibility;
        if (visibilityDirty != 0L) {
            // A null feedback address forces false here. For example, an empty address "" passes
            // the null check but fails isEmpty, so contentLayout is hidden either way.
            if (!masterFeedbackUrlNotNull) {
                hasMasterFeedbackUrl = false;
            }
            if (!buddyDataNotNull) {
                buddyTasksNotNull = false;
            }
            if (!isApCourse) {
                apMasterNameNotNull = false;
            }
            if (!masterWechatIdNotNull) {
                hasMasterWechatId = false;
            }
            if (visibilityDirty != 0L) {
                // The feedback result is recorded as bit 0x4000 or 0x2000. No later stage reads
                // those bits.
                dirtyFlags |= hasMasterFeedbackUrl ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (buddyTasksNotNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (apMasterNameNotNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (hasMasterWechatId) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // contentLayout shows only for a non-empty masterFeedbackUrl, and it also carries the
            // feedback click listener.
            if (hasMasterFeedbackUrl) {
                feedbackVisibility = View.VISIBLE;
            } else {
                feedbackVisibility = View.GONE;
            }
        } else {
            hasMasterWechatId = false;
            feedbackVisibility = 0;
            apMasterNameNotNull = false;
            buddyTasksNotNull = false;
        }
        // the WeCom QR code is only read when there is no WeChat id
        long wecomDirty = dirtyFlags & 0x800000L;
        String masterWecomQrCode;
        boolean masterWecomQrCodeNotNull;
        // Bit 0x800000 is set only when the id check came out false, that is, when masterWechatId
        // is null or empty.
        if (wecomDirty != 0L) {
            // lessonData and masterData are fetched from the item again before the QR code is
            // read. With a null item, the values derived earlier are kept.
            if (lessonItem != null) {
                lessonData = lessonItem.getData();
            }
            if (lessonData != null) {
                masterData = lessonData.get_masterData();
            }
            if (masterData != null) {
                masterWecomQrCode = masterData.getMasterWecomQrCode();
            } else {
                masterWecomQrCode = null;
            }
            // A non-null QR code sets bit 0x10000000000, which enables the emptiness test below.
            masterWecomQrCodeNotNull = masterWecomQrCode != null;
            if (wecomDirty != 0L) {
                if (masterWecomQrCodeNotNull) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            masterWecomQrCode = null;
            masterWecomQrCodeNotNull = false;
        }
        boolean hasBuddyTasks;
        // Bit 0x100000 is set only when the task list is non-null, so isEmpty is never called on a
        // null list here.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (buddyData != null) {
                buddyTasks = buddyData.getTasks();
            }
            // With a three-element task list this is true, and lessonContainer is shown. With an
            // empty list it is false, and the container is hidden.
            hasBuddyTasks = !(buddyTasks != null ? buddyTasks.isEmpty() : false);
        } else {
            hasBuddyTasks = false;
        }
        boolean hasApMasterName;
        // Bit 0x400000 is set only for an AP course with a non-null name, so the emptiness test
        // runs only in that case.
        if ((dirtyFlags & 0x400000L) != 0L) {
            hasApMasterName = !(apMasterName != null ? apMasterName.isEmpty() : false);
        } else {
            hasApMasterName = false;
        }
        long buddyDirty = dirtyFlags & 0x600L;
        int buddyTasksVisibility;
        int apMasterNameVisibility;
        // These checks keep visibility from leaking out of the null-only paths. A missing list or
        // name always yields GONE, whatever the default values above were.
        if (buddyDirty != 0L) {
            if (!buddyTasksNotNull) {
                hasBuddyTasks = false;
            }
            if (!apMasterNameNotNull) {
                hasApMasterName = false;
            }
            if (buddyDirty != 0L) {
                dirtyFlags |= hasBuddyTasks ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                dirtyFlags |= hasApMasterName ? 0x4000000L : 0x2000000L;
            }
            // lessonContainer follows the buddy tasks, and taskContainer follows the AP teacher
            // name.
            buddyTasksVisibility = hasBuddyTasks ? View.VISIBLE : View.GONE;
            apMasterNameVisibility = hasApMasterName ? View.VISIBLE : View.GONE;
        } else {
            apMasterNameVisibility = 0;
            buddyTasksVisibility = 0;
        }
        boolean showAddTeacher;
        // The QR code counts only when it is non-null and non-empty. The check that follows clears
        // this result whenever the QR path was not taken or the code is null.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            showAddTeacher = !(masterWecomQrCode != null ? masterWecomQrCode.isEmpty() : false);
        } else {
            showAddTeacher = false;
        }
        if ((dirtyFlags & 0x800000L) == 0L || !masterWecomQrCodeNotNull) {
            showAddTeacher = false;
        }
        long addTeacherDirty = dirtyFlags & 0x600L;
        int addTeacherVisibility;
        if (addTeacherDirty != 0L) {
            // A non-empty masterWechatId wins regardless of the QR result. For example, an id of
            // "" with a non-empty QR code still shows, while a null id with a null QR code hides.
            if (hasMasterWechatId) {
                showAddTeacher = true;
            }
            if (addTeacherDirty != 0L) {
                dirtyFlags |= showAddTeacher ? 0x400000000000L : 0x200000000000L;
            }
            // This visibility is applied to lessonRoot, which also carries the add-teacher click
            // listener.
            addTeacherVisibility = showAddTeacher ? View.VISIBLE : View.GONE;
        } else {
            addTeacherVisibility = 0;
        }
        // Every item-derived view write happens only when 0x200 or 0x400 is set. A child-only
        // change leaves these views as they are.
        if ((dirtyFlags & 0x600L) != 0L) {
            // Both lessonRoot and taskContainer call onAddTeacherWechatClick. With a null item,
            // the listener value is null.
            ViewAdapters.setOnClick(this.lessonRoot, addTeacherWechatClickListener);
            this.lessonRoot.setVisibility(addTeacherVisibility);
            // ImageHelper.loadImage receives the apMasterAvatar address for statusIcon together
            // with the caster_teacher_icon drawable. The remaining arguments are fixed.
            ImageHelper.loadImage(this.statusIcon, apMasterAvatar,
                    getDrawableFromResource(this.statusIcon, com.sybenor.sybenor.R.drawable.caster_teacher_icon), (Integer) null, 0.0F,
                    true);
            ViewAdapters.setOnClick(this.taskContainer, addTeacherWechatClickListener);
            this.taskContainer.setVisibility(apMasterNameVisibility);
            TextViewBindingAdapter.setText(this.durationText, apMasterName);
            // lessonContainer's visibility follows hasBuddyTasks; no text or listener is bound on
            // it.
            this.lessonContainer.setVisibility(buddyTasksVisibility);
            TextViewBindingAdapter.setText(this.progressText, clazzDateTimeRange);
            this.progressText.setTextColor(lessonTimeColor);
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, lessonTimeLogo);
            TextViewBindingAdapter.setText(this.titleZ, lessonTitle);
            this.lockIcon.setVisibility(longTermVisibility);
            ViewAdapters.setOnClick(this.rootLayout, detailClickListener);
            // The margin value is widened to float because that is the parameter type
            // ViewAdapters.setMarginTop takes.
            ViewAdapters.setMarginTop(this.bottomLayout2, (float) lessonMarginTop);
            this.playIcon.setVisibility(apCourseVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, gradeSubjectLabel);
            TextViewBindingAdapter.setText(this.countText, subjectSimple);
            // Each Item1 child receives one task item through setItem. Each child then marks
            // itself dirty and is flushed by executeBindingsOn at the end of this method.
            this.firstTaskItem.setItem(prepracticeTaskItem);
            this.secondTaskItem.setItem(liveTaskItem);
            this.thirdTaskItem.setItem(liveExtendItem);
            this.fourthTaskItem.setItem(afterpracticeTaskItem);
            this.fifthTaskItem.setItem(followEnglishTaskItem);
            this.sixthTaskItem.setItem(lessonReportTaskItem);
            // The two Item2 children take their task items through setLessonItem rather than
            // setItem.
            this.sevenTaskItem.setLessonItem(afterClazzGameTaskItem);
            this.eightTaskItem.setLessonItem(beforeClazzGameTaskItem);
            this.ninthTaskItem.setItem(lessonNoteTaskItem);
            // The adapter comes from the lesson item, and a null item sets a null adapter.
            this.taskRecycler.setAdapter(taskItemAdapter);
            ViewAdapters.setOnClick(this.contentLayout, feedbackClickListener);
            this.contentLayout.setVisibility(feedbackVisibility);
        }
        // This block runs only when 0x400 is set, which happens only through invalidateAll. It
        // sets view properties that never change with the item, so a setter-only rebind skips
        // them.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextViewAdapters.setFakeBold(this.titleText, true);
            TextViewAdapters.setFakeBold(this.durationText, true);
            this.taskRecycler.setHasFixedSize(true);
            // The item animator is removed and change animations are turned off, so updates in the
            // task list appear without animation.
            this.taskRecycler.setItemAnimator((RecyclerView.ItemAnimator) null);
            RecyclerViewBindingAdapters.bindSupportsChangeAnimations(this.taskRecycler, false);
        }
        // Children are flushed after the parent has pushed their items, so each child binds the
        // item it was given in this same pass.
        executeBindingsOn(eightTaskItem);
        executeBindingsOn(firstTaskItem);
        executeBindingsOn(secondTaskItem);
        executeBindingsOn(thirdTaskItem);
        executeBindingsOn(fourthTaskItem);
        executeBindingsOn(ninthTaskItem);
        executeBindingsOn(fifthTaskItem);
        executeBindingsOn(sixthTaskItem);
        executeBindingsOn(sevenTaskItem);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without wrapping or
     * declaring it. The RuntimeException return type exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value is the lesson item whose onAddTeacherWechatClick runs on click. setValue replaces
         * it on every bind.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem value;
        /**
         * onClickJoinPoint is filled once by this class's own static initializer, before any click
         * can occur.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        static {
            initJoinPoints();
        }

        /**
         * The modifier "1" in the signature string is the public bit of
         * java.lang.reflect.Modifier, matching onClick.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuTaskLessonItemBindingImpl.java", OnClickListenerImpl.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 833);
        }
        /**
         * Returns null for a null item. The binding therefore passes null rather than a listener
         * that would call a method on a null value.
         */
        public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemViewAdvice(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0 );
            } catch (Throwable throwable) {
            throw rethrow(throwable);}
        }
        /**
         * This helper dereferences value directly, so it needs the non-null item that setValue
         * stored.
         */
        static final void onClickImpl(OnClickListenerImpl viewCallbackClass, android.view.View viewId, JoinPoint joinPoint) {
            viewCallbackClass.value.onAddTeacherWechatClick(viewId);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Detail-click listener, attached to rootLayout. It follows the same pattern as
     * OnClickListenerImpl but calls onDetailClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem value;
        private static JoinPoint.StaticPart onClickJoinPoint;
        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuTaskLessonItemBindingImpl.java", OnClickListenerImpl2.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 855);
        }
        /**
         * A null item yields null, as in the other listeners.
         */
        public OnClickListenerImpl2 setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemThirdViewAdvice(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0 );
            } catch (Throwable throwable) {
            throw rethrow(throwable);}
        }
        /**
         * Forwards the click view to the item's onDetailClick.
         */
        static final void onClickImpl(OnClickListenerImpl2 viewCallbackClass, android.view.View viewId, JoinPoint joinPoint) {
            viewCallbackClass.value.onDetailClick(viewId);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Feedback-click listener, attached to contentLayout. It is shown only when masterFeedbackUrl
     * is non-empty and calls onFeedbackClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem value;
        private static JoinPoint.StaticPart onClickJoinPoint;
        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuTaskLessonItemBindingImpl.java", OnClickListenerImpl1.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 844);
        }
        /**
         * A null item yields null, as in the other listeners.
         */
        public OnClickListenerImpl1 setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TaskLessonItemSecondViewAdvice(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0 );
            } catch (Throwable throwable) {
            throw rethrow(throwable);}
        }
        /**
         * Forwards the click view to the item's onFeedbackClick.
         */
        static final void onClickImpl(OnClickListenerImpl1 viewCallbackClass, android.view.View viewId, JoinPoint joinPoint) {
            viewCallbackClass.value.onFeedbackClick(viewId);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Builds every static join-point descriptor for the binding class from method-signature
     * strings. It is called from the first static block, so every descriptor is filled before any
     * wrapped instance method can run.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuTaskLessonItemBindingImpl.java", XueStuTaskLessonItemBindingImpl.class);
        // Modifier codes follow java.lang.reflect.Modifier: "1" is public here, "4" is protected
        // for onFieldChange, and "2" is private for the nine child handlers.
        setLessonItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStudyCourseTaskLessonItem", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel$StudyCourseTaskLessonItem", "StudyCourseTaskLessonItem", "", "void"), 178);
        // Parameter types and names are given as colon-separated lists, in the same order as the
        // method's parameters.
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 202);
        // The nine handler descriptors are filled in a different order from the field
        // declarations. Each field is still assigned exactly once.
        onChangeTaskLayout1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout1", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding:int", "TaskLayout1:fieldId", "", "boolean"), 297);
        onChangeTaskLayoutNoteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayoutNote", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding:int", "TaskLayoutNote:fieldId", "", "boolean"), 225);
        onChangeTaskLayout6JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout6", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding:int", "TaskLayout6:fieldId", "", "boolean"), 234);
        onChangeTaskLayoutBeforeClazzGameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayoutBeforeClazzGame", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem2Binding:int", "TaskLayoutBeforeClazzGame:fieldId", "", "boolean"), 243);
        onChangeTaskLayout5JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout5", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding:int", "TaskLayout5:fieldId", "", "boolean"), 252);
        onChangeTaskLayout4JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout4", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding:int", "TaskLayout4:fieldId", "", "boolean"), 261);
        onChangeTaskLayout2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout2", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding:int", "TaskLayout2:fieldId", "", "boolean"), 270);
        onChangeTaskLayoutAfterClazzGameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayoutAfterClazzGame", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem2Binding:int", "TaskLayoutAfterClazzGame:fieldId", "", "boolean"), 279);
        onChangeTaskLayout3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout3", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1Binding:int", "TaskLayout3:fieldId", "", "boolean"), 288);
    }

    /**
     * A private instance bridge that gives static helpers, which have no super reference, access
     * to the base class's requestRebind.
     */
    private void superRequestRebind() {
        super.requestRebind();
    }

}
