/*
 * Binds one lesson card of a study course plan to a StudyCoursePlanCLessonItem and passes the
 * item's task handlers to nine included task-row bindings. Setting the item, invalidating, or a
 * change reported by a child row ORs bits into mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings then copies and clears those bits, derives texts, colors, drawables, a
 * margin, visibilities and click listeners from the item and its lesson data, writes them to the
 * views, and runs each child's bindings. The item setter, the field-change callbacks and the three
 * click listeners all run through the Hugo aspect, whose closures call back into the static Body
 * methods.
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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

import java.util.List;

/**
 * The bindings array has 33 slots. The base class receives slots 1, 2 and 4 to 32 as typed fields:
 * slots 18 to 26 are the included task rows and the rest are views. Slots 0 and 3 stay private to
 * this class as mboundView0 and mboundView28.
 */
public class XueStuPlancLessonItemBindingImpl extends XueStuPlancLessonItemBinding  {

    /**
     * Lists which parent slot hosts included layouts, with each include's layout name, slot and
     * layout resource. The static initializer fills it once, and mapBindings reads it on every
     * inflation.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots, so mapBindings can still place
     * those views in the array by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds one join-point static part per woven method, eleven in all. initStaticParts fills each
     * one once, and each call passes it to Factory.makeJP together with its own target and
     * arguments.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart setLessonItemStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart onChangeLessonTaskOneStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart onChangeLessonTaskNoteStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart onChangeLessonTaskSixStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart onChangeLessonTaskBeforeClazzGameStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart onChangeLessonTaskReportStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart onChangeLessonTaskFourStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart onChangeLessonTaskTwoStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart onChangeLessonTaskAfterClazzGameStaticPart;
    private static org.aspectj.lang.JoinPoint.StaticPart onChangeLessonTaskThreeStaticPart;

    /**
     * Holds the pending-work bits. Bits 0x1 to 0x100 stand one for each included task row, 0x200
     * means the lesson item was replaced, and 0x400 means a full invalidate. executeBindings
     * treats any bit of 0x600 as a signal to recompute everything from the item. Higher bits only
     * appear on the local copy inside executeBindings. The -1 starting value is replaced by 0x400
     * when the constructor calls invalidateAll. Every read and write of this field holds the
     * instance lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout. It receives the course-detail click listener in executeBindings.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three listener objects are created on the first bind that has a non-null item. Later
     * binds reuse them and only point them at the current item, so rebinding allocates no new
     * listeners.
     */
    private XueStuPlancLessonItemBindingImpl.OnClickListenerImpl mLessonItemOnAddTeacherWechatClickAndroidViewViewOnClickListener;
    private XueStuPlancLessonItemBindingImpl.OnClickListenerImpl1 mLessonItemOnCourseDetailClickAndroidViewViewOnClickListener;
    private XueStuPlancLessonItemBindingImpl.OnClickListenerImpl2 mLessonItemOnMasterFeedbackClickAndroidViewViewOnClickListener;
    /**
     * Taken from binding slot 3. executeBindings sets its start margin to 32 for long-term or AP
     * courses and to 0 otherwise.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;

    static {
        // Runs before the layout tables are built, so the join-point static parts exist before any
        // instance can reach a woven method.
        initStaticParts();
        // 33 is the total slot count and matches the size the public constructor passes to
        // mapBindings.
        sIncludes = new IncludedLayouts(33);
        // Slot 15 hosts nine includes in slots 18 to 26. The first and last use the item2 layout
        // and the seven between them use the item1 layout. This matches the
        // XueStuPlancLessonTaskItem2Binding casts on slots 18 and 26 and the
        // XueStuPlancLessonTaskItem1Binding casts on the others.
        sIncludes.setIncludes(15,new String[] {"xue_stu_planc_lesson_task_item2","xue_stu_planc_lesson_task_item1","xue_stu_planc_lesson_task_item1","xue_stu_planc_lesson_task_item1","xue_stu_planc_lesson_task_item1","xue_stu_planc_lesson_task_item1","xue_stu_planc_lesson_task_item1","xue_stu_planc_lesson_task_item1","xue_stu_planc_lesson_task_item2"},new int[] {18,19,20,21,22,23,24,25,26},new int[] {com.sybenor.sybenor.R.layout.xue_stu_planc_lesson_task_item2,com.sybenor.sybenor.R.layout.xue_stu_planc_lesson_task_item1,com.sybenor.sybenor.R.layout.xue_stu_planc_lesson_task_item1,com.sybenor.sybenor.R.layout.xue_stu_planc_lesson_task_item1,com.sybenor.sybenor.R.layout.xue_stu_planc_lesson_task_item1,com.sybenor.sybenor.R.layout.xue_stu_planc_lesson_task_item1,com.sybenor.sybenor.R.layout.xue_stu_planc_lesson_task_item1,com.sybenor.sybenor.R.layout.xue_stu_planc_lesson_task_item1,com.sybenor.sybenor.R.layout.xue_stu_planc_lesson_task_item2});
        // Slots 27 to 32 hold the views that are found by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sybenor.sybenor.R.id.shadow, 27);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.teacherLayout, 28);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.addTeacherIcon, 29);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.tutorsImg, 30);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.tutorsName, 31);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.lessonTimeLayout, 32);
    }

    /**
     * Entry point on inflation. mapBindings walks the root view tree and fills a 33-slot array
     * from layout tags, the include table and the id table. The private constructor then unpacks
     * that array.
     */
    public XueStuPlancLessonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private XueStuPlancLessonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, one per included row, and matches the nine
        // cases in onFieldChangeBody. The casts must follow the base constructor's parameter
        // order, and each slot index must agree with the layout tables; otherwise a cast fails or
        // a field holds the wrong view.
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
            , (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) bindings[19]
            , (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) bindings[20]
            , (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) bindings[21]
            , (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) bindings[22]
            , (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) bindings[24]
            , (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) bindings[25]
            , (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding) bindings[26]
            , (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding) bindings[18]
            , (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.lessonLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.taskLayout.setTag(null);
        this.timeText.setTag(null);
        this.contentLayout.setTag(null);
        this.durationText.setTag(null);
        this.playIcon.setTag(null);
        this.nameText.setTag(null);
        this.arrowIcon.setTag(null);
        // Slots 0 and 3 are not passed to the base class, so they are unpacked here into private
        // fields and their tags are cleared as well.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView28.setTag(null);
        this.checkIcon.setTag(null);
        this.countText.setTag(null);
        this.progressText.setTag(null);
        this.taskList.setTag(null);
        this.emptyLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Queues the first full pass. Without it, the views would keep their layout defaults until
        // an item is set, and the one-time setup under bit 0x400 would wait for a later
        // invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x400. Any item or child bits can be dropped
        // because 0x400 alone drives the complete pass over this card.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Each included row is invalidated as well, and one rebind request afterwards covers the
        // whole card.
        taskFour.invalidateAll();
        taskTwo.invalidateAll();
        taskEight.invalidateAll();
        taskSeven.invalidateAll();
        taskThree.invalidateAll();
        taskNine.invalidateAll();
        taskSix.invalidateAll();
        taskFive.invalidateAll();
        taskOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The card's own flags are read under the lock. The children are asked afterwards, outside
        // it, and the method stops at the first row that still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskFour.hasPendingBindings()) {
            return true;
        }
        if (taskTwo.hasPendingBindings()) {
            return true;
        }
        if (taskEight.hasPendingBindings()) {
            return true;
        }
        if (taskSeven.hasPendingBindings()) {
            return true;
        }
        if (taskThree.hasPendingBindings()) {
            return true;
        }
        if (taskNine.hasPendingBindings()) {
            return true;
        }
        if (taskSix.hasPendingBindings()) {
            return true;
        }
        if (taskFive.hasPendingBindings()) {
            return true;
        }
        if (taskOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted; it goes to the item setter. Any other id returns false
        // and leaves the binding unchanged. A value of the wrong class fails the cast with
        // ClassCastException. A null value passes the cast and clears the item, so the next pass
        // binds empty values.
        if (67 == variableId) {
            setStudyCoursePlanCLessonItem((com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does the setter's real work. It stores the item, marks bit 0x200, notifies observers of
     * property 67 and requests a rebind. The flag is set before the notify and the rebind request,
     * so any pass they trigger already sees bit 0x200 and recomputes from the new item.
     */
    static final void setLessonItemBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem lessonItem, org.aspectj.lang.JoinPoint joinPoint){
        pThis.lessonItem = lessonItem;
        synchronized(pThis) {
            pThis.mDirtyFlags |= 0x200L;
        }
        pThis.notifyPropertyChanged(67);
        pThis.requestRebind();
    }

    // PlancLessonItemBindingProceedCourseItemClick reaches setLessonItemBody under this name.
    static void bindLessonItem(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem lessonItem, org.aspectj.lang.JoinPoint joinPoint) { setLessonItemBody(pThis, lessonItem, joinPoint); }

    @Override
    public void setStudyCoursePlanCLessonItem(com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem LessonItem) {
        // Builds a join point for this call and gives the Hugo aspect a closure over the array
        // {this, item, joinPoint}. The closure ends in setLessonItemBody, whose parameters follow
        // the same order. Any throwable, checked or not, leaves unchanged through rethrow.
        try {
            // The body runs through the tracing aspect.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setLessonItemStaticPart, this, this, LessonItem);
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, LessonItem, joinPoint};
            aspectOf.logAndExecute(new PlancLessonItemSetClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes the owner to all nine included rows, so each row observes with the same owner as the
     * card.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskFour.setLifecycleOwner(lifecycleOwner);
        taskTwo.setLifecycleOwner(lifecycleOwner);
        taskEight.setLifecycleOwner(lifecycleOwner);
        taskSeven.setLifecycleOwner(lifecycleOwner);
        taskThree.setLifecycleOwner(lifecycleOwner);
        taskNine.setLifecycleOwner(lifecycleOwner);
        taskSix.setLifecycleOwner(lifecycleOwner);
        taskFive.setLifecycleOwner(lifecycleOwner);
        taskOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlancLessonItemFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * localFieldId selects which included row changed. Each case casts the object to that row's
     * binding class and forwards fieldId. Any id outside 0 to 8 falls through to false, so nothing
     * is marked.
     */
    static final boolean onFieldChangeBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, int localFieldId, java.lang.Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint){
        switch (localFieldId) {
            // Case to flag: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20, 6→0x40, 7→0x80, 8→0x100.
            // Each bit is set by the matching onChange Body method. Cases 2 and 6 are the rows
            // built from the item2 layout.
            case 0 :
                return pThis.onChangeLessonTaskNote((com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) object, fieldId);
            case 1 :
                return pThis.onChangeLessonTaskSix((com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) object, fieldId);
            case 2 :
                return pThis.onChangeLessonTaskBeforeClazzGame((com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding) object, fieldId);
            case 3 :
                return pThis.onChangeLessonTaskReport((com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) object, fieldId);
            case 4 :
                return pThis.onChangeLessonTaskFour((com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) object, fieldId);
            case 5 :
                return pThis.onChangeLessonTaskTwo((com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) object, fieldId);
            case 6 :
                return pThis.onChangeLessonTaskAfterClazzGame((com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding) object, fieldId);
            case 7 :
                return pThis.onChangeLessonTaskThree((com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) object, fieldId);
            case 8 :
                return pThis.onChangeLessonTaskOne((com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) object, fieldId);
        }
        return false;
    }

    // PlancLessonItemBindingProceedAState reaches onFieldChangeBody under this name.
    static boolean dispatchFieldChange(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, int localFieldId, java.lang.Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onFieldChangeBody(pThis, localFieldId, object, fieldId, joinPoint); }

    /**
     * Wraps onChangeLessonTaskNoteBody in the Hugo aspect in the same way as onFieldChange. The
     * other onChange wrappers below differ only in their static part, closure class and target
     * body.
     */
    private boolean onChangeLessonTaskNote(com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskNote, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeLessonTaskNoteStaticPart, this, this, LessonTaskNote, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, LessonTaskNote, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlancLessonItemTaskNoteChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onChangeLessonTaskNoteBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskNote, int fieldId, org.aspectj.lang.JoinPoint joinPoint){
        // fieldId 0 is the data-binding id for a change to all of the child's properties, and only
        // that case marks bit 0x1. A change to one named property returns false and marks nothing.
        // executeBindings never tests bit 0x1 and runs every child's bindings anyway; the bit
        // keeps hasPendingBindings true until the next pass clears the flags. Returning true lets
        // the runtime schedule that pass.
        if (fieldId == 0) {
            synchronized(pThis) {
                    pThis.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // PlancLessonItemBindingProceedATask1 reaches onChangeLessonTaskNoteBody under this name.
    static boolean guardTaskLayoutNote(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskNote, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeLessonTaskNoteBody(pThis, LessonTaskNote, fieldId, joinPoint); }

    /**
     * Aspect wrapper for the row handled in case 1. Its closure reaches onChangeLessonTaskSixBody.
     */
    private boolean onChangeLessonTaskSix(com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskSix, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeLessonTaskSixStaticPart, this, this, LessonTaskSix, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, LessonTaskSix, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlancLessonItemTaskSixChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onChangeLessonTaskSixBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskSix, int fieldId, org.aspectj.lang.JoinPoint joinPoint){
        // Same rule as the note row: only a whole-object change, fieldId 0, marks this row's bit
        // 0x2 and returns true.
        if (fieldId == 0) {
            synchronized(pThis) {
                    pThis.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // PlancLessonItemBindingProceedBTask1 reaches onChangeLessonTaskSixBody under this name.
    static boolean guardTaskLayout6(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskSix, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeLessonTaskSixBody(pThis, LessonTaskSix, fieldId, joinPoint); }

    /**
     * Aspect wrapper for the row handled in case 2, which uses the item2 binding class.
     */
    private boolean onChangeLessonTaskBeforeClazzGame(com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding LessonTaskBeforeClazzGame, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeLessonTaskBeforeClazzGameStaticPart, this, this, LessonTaskBeforeClazzGame, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, LessonTaskBeforeClazzGame, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlancLessonItemTaskBeforeClazzGameChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onChangeLessonTaskBeforeClazzGameBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding LessonTaskBeforeClazzGame, int fieldId, org.aspectj.lang.JoinPoint joinPoint){
        // Same rule with bit 0x4, for the item2 row from case 2.
        if (fieldId == 0) {
            synchronized(pThis) {
                    pThis.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // PlancLessonItemBindingProceedATask2 reaches onChangeLessonTaskBeforeClazzGameBody under this name.
    static boolean guardTaskLayoutBeforeClazzGame(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding LessonTaskBeforeClazzGame, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeLessonTaskBeforeClazzGameBody(pThis, LessonTaskBeforeClazzGame, fieldId, joinPoint); }

    /**
     * Aspect wrapper for the row handled in case 3. Its closure reaches
     * onChangeLessonTaskReportBody.
     */
    private boolean onChangeLessonTaskReport(com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskReport, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeLessonTaskReportStaticPart, this, this, LessonTaskReport, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, LessonTaskReport, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlancLessonItemTaskReportChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onChangeLessonTaskReportBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskReport, int fieldId, org.aspectj.lang.JoinPoint joinPoint){
        // Same rule with bit 0x8. Any other fieldId returns false without touching the flags.
        if (fieldId == 0) {
            synchronized(pThis) {
                    pThis.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // PlancLessonItemBindingProceedCTask1 reaches onChangeLessonTaskReportBody under this name.
    static boolean guardTaskLayout5(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskReport, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeLessonTaskReportBody(pThis, LessonTaskReport, fieldId, joinPoint); }

    /**
     * Aspect wrapper for the row handled in case 4.
     */
    private boolean onChangeLessonTaskFour(com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskFour, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeLessonTaskFourStaticPart, this, this, LessonTaskFour, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, LessonTaskFour, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlancLessonItemTaskFourChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onChangeLessonTaskFourBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskFour, int fieldId, org.aspectj.lang.JoinPoint joinPoint){
        // Same rule with bit 0x10.
        if (fieldId == 0) {
            synchronized(pThis) {
                    pThis.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // PlancLessonItemBindingProceedDTask1 reaches onChangeLessonTaskFourBody under this name.
    static boolean guardTaskLayout4(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskFour, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeLessonTaskFourBody(pThis, LessonTaskFour, fieldId, joinPoint); }

    /**
     * Aspect wrapper for the row handled in case 5.
     */
    private boolean onChangeLessonTaskTwo(com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskTwo, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeLessonTaskTwoStaticPart, this, this, LessonTaskTwo, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, LessonTaskTwo, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlancLessonItemTaskTwoChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onChangeLessonTaskTwoBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskTwo, int fieldId, org.aspectj.lang.JoinPoint joinPoint){
        // Same rule with bit 0x20.
        if (fieldId == 0) {
            synchronized(pThis) {
                    pThis.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // PlancLessonItemBindingProceedETask1 reaches onChangeLessonTaskTwoBody under this name.
    static boolean guardTaskLayout2(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskTwo, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeLessonTaskTwoBody(pThis, LessonTaskTwo, fieldId, joinPoint); }

    /**
     * Aspect wrapper for the second item2 row, handled in case 6.
     */
    private boolean onChangeLessonTaskAfterClazzGame(com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding LessonTaskAfterClazzGame, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeLessonTaskAfterClazzGameStaticPart, this, this, LessonTaskAfterClazzGame, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, LessonTaskAfterClazzGame, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlancLessonItemTaskAfterClazzGameChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onChangeLessonTaskAfterClazzGameBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding LessonTaskAfterClazzGame, int fieldId, org.aspectj.lang.JoinPoint joinPoint){
        // Same rule with bit 0x40, for the item2 row from case 6.
        if (fieldId == 0) {
            synchronized(pThis) {
                    pThis.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // PlancLessonItemBindingProceedBTask2 reaches onChangeLessonTaskAfterClazzGameBody under this name.
    static boolean guardTaskLayoutAfterClazzGame(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding LessonTaskAfterClazzGame, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeLessonTaskAfterClazzGameBody(pThis, LessonTaskAfterClazzGame, fieldId, joinPoint); }

    /**
     * Aspect wrapper for the row handled in case 7.
     */
    private boolean onChangeLessonTaskThree(com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskThree, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeLessonTaskThreeStaticPart, this, this, LessonTaskThree, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, LessonTaskThree, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlancLessonItemTaskThreeChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onChangeLessonTaskThreeBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskThree, int fieldId, org.aspectj.lang.JoinPoint joinPoint){
        // Same rule with bit 0x80.
        if (fieldId == 0) {
            synchronized(pThis) {
                    pThis.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // PlancLessonItemBindingProceedFTask1 reaches onChangeLessonTaskThreeBody under this name.
    static boolean guardTaskLayout3(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskThree, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeLessonTaskThreeBody(pThis, LessonTaskThree, fieldId, joinPoint); }

    /**
     * Aspect wrapper for the row handled in case 8, the last local field id.
     */
    private boolean onChangeLessonTaskOne(com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskOne, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeLessonTaskOneStaticPart, this, this, LessonTaskOne, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, LessonTaskOne, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlancLessonItemTaskOneChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onChangeLessonTaskOneBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskOne, int fieldId, org.aspectj.lang.JoinPoint joinPoint){
        // Same rule with bit 0x100, the highest child bit. The next bit, 0x200, belongs to the
        // item setter and 0x400 to invalidateAll.
        if (fieldId == 0) {
            synchronized(pThis) {
                    pThis.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // PlancLessonItemBindingProceedGTask1 reaches onChangeLessonTaskOneBody under this name.
    static boolean guardTaskLayout1(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl pThis, com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding LessonTaskOne, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeLessonTaskOneBody(pThis, LessonTaskOne, fieldId, joinPoint); }

    /**
     * Creates all eleven static parts from one Factory bound to this class. Each signature's first
     * string is the java.lang.reflect.Modifier value: 1 for the public setter, 4 for the protected
     * onFieldChange, and 2 for the private onChange methods. The following strings give the name,
     * declaring type, parameter types and names, exceptions and return type.
     */
    private static void initStaticParts() {
          org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlancLessonItemBindingImpl.java", com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl.class);
        setLessonItemStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStudyCoursePlanCLessonItem", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel$StudyCoursePlanCLessonItem", "StudyCoursePlanCLessonItem", "", "void"), 178);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 202);
        onChangeLessonTaskOneStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout1", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding:int", "TaskLayout1:fieldId", "", "boolean"), 297);
        onChangeLessonTaskNoteStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayoutNote", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding:int", "TaskLayoutNote:fieldId", "", "boolean"), 225);
        onChangeLessonTaskSixStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout6", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding:int", "TaskLayout6:fieldId", "", "boolean"), 234);
        onChangeLessonTaskBeforeClazzGameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayoutBeforeClazzGame", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding:int", "TaskLayoutBeforeClazzGame:fieldId", "", "boolean"), 243);
        onChangeLessonTaskReportStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout5", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding:int", "TaskLayout5:fieldId", "", "boolean"), 252);
        onChangeLessonTaskFourStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout4", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding:int", "TaskLayout4:fieldId", "", "boolean"), 261);
        onChangeLessonTaskTwoStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout2", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding:int", "TaskLayout2:fieldId", "", "boolean"), 270);
        onChangeLessonTaskAfterClazzGameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayoutAfterClazzGame", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2Binding:int", "TaskLayoutAfterClazzGame:fieldId", "", "boolean"), 279);
        onChangeLessonTaskThreeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout3", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding:int", "TaskLayout3:fieldId", "", "boolean"), 288);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so a checked exception passes through
        // without being wrapped. The RuntimeException return type only lets callers write throw
        // rethrow(...), so the compiler treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * Root-layout listener that forwards clicks to the item's onCourseDetailClick. One instance is
     * cached per binding and pointed at each new item.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        private com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem value;

        static {
              // Each listener class builds its own static part against its own class, because the
              // join point is its own onClick.
              org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlancLessonItemBindingImpl.java", OnClickListenerImpl1.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 884);
        }

        /**
         * Returns null for a null item, so the view receives no listener object instead of one
         * with no item behind it. Returning this lets executeBindings store and assign the
         * listener in one step.
         */
        public OnClickListenerImpl1 setLessonItem(com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Runs the logged body first and then reports the click through
            // SensorsDataAutoTrackHelper.trackViewOnClick. If the body throws, control leaves the
            // try before the tracking call, so no click is tracked.
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspectOf.logAndExecute(new PlancLessonItemCourseDetailClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Reads the item stored by the last setLessonItem. executeBindings attaches this listener
         * only when that item is non-null.
         */
        static final void onClickBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl.OnClickListenerImpl1 pThis, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint){
            pThis.value.onCourseDetailClick(arg0);
        }

        // PlancLessonItemBindingInnerBClickProceed reaches onClickBody under this name.
        static void dispatchClick(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl.OnClickListenerImpl1 pThis, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(pThis, arg0, joinPoint); }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Add-teacher listener that forwards clicks to the item's onAddTeacherWechatClick.
     * executeBindings attaches the same instance to both lessonLayout and taskLayout.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        private com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem value;

        static {
              org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlancLessonItemBindingImpl.java", OnClickListenerImpl.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 873);
        }

        /**
         * Same null rule as the course-detail listener: a null item yields a null listener for
         * both layouts.
         */
        public OnClickListenerImpl setLessonItem(com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Same order as the other listeners: the aspect-wrapped body runs first, then the
            // click is tracked.
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspectOf.logAndExecute(new PlancLessonItemAddTeacherClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onClickBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl.OnClickListenerImpl pThis, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint){
            // Forwards the clicked view unchanged to the item that was current at the last bind.
            pThis.value.onAddTeacherWechatClick(arg0);
        }

        // PlancLessonItemBindingInnerAClickProceed reaches onClickBody under this name.
        static void dispatchClick(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl.OnClickListenerImpl pThis, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(pThis, arg0, joinPoint); }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Footer listener that forwards clicks to the item's onMasterFeedbackClick. The footer shows
     * only when a non-empty feedback URL exists.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        private com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem value;

        static {
              org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlancLessonItemBindingImpl.java", OnClickListenerImpl2.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 895);
        }

        /**
         * Same null rule: a null item leaves the footer with no listener object.
         */
        public OnClickListenerImpl2 setLessonItem(com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Same logging-then-tracking order as the other two listeners.
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspectOf.logAndExecute(new PlancLessonItemMasterFeedbackClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onClickBody(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl.OnClickListenerImpl2 pThis, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint){
            // Forwards to the item captured at the last bind.
            pThis.value.onMasterFeedbackClick(arg0);
        }

        // PlancLessonItemBindingInnerCClickProceed reaches onClickBody under this name.
        static void dispatchClick(com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl.OnClickListenerImpl2 pThis, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(pThis, arg0, joinPoint); }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem lessonItem = this.lessonItem;
        // Nonzero when the item was replaced (0x200) or everything was invalidated (0x400). A pass
        // started only by child rows skips all item-derived work.
        long lessonItemDirty = dirtyFlags & 0x600L;
        // 8 is View.GONE. It is used when the add-teacher entry is hidden.
        int goneVisibility = 8;
        StudyCoursePlanCLessonData lessonData;
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler lessonNoteTask;
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler followEnglishTask;
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler prepracticeTask;
        OnClickListenerImpl addTeacherWechatClickListener;
        OnClickListenerImpl1 courseDetailClickListener;
        StudyCoursePlanCBubbleData.Content buddyData;
        int lessonTimeColor;
        Drawable lessonTimeLogo;
        int hasBuddyData;
        boolean isLongTermClazz;
        String masterFeedbackUrl;
        String lessonTitleText;
        int longTermVisibility;
        boolean notApCourse;
        int hasMasterFeedbackUrl;
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler beforeClazzGameTask;
        RecyclerView.Adapter<RecyclerView.ViewHolder> taskAdapter;
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler afterpracticeTask;
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler lessonReportTask;
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler liveTask;
        String subjectSimple;
        String apMasterAvatar;
        String gradeSubjectLabel;
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler liveExtendTask;
        int apCourseVisibility;
        boolean isApCourse;
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler afterClazzGameTask;
        String apMasterName;
        OnClickListenerImpl2 masterFeedbackClickListener;
        String clazzDateTimeRange;
        if (lessonItemDirty != 0L) {
            boolean isSelected;
            // Fetches every value needed from the item. With a null item, all of them, including
            // the three listeners, become null and isSelected becomes false.
            if (lessonItem != null) {
                lessonData = lessonItem.getLessonData();
                lessonNoteTask = lessonItem.getMLessonNoteTaskItem();
                liveExtendTask = lessonItem.getMLiveExtendItem();
                followEnglishTask = lessonItem.getMFollowEnglishTaskItem();
                beforeClazzGameTask = lessonItem.getMBeforeClazzGameTaskItem();
                isSelected = lessonItem.isSelected();
                prepracticeTask = lessonItem.getPrepracticeTaskItem();
                taskAdapter = lessonItem.getMItemTaskItemAdapter();
                // Each cached listener is created once and then re-pointed with setLessonItem. On
                // this branch the item is non-null, so setLessonItem always returns the listener
                // itself.
                OnClickListenerImpl addTeacherListener = mLessonItemOnAddTeacherWechatClickAndroidViewViewOnClickListener;
                if (addTeacherListener == null) {
                    addTeacherListener = new OnClickListenerImpl();
                    mLessonItemOnAddTeacherWechatClickAndroidViewViewOnClickListener = addTeacherListener;
                }
                addTeacherWechatClickListener = addTeacherListener.setLessonItem(lessonItem);
                afterpracticeTask = lessonItem.getMAfterpracticeTaskItem();
                OnClickListenerImpl1 courseDetailListener = mLessonItemOnCourseDetailClickAndroidViewViewOnClickListener;
                if (courseDetailListener == null) {
                    courseDetailListener = new OnClickListenerImpl1();
                    mLessonItemOnCourseDetailClickAndroidViewViewOnClickListener = courseDetailListener;
                }
                courseDetailClickListener = courseDetailListener.setLessonItem(lessonItem);
                OnClickListenerImpl2 masterFeedbackListener = mLessonItemOnMasterFeedbackClickAndroidViewViewOnClickListener;
                if (masterFeedbackListener == null) {
                    masterFeedbackListener = new OnClickListenerImpl2();
                    mLessonItemOnMasterFeedbackClickAndroidViewViewOnClickListener = masterFeedbackListener;
                }
                masterFeedbackClickListener = masterFeedbackListener.setLessonItem(lessonItem);
                afterClazzGameTask = lessonItem.getMAfterClazzGameTaskItem();
                lessonReportTask = lessonItem.getMLessonReportTaskItem();
                liveTask = lessonItem.getMLiveTaskItem();
            } else {
                courseDetailClickListener = null;
                addTeacherWechatClickListener = null;
                masterFeedbackClickListener = null;
                afterClazzGameTask = null;
                lessonData = null;
                lessonNoteTask = null;
                liveExtendTask = null;
                followEnglishTask = null;
                beforeClazzGameTask = null;
                isSelected = false;
                prepracticeTask = null;
                taskAdapter = null;
                afterpracticeTask = null;
                lessonReportTask = null;
                liveTask = null;
            }
            // Records the selection branch in two bits of the local flags, one pair for selected
            // and another for not selected. Only the styling below depends on selection.
            if (lessonItemDirty != 0L) {
                long selectedFlags;
                long selectedExtraFlag;
                if (isSelected) {
                    selectedFlags = dirtyFlags | 0x40000000000L;
                    selectedExtraFlag = 70368744177664L;
                } else {
                    selectedFlags = dirtyFlags | 0x20000000000L;
                    selectedExtraFlag = 35184372088832L;
                }
                dirtyFlags = selectedFlags | selectedExtraFlag;
            }
            StudyCoursePlanCTaskData.Content taskData;
            int num;
            String segmentLessonName;
            String courseType;
            // Without lesson data, the text fields default to null and num to 0, so the views are
            // cleared instead of keeping an earlier item's values.
            if (lessonData != null) {
                subjectSimple = lessonData.getSubjectSimple();
                clazzDateTimeRange = lessonData.getClazzDateTimeRange();
                num = lessonData.getNum();
                segmentLessonName = lessonData.getSegmentLessonName();
                apMasterAvatar = lessonData.getApMasterAvatar();
                courseType = lessonData.getCourseType();
                taskData = lessonData.get_taskData();
                gradeSubjectLabel = lessonData.getGradeSubjectLabel();
                buddyData = lessonData.get_buddyData();
                apMasterName = lessonData.getApMasterName();
            } else {
                courseType = null;
                num = 0;
                subjectSimple = null;
                clazzDateTimeRange = null;
                apMasterAvatar = null;
                taskData = null;
                gradeSubjectLabel = null;
                buddyData = null;
                apMasterName = null;
                segmentLessonName = null;
            }
            // Selection changes only the time styling: the active color and active calendar logo
            // when selected, the normal ones otherwise. Colors and drawables are resolved from the
            // views' resources.
            lessonTimeColor = isSelected ? getColorFromResource(durationText, com.sybenor.sybenor.R.color.study_course_planc_lesson_time_active)
                    : getColorFromResource(durationText, com.sybenor.sybenor.R.color.study_course_planc_lesson_time_normal);
            lessonTimeLogo = getDrawableFromResource(playIcon,
                    isSelected ? com.sybenor.sybenor.R.drawable.xue_stu_calendar_time_logo_active
                    : com.sybenor.sybenor.R.drawable.xue_stu_calendar_time_logo);
            // The lesson number followed by a dot is the prefix of the title built below. For
            // example, num 3 gives "3.".
            String numberPrefix = num + ".";
            // hasBuddyData gates the later task-list check. The tasks list is read only when buddy
            // data exists, which bit 0x100000000000 records.
            if (buddyData != null) {
                hasBuddyData = 1;
            } else {
                hasBuddyData = 0;
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (hasBuddyData != 0) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            // courseType is compared with exact, case-sensitive literals. Any other value, or
            // null, leaves both flags false. One string cannot equal both literals, so at most one
            // of the arrow icon and the check icon is shown.
            if (courseType != null) {
                isLongTermClazz = courseType.equals("LONG_TERM_CLAZZ");
                isApCourse = courseType.equals("AP_COURSE");
            } else {
                isLongTermClazz = false;
                isApCourse = false;
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                long courseFlags;
                long courseExtraFlag;
                if (isLongTermClazz) {
                    courseFlags = dirtyFlags | 0x4000000L;
                    courseExtraFlag = 17179869184L;
                } else {
                    courseFlags = dirtyFlags | 0x2000000L;
                    courseExtraFlag = 8589934592L;
                }
                dirtyFlags = courseFlags | courseExtraFlag;
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                long apFlags;
                long apExtraFlag;
                // Bit 0x1000 marks an AP course. It is the condition later used before reading
                // apMasterName.
                if (isApCourse) {
                    apFlags = dirtyFlags | 0x1000L;
                    apExtraFlag = 1073741824L;
                } else {
                    apFlags = dirtyFlags | 0x800L;
                    apExtraFlag = 536870912L;
                }
                dirtyFlags = apFlags | apExtraFlag;
            }
            if (taskData != null) {
                masterFeedbackUrl = taskData.getMasterFeedbackUrl();
            } else {
                masterFeedbackUrl = null;
            }
            // The title is the number prefix plus the segment name. For example, num 3 and the
            // name Fractions give "3.Fractions".
            lessonTitleText = numberPrefix + segmentLessonName;
            // Long-term courses show arrowIcon and AP courses show checkIcon. Every other course
            // hides both with View.GONE.
            longTermVisibility = isLongTermClazz ? View.VISIBLE : View.GONE;
            notApCourse = !isApCourse;
            apCourseVisibility = isApCourse ? View.VISIBLE : View.GONE;
            if (masterFeedbackUrl != null) {
                hasMasterFeedbackUrl = 1;
            } else {
                hasMasterFeedbackUrl = 0;
            }
            // Bit 0x10000000000 marks a non-AP course. Only then is the master's WeChat id fetched
            // below, because the add-teacher entry is hidden for AP courses in any case.
            if ((dirtyFlags & 0x600L) != 0L) {
                if (notApCourse) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // Bit 0x100000000 marks a non-null feedback URL. Only then is the URL tested for
            // emptiness.
            if ((dirtyFlags & 0x600L) != 0L) {
                if (hasMasterFeedbackUrl != 0) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            // When nothing item-related is dirty, every derived value is a placeholder. None of
            // them reach a view, because the 0x600 write block is skipped as well.
            isLongTermClazz = false;
            apMasterName = null;
            lessonTitleText = null;
            longTermVisibility = 0;
            masterFeedbackUrl = null;
            courseDetailClickListener = null;
            addTeacherWechatClickListener = null;
            lessonTimeColor = 0;
            lessonTimeLogo = null;
            notApCourse = false;
            hasBuddyData = 0;
            clazzDateTimeRange = null;
            masterFeedbackClickListener = null;
            lessonData = null;
            lessonNoteTask = null;
            afterClazzGameTask = null;
            followEnglishTask = null;
            liveExtendTask = null;
            isApCourse = false;
            prepracticeTask = null;
            subjectSimple = null;
            apCourseVisibility = 0;
            hasMasterFeedbackUrl = 0;
            buddyData = null;
            beforeClazzGameTask = null;
            taskAdapter = null;
            afterpracticeTask = null;
            lessonReportTask = null;
            liveTask = null;
            apMasterAvatar = null;
            gradeSubjectLabel = null;
        }
        int hasApMasterName;
        // The AP master's name counts as present only on the AP branch (bit 0x1000) and when it is
        // non-null. A later step clears it again for non-AP courses.
        if ((dirtyFlags & 0x1000L) != 0L && apMasterName != null) {
            hasApMasterName = 1;
        } else {
            hasApMasterName = 0;
        }
        List<StudyCoursePlanCBubbleData.Content.Task> tasks;
        int hasTasks;
        // Tasks are read from the buddy data only when it exists. hasTasks then records whether
        // the list is non-null; emptiness is tested later.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (buddyData != null) {
                tasks = buddyData.getTasks();
            } else {
                tasks = null;
            }
            if (tasks != null) {
                hasTasks = 1;
            } else {
                hasTasks = 0;
            }
        } else {
            tasks = null;
            hasTasks = 0;
        }
        boolean feedbackUrlNotEmpty;
        // The negated ternary is true for a non-empty URL and also for null. The null case is
        // removed later through hasMasterFeedbackUrl.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            feedbackUrlNotEmpty = !(masterFeedbackUrl != null ? masterFeedbackUrl.isEmpty() : false);
        } else {
            feedbackUrlNotEmpty = false;
        }
        long offsetDirty = dirtyFlags & 0x600L;
        int offsetValue;
        // Long-term and AP courses both indent the slot-3 layout by a start margin of 32, passed
        // as a float; all other courses get 0. For example, courseType AP_COURSE makes isApCourse
        // true, so longTermOrAp is true and offsetValue is 32.
        if (offsetDirty != 0L) {
            boolean longTermOrAp;
            if (isLongTermClazz) {
                longTermOrAp = true;
            } else {
                longTermOrAp = isApCourse;
            }
            if (offsetDirty != 0L) {
                dirtyFlags |= longTermOrAp ? 68719476736L : 34359738368L;
            }
            if (longTermOrAp) {
                offsetValue = 32;
            } else {
                offsetValue = 0;
            }
        } else {
            offsetValue = 0;
        }
        long masterDirty = dirtyFlags & 0x10000000000L;
        StudyCoursePlanCMasterInfoData.Content masterData;
        String masterWechatId;
        int hasMasterWechatId;
        // Runs only for non-AP courses. It re-reads the lesson data from the item, then its master
        // data and the WeChat id. Bit 0x10000 records a non-null id and 0x8000 a null one.
        if (masterDirty != 0L) {
            if (lessonItem != null) {
                lessonData = lessonItem.getLessonData();
            }
            if (lessonData != null) {
                masterData = lessonData.get_masterData();
            } else {
                masterData = null;
            }
            if (masterData != null) {
                masterWechatId = masterData.getMasterWechatId();
            } else {
                masterWechatId = null;
            }
            if (masterWechatId != null) {
                hasMasterWechatId = 1;
            } else {
                hasMasterWechatId = 0;
            }
            if (masterDirty != 0L) {
                if (hasMasterWechatId != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            masterData = null;
            masterWechatId = null;
            hasMasterWechatId = 0;
        }
        long visibilityDirty = dirtyFlags & 0x600L;
        int feedbackVisibility;
        // Combines each presence check with its parent condition. A master name counts only for AP
        // courses, a feedback URL only when non-null, and tasks only when buddy data exists.
        if (visibilityDirty != 0L) {
            if (!isApCourse) {
                hasApMasterName = 0;
            }
            if (hasMasterFeedbackUrl == 0) {
                feedbackUrlNotEmpty = false;
            }
            if (hasBuddyData == 0) {
                hasTasks = 0;
            }
            if (visibilityDirty != 0L) {
                if (hasApMasterName != 0) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                dirtyFlags |= feedbackUrlNotEmpty ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (hasTasks != 0) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // The footer shows only for a non-null, non-empty feedback URL. For example, an empty
            // string makes feedbackUrlNotEmpty false and the visibility 8, which is GONE.
            if (feedbackUrlNotEmpty) {
                feedbackVisibility = 0;
            } else {
                feedbackVisibility = 8;
            }
        } else {
            feedbackVisibility = 0;
            hasApMasterName = 0;
            hasTasks = 0;
        }
        boolean tasksNotEmpty;
        // Bit 0x1000000 means a non-null task list exists. The list is re-read from the buddy data
        // and tested for emptiness.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (buddyData != null) {
                tasks = buddyData.getTasks();
            }
            tasksNotEmpty = !(tasks != null ? tasks.isEmpty() : false);
        } else {
            tasksNotEmpty = false;
        }
        boolean wechatIdNotEmpty;
        // Bit 0x10000 means the WeChat id is non-null, so only then is its emptiness tested.
        if ((dirtyFlags & 0x10000L) != 0L) {
            wechatIdNotEmpty = !(masterWechatId != null ? masterWechatId.isEmpty() : false);
        } else {
            wechatIdNotEmpty = false;
        }
        boolean apMasterNameNotEmpty;
        // Bit 0x1000000000000 means an AP course with a non-null master name, so only then is the
        // name tested for emptiness.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            apMasterNameNotEmpty = !(apMasterName != null ? apMasterName.isEmpty() : false);
        } else {
            apMasterNameNotEmpty = false;
        }
        long wechatDirty = dirtyFlags & 0x10000000000L;
        // For non-AP courses, bit 0x400000 records a usable WeChat id and 0x200000 records that
        // none is usable. The QR code below is consulted only in the 0x200000 case.
        if (wechatDirty != 0L) {
            if (hasMasterWechatId == 0) {
                wechatIdNotEmpty = false;
            }
            if (wechatDirty != 0L) {
                if (wechatIdNotEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            wechatIdNotEmpty = false;
        }
        long tasksDirty = dirtyFlags & 0x600L;
        int tasksVisibility;
        int apMasterNameVisibility;
        // contentLayout shows the buddy task area only for a non-empty task list. taskLayout shows
        // only for an AP course whose master name is non-empty, and timeText carries that name.
        if (tasksDirty != 0L) {
            if (hasTasks == 0) {
                tasksNotEmpty = false;
            }
            if (hasApMasterName == 0) {
                apMasterNameNotEmpty = false;
            }
            if (tasksDirty != 0L) {
                dirtyFlags |= tasksNotEmpty ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                dirtyFlags |= apMasterNameNotEmpty ? 16384L : 8192L;
            }
            tasksVisibility = tasksNotEmpty ? View.VISIBLE : View.GONE;
            apMasterNameVisibility = apMasterNameNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            apMasterNameVisibility = 0;
            tasksVisibility = 0;
        }
        long qrCodeDirty = dirtyFlags & 0x200000L;
        String masterWecomQrCode;
        int hasMasterWecomQrCode;
        // This is the fallback when no usable WeChat id exists. It re-reads the master data and
        // takes getMasterWecomQrCode. Bit 0x10000000 records a non-null value and 0x8000000 a null
        // one.
        if (qrCodeDirty != 0L) {
            if (lessonItem != null) {
                lessonData = lessonItem.getLessonData();
            }
            if (lessonData != null) {
                masterData = lessonData.get_masterData();
            }
            if (masterData != null) {
                masterWecomQrCode = masterData.getMasterWecomQrCode();
            } else {
                masterWecomQrCode = null;
            }
            if (masterWecomQrCode != null) {
                hasMasterWecomQrCode = 1;
            } else {
                hasMasterWecomQrCode = 0;
            }
            if (qrCodeDirty != 0L) {
                if (hasMasterWecomQrCode != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            masterWecomQrCode = null;
            hasMasterWecomQrCode = 0;
        }
        // showAddTeacher resolves to true for a non-AP course with either a non-empty WeChat id
        // or, failing that, a non-empty QR code. For example, an empty id with a non-empty QR code
        // gives true, while a null id with a null QR code gives false.
        boolean showAddTeacher = (dirtyFlags & 0x10000000L) != 0L ? !(masterWecomQrCode != null ? masterWecomQrCode.isEmpty() : false)
                : false;
        // Discards the QR result unless the WeChat id was unusable and the QR code is non-null.
        if ((dirtyFlags & 0x200000L) == 0L || hasMasterWecomQrCode == 0) {
            showAddTeacher = false;
        }
        // A usable WeChat id takes precedence over the QR check. Outside the non-AP branch the
        // result is false.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (wechatIdNotEmpty) {
                showAddTeacher = true;
            }
        } else {
            showAddTeacher = false;
        }
        long addTeacherDirty = dirtyFlags & 0x600L;
        int addTeacherVisibility;
        if (addTeacherDirty != 0L) {
            // AP courses always hide the add-teacher entry, whatever the id or QR values were.
            if (!notApCourse) {
                showAddTeacher = false;
            }
            if (addTeacherDirty != 0L) {
                dirtyFlags |= showAddTeacher ? 274877906944L : 137438953472L;
            }
            // 0 is View.VISIBLE. lessonLayout takes this visibility.
            addTeacherVisibility = showAddTeacher ? 0 : goneVisibility;
        } else {
            addTeacherVisibility = 0;
        }
        // Writes every item-derived value. lessonLayout and taskLayout both open the add-teacher
        // action, the root opens course details, and the footer opens master feedback.
        if ((dirtyFlags & 0x600L) != 0L) {
            ViewAdapters.setOnClick(lessonLayout, addTeacherWechatClickListener);
            lessonLayout.setVisibility(addTeacherVisibility);
            // Loads the master's avatar into statusIcon and passes caster_teacher_icon as the
            // drawable argument. The remaining arguments are fixed values.
            ImageHelper.loadImage(statusIcon, apMasterAvatar,
                    getDrawableFromResource(statusIcon, com.sybenor.sybenor.R.drawable.caster_teacher_icon), (Integer) null, 0.0F,
                    true);
            ViewAdapters.setOnClick(taskLayout, addTeacherWechatClickListener);
            taskLayout.setVisibility(apMasterNameVisibility);
            TextViewBindingAdapter.setText(timeText, apMasterName);
            contentLayout.setVisibility(tasksVisibility);
            TextViewBindingAdapter.setText(durationText, clazzDateTimeRange);
            durationText.setTextColor(lessonTimeColor);
            ImageViewBindingAdapter.setImageDrawable(playIcon, lessonTimeLogo);
            TextViewBindingAdapter.setText(nameText, lessonTitleText);
            arrowIcon.setVisibility(longTermVisibility);
            ViewAdapters.setOnClick(mboundView0, courseDetailClickListener);
            // Applies the 32-or-0 start margin computed from the course type to the layout from
            // slot 3.
            ViewAdapters.setMarginStart((View) mboundView28, (float) offsetValue);
            checkIcon.setVisibility(apCourseVisibility);
            TextViewBindingAdapter.setText(countText, gradeSubjectLabel);
            TextViewBindingAdapter.setText(progressText, subjectSimple);
            // Gives each included row the handler for its task. The rows bind these handlers
            // during their own pass, which executeBindingsOn runs after this block.
            taskTwo.setLessonTask(prepracticeTask);
            taskEight.setLessonItem(liveTask);
            taskSeven.setLessonItem(liveExtendTask);
            taskThree.setLessonTask(afterpracticeTask);
            taskSix.setLessonTask(followEnglishTask);
            taskFive.setLessonTask(lessonReportTask);
            taskOne.setLessonTask(afterClazzGameTask);
            taskFour.setLessonTask(beforeClazzGameTask);
            taskNine.setLessonTask(lessonNoteTask);
            // Sets the item's own adapter on every full pass. A null adapter, from a null item,
            // removes the current one.
            taskList.setAdapter(taskAdapter);
            ViewAdapters.setOnClick(footerLayout, masterFeedbackClickListener);
            footerLayout.setVisibility(feedbackVisibility);
        }
        // Runs only after a full invalidate, which the constructor triggers, so a new item alone
        // does not repeat it. It applies the fake bold to the two texts, and gives the task list a
        // fixed size, no item animator and no nested scrolling.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextViewAdapters.setFakeBold(titleText, true);
            TextViewAdapters.setFakeBold(timeText, true);
            taskList.setHasFixedSize(true);
            taskList.setItemAnimator((RecyclerView.ItemAnimator) null);
            RecyclerViewBindingAdapters.bindNestedScrollingEnabled(taskList, false);
        }
        // Runs each included row's bindings on every pass, including passes started only by a
        // child change. It comes last, so the rows bind the handlers just set above.
        executeBindingsOn(taskFour);
        executeBindingsOn(taskTwo);
        executeBindingsOn(taskEight);
        executeBindingsOn(taskSeven);
        executeBindingsOn(taskThree);
        executeBindingsOn(taskNine);
        executeBindingsOn(taskSix);
        executeBindingsOn(taskFive);
        executeBindingsOn(taskOne);
    }
}
