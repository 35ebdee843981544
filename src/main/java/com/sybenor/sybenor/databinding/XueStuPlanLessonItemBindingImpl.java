/*
 * Binds one lesson item of a study plan list to a row layout that holds nine included task
 * bindings, a task RecyclerView and three click targets. A lesson item arrives through setVariable
 * or setLessonItem, which stores it, sets bit 0x200 in mDirtyFlags and requests a rebind.
 * invalidateAll sets bit 0x400 instead, and each included binding that reports a change sets its
 * own low bit. executeBindings snapshots and clears the flags, derives texts, visibilities, a
 * margin and click listeners from the item and its lesson, writes them into the views and then
 * runs the nested bindings. Most entry points are wrapped for the Hugo logging aspect, with static
 * apply and dispatch methods that take the wrapped call's arguments plus a join point, and every
 * throwable is rethrown unchanged.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData;
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import java.util.ArrayList;

public class XueStuPlanLessonItemBindingImpl extends XueStuPlanLessonItemBinding  {

    /**
     * Describes the nine included task layouts that sit inside the view at binding index 14 and
     * are stored at indexes 17 to 25 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no bound expression to its slot, 26 to
     * 32, in the bindings array, so mapBindings can place it for the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Runs first in the static block because every wrapped method of the outer class reads the
        // join point descriptors it fills; the nested listener classes fill their own in their own
        // static blocks.
        initJoinPoints();

        // The array has 33 slots: 0 to 16 hold bound views, 17 to 25 the included bindings and 26
        // to 32 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The three arrays run in parallel, entry k giving a layout name, its slot and its
        // resource id: slot 17 gets item2, 18 to 24 get item1 and 25 gets item2 again. All three
        // must keep the same length and order.
        String[] layoutNames = new String[]{"xue_stu_plan_lesson_task_item2", "xue_stu_plan_lesson_task_item1", "xue_stu_plan_lesson_task_item1", "xue_stu_plan_lesson_task_item1", "xue_stu_plan_lesson_task_item1", "xue_stu_plan_lesson_task_item1", "xue_stu_plan_lesson_task_item1", "xue_stu_plan_lesson_task_item1", "xue_stu_plan_lesson_task_item2"};
        int[] layoutIndexes = new int[]{17, 18, 19, 20, 21, 22, 23, 24, 25};
        int[] layoutIds = new int[]{R.layout.xue_stu_plan_lesson_task_item2, R.layout.xue_stu_plan_lesson_task_item1, R.layout.xue_stu_plan_lesson_task_item1, R.layout.xue_stu_plan_lesson_task_item1, R.layout.xue_stu_plan_lesson_task_item1, R.layout.xue_stu_plan_lesson_task_item1, R.layout.xue_stu_plan_lesson_task_item1, R.layout.xue_stu_plan_lesson_task_item1, R.layout.xue_stu_plan_lesson_task_item2};
        sIncludes.setIncludes(14, layoutNames, layoutIndexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 26);
        sViewsWithIds.put(R.id.teacherLayout, 27);
        sViewsWithIds.put(R.id.addTeacherIcon, 28);
        sViewsWithIds.put(R.id.tutorsImg, 29);
        sViewsWithIds.put(R.id.tutorsName, 30);
        sViewsWithIds.put(R.id.lessonTimeLayout, 31);
        sViewsWithIds.put(R.id.lessonTimeLogo, 32);
    }

    /**
     * Root view of the row; executeBindings gives it the course detail listener.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Container whose start margin comes from courseTagOffset: 32 when the lesson has a long-term
     * or AP course tag, 0 otherwise.
     */
    private final ConstraintLayout mboundView3;
    /**
     * Cached feedback listener, created on the first bind that has a non-null item and then
     * pointed at each new item, so rebinding does not allocate a new listener.
     */
    private XueStuPlanLessonItemBindingImpl.OnClickListenerImpl mAndroidViewViewOnClickListenerImpl;
    /**
     * Cached course detail listener, created and reused in the same way as the feedback listener.
     */
    private XueStuPlanLessonItemBindingImpl.OnClickListenerImpl1 mAndroidViewViewOnClickListenerImpl1;
    /**
     * Cached wechat dialog listener, set on both contentLayout and firstTaskLayout.
     */
    private XueStuPlanLessonItemBindingImpl.OnClickListenerImpl2 mAndroidViewViewOnClickListenerImpl2;
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x100 come from the nine
     * included bindings, local field n setting 1 << n. Bit 0x200 comes from a new lesson item and
     * bit 0x400 from invalidateAll. Higher bits are only set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Static join point descriptors, one per wrapped method. initJoinPoints fills them, and each
     * call combines its descriptor with the live target and arguments through Factory.makeJP.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart setItemJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart fieldChangeJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart taskLayoutNoteJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart taskLayout6JoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart beforeClazzGameJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart taskLayout5JoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart taskLayout4JoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart taskLayout2JoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart afterClazzGameJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart taskLayout3JoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart taskLayout1JoinPoint;

    /**
     * Builds one method-execution descriptor per wrapped method from its modifiers, name,
     * declaring class, parameter types, parameter names and return type.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlanLessonItemBindingImpl.java", XueStuPlanLessonItemBindingImpl.class);
        setItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStudyCoursePlanLessonItem", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel$StudyCoursePlanLessonItem", "StudyCoursePlanLessonItem", "", "void"), 178);
        fieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 202);
        taskLayout1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout1", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1Binding:int", "TaskLayout1:fieldId", "", "boolean"), 297);
        taskLayoutNoteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayoutNote", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1Binding:int", "TaskLayoutNote:fieldId", "", "boolean"), 225);
        taskLayout6JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout6", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1Binding:int", "TaskLayout6:fieldId", "", "boolean"), 234);
        beforeClazzGameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayoutBeforeClazzGame", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem2Binding:int", "TaskLayoutBeforeClazzGame:fieldId", "", "boolean"), 243);
        taskLayout5JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout5", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1Binding:int", "TaskLayout5:fieldId", "", "boolean"), 252);
        taskLayout4JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout4", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1Binding:int", "TaskLayout4:fieldId", "", "boolean"), 261);
        taskLayout2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout2", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1Binding:int", "TaskLayout2:fieldId", "", "boolean"), 270);
        afterClazzGameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayoutAfterClazzGame", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem2Binding:int", "TaskLayoutAfterClazzGame:fieldId", "", "boolean"), 279);
        taskLayout3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout3", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1Binding:int", "TaskLayout3:fieldId", "", "boolean"), 288);
    }

    /**
     * Entry point used on inflation: mapBindings walks the view tree and fills a 33-slot array
     * guided by sIncludes and sViewsWithIds, and the private constructor unpacks that array.
     */
    public XueStuPlanLessonItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The 9 passed to the superclass is the number of observed local fields, matching cases 0 to 8
     * in dispatchFieldChange. The casts pick slots from the bindings array in the order the
     * superclass constructor takes its views and included bindings, so a wrong index fails here
     * with a ClassCastException.
     */
    private XueStuPlanLessonItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 9, (AppCompatImageView) bindings[28], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[15], (AppCompatTextView) bindings[13], (ConstraintLayout) bindings[31], (AppCompatImageView) bindings[32], (FakeBoldTextView) bindings[11], (AppCompatImageView) bindings[1], (View) bindings[26], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (XueStuPlanLessonTaskItem1Binding) bindings[18], (XueStuPlanLessonTaskItem1Binding) bindings[19], (XueStuPlanLessonTaskItem1Binding) bindings[20], (XueStuPlanLessonTaskItem1Binding) bindings[21], (XueStuPlanLessonTaskItem1Binding) bindings[23], (XueStuPlanLessonTaskItem1Binding) bindings[24], (XueStuPlanLessonTaskItem2Binding) bindings[25], (XueStuPlanLessonTaskItem2Binding) bindings[17], (XueStuPlanLessonTaskItem1Binding) bindings[22], (RecyclerView) bindings[16], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[27], (AppCompatImageView) bindings[29], (ConstraintLayout) bindings[12], (AppCompatTextView) bindings[30]);
        // Starts as all ones, but invalidateAll at the end of the constructor replaces it with
        // 0x400, so the first executeBindings pass runs the full view update plus the one-time
        // setup.
        mDirtyFlags = -1L;
        // Each bound view's tag is cleared once mapBindings has read it.
        contentLayout.setTag(null);
        countText.setTag(null);
        statusIcon.setTag(null);
        firstTaskLayout.setTag(null);
        durationText.setTag(null);
        footerLayout.setTag(null);
        timeText.setTag(null);
        nameText.setTag(null);
        playIcon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (ConstraintLayout) bindings[3];
        mboundView3.setTag(null);
        checkIcon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        taskList.setTag(null);
        bottomLayout.setTag(null);
        extraLayout.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must come after every
        // field is assigned, because it touches all nine included bindings.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced by 0x400. That bit
            // lies inside the 0x600 mask that gates every view write and also gates the one-time
            // setup block.
            mDirtyFlags = 1024L;
        }
        // The nested bindings are invalidated too, so they redraw in full when executeBindingsOn
        // reaches them.
        eighthTask.invalidateAll();
        firstTask.invalidateAll();
        secondTask.invalidateAll();
        thirdTask.invalidateAll();
        fourthTask.invalidateAll();
        ninthTask.invalidateAll();
        fifthTask.invalidateAll();
        sixthTask.invalidateAll();
        seventhTask.invalidateAll();
        // Only schedules executeBindings; no view is written here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts here, including the child-change bits that never update this
            // row's own views.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Otherwise pending work in any of the nine nested bindings keeps this binding pending;
        // the check stops at the first nested binding that reports true.
        return eighthTask.hasPendingBindings() || firstTask.hasPendingBindings() || secondTask.hasPendingBindings() || thirdTask.hasPendingBindings() || fourthTask.hasPendingBindings() || ninthTask.hasPendingBindings() || fifthTask.hasPendingBindings() || sixthTask.hasPendingBindings() || seventhTask.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 74 belongs to this layout; any other id returns false so the caller
        // knows the value was not taken. The value is cast without a check, so a value of another
        // type throws ClassCastException.
        if (74 == variableId) {
            setLessonItem((StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem) value);
        } else {
            handled = false;
        }

        return handled;
    }

    static final void applySetStudyCoursePlanLessonItem(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem lessonItem, org.aspectj.lang.JoinPoint joinPoint) {
        // The field is written outside the lock; only the dirty bit is set under it.
        xueStuPlanLessonItemBindingImpl.mLessonItem = lessonItem;
        synchronized (xueStuPlanLessonItemBindingImpl) {
            // Bit 0x200 alone triggers the view updates in executeBindings, but not the 0x400
            // one-time setup.
            xueStuPlanLessonItemBindingImpl.mDirtyFlags |= 512L;
        }
        // Observers of this binding hear that variable 74 changed before the rebind is requested.
        xueStuPlanLessonItemBindingImpl.notifyPropertyChanged(74);
        // A static method cannot call super.requestRebind, so the call goes through the private
        // superRequestRebind helper.
        xueStuPlanLessonItemBindingImpl.superRequestRebind();
    }

    @Override
    public void setLessonItem(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem lessonItem) {
        try {
            // Builds the join point for this call and hands the Hugo aspect a closure whose args
            // array follows the parameter order of applySetStudyCoursePlanLessonItem: binding,
            // item, join point.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setItemJoinPoint, this, this, lessonItem);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, lessonItem, joinPoint};
            aspect.logAndExecute(new PlanLessonItemViewCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every nested binding gets the same owner, so data they observe follows the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        eighthTask.setLifecycleOwner(lifecycleOwner);
        firstTask.setLifecycleOwner(lifecycleOwner);
        secondTask.setLifecycleOwner(lifecycleOwner);
        thirdTask.setLifecycleOwner(lifecycleOwner);
        fourthTask.setLifecycleOwner(lifecycleOwner);
        ninthTask.setLifecycleOwner(lifecycleOwner);
        fifthTask.setLifecycleOwner(lifecycleOwner);
        sixthTask.setLifecycleOwner(lifecycleOwner);
        seventhTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        try {
            // The int arguments are boxed through the Conversions helper for the join point and
            // the args array, and the aspect's Object result is unboxed back to boolean the same
            // way.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(fieldChangeJoinPoint, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            result = org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new XueStuPlanLessonItemBindingProceedAState(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return result;
    }

    /**
     * Routes a change report from local field localFieldId to its handler. Ids outside 0 to 8
     * leave changed false, so no rebind is requested. Each cast assumes the object registered in
     * that slot has the matching binding type.
     */
    static final boolean dispatchFieldChange(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                // Case n ends up setting dirty bit 1 << n: case 0 sets 0x1, case 5 sets 0x20 and
                // case 8 sets 0x100.
                changed = xueStuPlanLessonItemBindingImpl.onChangeTaskLayoutNote((XueStuPlanLessonTaskItem1Binding) object, fieldId);
                break;
            case 1:
                changed = xueStuPlanLessonItemBindingImpl.onChangeTaskLayout6((XueStuPlanLessonTaskItem1Binding) object, fieldId);
                break;
            case 2:
                changed = xueStuPlanLessonItemBindingImpl.onChangeTaskLayoutBeforeClazzGame((XueStuPlanLessonTaskItem2Binding) object, fieldId);
                break;
            case 3:
                changed = xueStuPlanLessonItemBindingImpl.onChangeTaskLayout5((XueStuPlanLessonTaskItem1Binding) object, fieldId);
                break;
            case 4:
                changed = xueStuPlanLessonItemBindingImpl.onChangeTaskLayout4((XueStuPlanLessonTaskItem1Binding) object, fieldId);
                break;
            case 5:
                changed = xueStuPlanLessonItemBindingImpl.onChangeTaskLayout2((XueStuPlanLessonTaskItem1Binding) object, fieldId);
                break;
            case 6:
                changed = xueStuPlanLessonItemBindingImpl.onChangeTaskLayoutAfterClazzGame((XueStuPlanLessonTaskItem2Binding) object, fieldId);
                break;
            case 7:
                changed = xueStuPlanLessonItemBindingImpl.onChangeTaskLayout3((XueStuPlanLessonTaskItem1Binding) object, fieldId);
                break;
            case 8:
                changed = xueStuPlanLessonItemBindingImpl.onChangeTaskLayout1((XueStuPlanLessonTaskItem1Binding) object, fieldId);
        }

        return changed;
    }

    /**
     * Wrapper for local field 0; its args array matches the parameters of
     * applyOnChangeTaskLayoutNote.
     */
    private boolean onChangeTaskLayoutNote(XueStuPlanLessonTaskItem1Binding binding, int fieldId) {
        boolean result;
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(taskLayoutNoteJoinPoint, this, this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            result = org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new XueStuPlanLessonItemBindingProceedATask1(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return result;
    }

    /**
     * Handles only field id 0, setting bit 0x1 and returning true so the base class schedules a
     * rebind; any other field id returns false and leaves the flags alone. Bit 0x1 lies outside
     * the 0x600 mask, so it only keeps hasPendingBindings true and leads to the nested
     * executeBindingsOn calls.
     */
    static final boolean applyOnChangeTaskLayoutNote(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, XueStuPlanLessonTaskItem1Binding binding, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean ret = false;
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0:
                synchronized (xueStuPlanLessonItemBindingImpl) {
                    xueStuPlanLessonItemBindingImpl.mDirtyFlags |= 1L;
                    ret = true;
                }
                break;
        }
        return ret;
    }

    /**
     * Wrapper for local field 1, feeding applyOnChangeTaskLayout6 with the same argument order.
     */
    private boolean onChangeTaskLayout6(XueStuPlanLessonTaskItem1Binding binding, int fieldId) {
        boolean result;
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(taskLayout6JoinPoint, this, this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            result = org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new XueStuPlanLessonItemBindingProceedBTask1(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return result;
    }

    /**
     * Same rule as the note handler, using bit 0x2: field id 0 marks it and returns true, other
     * ids return false.
     */
    static final boolean applyOnChangeTaskLayout6(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, XueStuPlanLessonTaskItem1Binding binding, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean ret = false;
        switch (fieldId) {
            case 0:
                synchronized (xueStuPlanLessonItemBindingImpl) {
                    xueStuPlanLessonItemBindingImpl.mDirtyFlags |= 2L;
                    ret = true;
                }
                break;
        }
        return ret;
    }

    /**
     * Wrapper for local field 2, one of the two item2 bindings.
     */
    private boolean onChangeTaskLayoutBeforeClazzGame(XueStuPlanLessonTaskItem2Binding binding, int fieldId) {
        boolean result;
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(beforeClazzGameJoinPoint, this, this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            result = org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new XueStuPlanLessonItemBindingProceedATask2(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return result;
    }

    /**
     * Field id 0 sets bit 0x4 and returns true; any other id is ignored.
     */
    static final boolean applyOnChangeTaskLayoutBeforeClazzGame(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, XueStuPlanLessonTaskItem2Binding binding, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean ret = false;
        switch (fieldId) {
            case 0:
                synchronized (xueStuPlanLessonItemBindingImpl) {
                    xueStuPlanLessonItemBindingImpl.mDirtyFlags |= 4L;
                    ret = true;
                }
                break;
        }
        return ret;
    }

    /**
     * Wrapper for local field 3, feeding applyOnChangeTaskLayout5.
     */
    private boolean onChangeTaskLayout5(XueStuPlanLessonTaskItem1Binding binding, int fieldId) {
        boolean result;
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(taskLayout5JoinPoint, this, this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            result = org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new PlanLessonItemTaskBindingCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return result;
    }

    /**
     * Field id 0 sets bit 0x8; other ids return false without touching the flags.
     */
    static final boolean applyOnChangeTaskLayout5(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, XueStuPlanLessonTaskItem1Binding binding, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {

        boolean ret = false;
        switch (fieldId) {
            case 0:
                synchronized (xueStuPlanLessonItemBindingImpl) {
                    xueStuPlanLessonItemBindingImpl.mDirtyFlags |= 8L;
                    ret = true;
                }
                break;
        }
        return ret;
    }

    /**
     * Wrapper for local field 4, feeding applyOnChangeTaskLayout4.
     */
    private boolean onChangeTaskLayout4(XueStuPlanLessonTaskItem1Binding binding, int fieldId) {
        boolean result;
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(taskLayout4JoinPoint, this, this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            result = org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new PlanLessonItemTaskSecondBindingCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return result;
    }

    /**
     * Field id 0 sets bit 0x10 (16); other ids return false.
     */
    static final boolean applyOnChangeTaskLayout4(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, XueStuPlanLessonTaskItem1Binding binding, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean ret = false;
        switch (fieldId) {
            case 0:
                synchronized (xueStuPlanLessonItemBindingImpl) {
                    xueStuPlanLessonItemBindingImpl.mDirtyFlags |= 0x10L;
                    ret = true;
                }
                break;
        }
        return ret;
    }

    /**
     * Wrapper for local field 5, feeding applyOnChangeTaskLayout2.
     */
    private boolean onChangeTaskLayout2(XueStuPlanLessonTaskItem1Binding binding, int fieldId) {
        boolean result;
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(taskLayout2JoinPoint, this, this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            result = org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new PlanLessonItemTaskThirdBindingCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return result;
    }

    /**
     * Field id 0 sets bit 0x20 (32); other ids return false.
     */
    static final boolean applyOnChangeTaskLayout2(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, XueStuPlanLessonTaskItem1Binding binding, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean ret = false;
        switch (fieldId) {
            case 0:
                synchronized (xueStuPlanLessonItemBindingImpl) {
                    xueStuPlanLessonItemBindingImpl.mDirtyFlags |= 0x20L;
                    ret = true;
                }
                break;
        }
        return ret;
    }

    /**
     * Wrapper for local field 6, the second item2 binding.
     */
    private boolean onChangeTaskLayoutAfterClazzGame(XueStuPlanLessonTaskItem2Binding binding, int fieldId) {
        boolean result;
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(afterClazzGameJoinPoint, this, this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            result = org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new XueStuPlanLessonItemBindingProceedBTask2(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return result;
    }

    /**
     * Field id 0 sets bit 0x40 (64); other ids return false.
     */
    static final boolean applyOnChangeTaskLayoutAfterClazzGame(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, XueStuPlanLessonTaskItem2Binding binding, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean ret = false;
        switch (fieldId) {
            case 0:
                synchronized (xueStuPlanLessonItemBindingImpl) {
                    xueStuPlanLessonItemBindingImpl.mDirtyFlags |= 0x40L;
                    ret = true;
                }
                break;
        }
        return ret;
    }

    /**
     * Wrapper for local field 7, feeding applyOnChangeTaskLayout3.
     */
    private boolean onChangeTaskLayout3(XueStuPlanLessonTaskItem1Binding binding, int fieldId) {
        boolean result;
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(taskLayout3JoinPoint, this, this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            result = org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new XueStuPlanLessonItemBindingProceedFTask1(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return result;
    }

    /**
     * Field id 0 sets bit 0x80 (128); other ids return false.
     */
    static final boolean applyOnChangeTaskLayout3(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, XueStuPlanLessonTaskItem1Binding binding, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean ret = false;
        switch (fieldId) {
            case 0:
                synchronized (xueStuPlanLessonItemBindingImpl) {

                    xueStuPlanLessonItemBindingImpl.mDirtyFlags |= 0x80L;
                    ret = true;
                }
                break;
        }
        return ret;
    }

    /**
     * Wrapper for local field 8, the last observed field.
     */
    private boolean onChangeTaskLayout1(XueStuPlanLessonTaskItem1Binding binding, int fieldId) {
        boolean result;
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(taskLayout1JoinPoint, this, this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, binding, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            result = org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new XueStuPlanLessonItemBindingProceedGTask1(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        return result;
    }

    /**
     * Field id 0 sets bit 0x100, the highest child bit, directly below the item bit 0x200; other
     * ids return false.
     */
    static final boolean applyOnChangeTaskLayout1(XueStuPlanLessonItemBindingImpl xueStuPlanLessonItemBindingImpl, XueStuPlanLessonTaskItem1Binding binding, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean ret = false;
        switch (fieldId) {
            case 0:
                synchronized (xueStuPlanLessonItemBindingImpl) {
                    xueStuPlanLessonItemBindingImpl.mDirtyFlags |= 0x100L;
                    ret = true;
                }
                break;
        }
        return ret;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock: a change that arrives while this pass runs sets fresh
            // bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works from one item reference.
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem item = mLessonItem;
        // 0x600 is 0x400 from invalidateAll plus 0x200 from setLessonItem. A pass started only by
        // nested-binding bits skips every row computation and just runs the nested bindings.
        long itemDirty = dirtyFlags & 0x600L;
        // 8 is the value of View.GONE; it is used for the visibility of the wechat area further
        // down.
        int gone = 8;
        StudyCourseCalendarLessonsData.Lesson lesson;
        OnClickListenerImpl1 detailClickListener;
        OnClickListenerImpl2 wechatClickListener;
        String masterFeedbackUrl;
        StudyCourseCalendarTaskData lessonBuddyData;
        String masterWechatId;
        int wechatIdNotNull;
        int feedbackUrlNotNull;
        int buddyDataNotNull;
        boolean isLongTermClazz;
        boolean isApCourse;
        String lessonTitle;
        int longTermVisibility;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler beforeClazzGameAction;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler task5Action;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler afterClazzGameAction;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler task1Action;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler noteAction;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler task2Action;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler task3Action;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler task6Action;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler task4Action;
        String clazzDateTimeRange;
        String apMasterName;
        String gradeSubjectLabel;
        String subjectSimple;
        String apMasterAvatar;
        OnClickListenerImpl feedbackClickListener;
        int apCourseVisibility;
        // Everything computed here is written to views only under the same 0x600 test, so the
        // default values in the else branch are never applied to a view.
        if (itemDirty != 0L) {
            if (item != null) {
                beforeClazzGameAction = item.getBeforeClazzGameAction();
                task5Action = item.getTask5Action();
                adapter = item.getTaskAdapter();
                afterClazzGameAction = item.getAfterClazzGameAction();
                lesson = item.getLesson();
                task1Action = item.getTask1Action();
                // The listener is created on first use and reused afterwards. setLessonItem points
                // it at the current item and returns it, or returns null for a null item.
                OnClickListenerImpl feedbackListener = mAndroidViewViewOnClickListenerImpl;
                if (feedbackListener == null) {
                    feedbackListener = new OnClickListenerImpl();
                    mAndroidViewViewOnClickListenerImpl = feedbackListener;
                }
                feedbackClickListener = feedbackListener.setLessonItem(item);
                noteAction = item.getNoteAction();
                task2Action = item.getTask2Action();
                task3Action = item.getTask3Action();
                task6Action = item.getTask6Action();
                task4Action = item.getTask4Action();
                OnClickListenerImpl1 detailListener = mAndroidViewViewOnClickListenerImpl1;
                if (detailListener == null) {
                    detailListener = new OnClickListenerImpl1();
                    mAndroidViewViewOnClickListenerImpl1 = detailListener;
                }
                detailClickListener = detailListener.setLessonItem(item);
                OnClickListenerImpl2 wechatListener = mAndroidViewViewOnClickListenerImpl2;
                if (wechatListener == null) {
                    wechatListener = new OnClickListenerImpl2();
                    mAndroidViewViewOnClickListenerImpl2 = wechatListener;
                }
                wechatClickListener = wechatListener.setLessonItem(item);
            } else {
                detailClickListener = null;
                wechatClickListener = null;
                feedbackClickListener = null;
                beforeClazzGameAction = null;
                task5Action = null;
                adapter = null;
                afterClazzGameAction = null;
                lesson = null;
                task1Action = null;
                noteAction = null;
                task2Action = null;
                task3Action = null;
                task6Action = null;
                task4Action = null;
            }
            int num;
            String segmentLessonName;
            String courseType;
            // With a null lesson every string is null and the number is 0, so the title starts
            // with "0.".
            if (lesson != null) {
                clazzDateTimeRange = lesson.getClazzDateTimeRange();
                apMasterName = lesson.getApMasterName();
                gradeSubjectLabel = lesson.getGradeSubjectLabel();
                subjectSimple = lesson.getSubjectSimple();
                num = lesson.getNum();
                masterWechatId = lesson.getMasterWechatId();
                apMasterAvatar = lesson.getApMasterAvatar();
                masterFeedbackUrl = lesson.getMasterFeedbackUrl();
                segmentLessonName = lesson.getSegmentLessonName();
                courseType = lesson.getCourseType();
                lessonBuddyData = lesson.getLessonBuddyData();
            } else {
                masterWechatId = null;
                clazzDateTimeRange = null;
                apMasterName = null;
                gradeSubjectLabel = null;
                subjectSimple = null;
                apMasterAvatar = null;
                masterFeedbackUrl = null;
                lessonBuddyData = null;
                segmentLessonName = null;
                courseType = null;
                num = 0;
            }
            // For example, num 3 gives "3.", which is joined to the segment lesson name further
            // down.
            String lessonNumber = num + ".";
            if (masterWechatId != null) {
                wechatIdNotNull = 1;
            } else {
                wechatIdNotNull = 0;
            }
            if (masterFeedbackUrl != null) {
                feedbackUrlNotNull = 1;
            } else {
                feedbackUrlNotNull = 0;
            }
            if (lessonBuddyData != null) {
                buddyDataNotNull = 1;
            } else {
                buddyDataNotNull = 0;
            }
            // Each check below sets one of two marker bits on the local copy, recording which
            // branch it took; later blocks test those bits to decide whether a further value needs
            // reading. Here a non-null wechat id sets 0x1000000, which enables the emptiness check
            // on that id.
            if (itemDirty != 0L) {
                if (wechatIdNotNull != 0) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // A non-null feedback URL sets 0x1000000000, which enables its emptiness check below.
            if ((dirtyFlags & 0x600L) != 0L) {
                if (feedbackUrlNotNull != 0) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // Non-null buddy data sets 0x4000, which allows its task list to be fetched below.
            if ((dirtyFlags & 0x600L) != 0L) {
                if (buddyDataNotNull != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The course type is matched exactly and case-sensitively; any other value, or null,
            // leaves both flags false.
            if (courseType != null) {
                isLongTermClazz = courseType.equals("LONG_TERM_CLAZZ");
                isApCourse = courseType.equals("AP_COURSE");
            } else {
                isApCourse = false;
                isLongTermClazz = false;
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                long flagsWithLongTerm;
                long courseTagFlag;
                if (isLongTermClazz) {
                    flagsWithLongTerm = dirtyFlags | 0x4000000000L;
                    courseTagFlag = 4398046511104L;
                } else {
                    flagsWithLongTerm = dirtyFlags | 0x2000000000L;
                    courseTagFlag = 2199023255552L;
                }
                dirtyFlags = flagsWithLongTerm | courseTagFlag;
            }
            // An AP course sets 0x40000000, which the master name check below requires before the
            // name counts as present.
            if ((dirtyFlags & 0x600L) != 0L) {
                if (isApCourse) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x40000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x20000000L;
                }
            }
            // For num 3 and segment name "Unit A" the title reads "3.Unit A".
            lessonTitle = lessonNumber + segmentLessonName;
            // The play icon shows only for long-term classes and the check icon only for AP
            // courses.
            longTermVisibility = isLongTermClazz ? View.VISIBLE : View.GONE;
            apCourseVisibility = isApCourse ? View.VISIBLE : View.GONE;
        } else {
            lessonTitle = null;
            apMasterName = null;
            gradeSubjectLabel = null;
            detailClickListener = null;
            wechatClickListener = null;
            masterWechatId = null;
            feedbackClickListener = null;
            subjectSimple = null;
            lesson = null;
            masterFeedbackUrl = null;
            lessonBuddyData = null;
            beforeClazzGameAction = null;
            task5Action = null;
            adapter = null;
            afterClazzGameAction = null;
            task1Action = null;
            noteAction = null;
            task2Action = null;
            task3Action = null;
            task6Action = null;
            task4Action = null;
            clazzDateTimeRange = null;
            apMasterAvatar = null;
            wechatIdNotNull = 0;
            isApCourse = false;
            isLongTermClazz = false;
            longTermVisibility = 0;
            feedbackUrlNotNull = 0;
            apCourseVisibility = 0;
            buddyDataNotNull = 0;
        }
        int masterNameNotNull;
        // The master name counts as present only for an AP course (bit 0x40000000) with a non-null
        // name.
        if ((dirtyFlags & 0x40000000L) != 0L && apMasterName != null) {
            masterNameNotNull = 1;
        } else {
            masterNameNotNull = 0;
        }
        boolean feedbackUrlNotEmpty;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            // This expression yields true for a null URL, so the feedbackUrlNotNull check below is
            // what forces false in that case. Net result: true only for a non-null, non-empty URL;
            // an empty string gives false.
            feedbackUrlNotEmpty = !(masterFeedbackUrl != null ? masterFeedbackUrl.isEmpty() : false);
        } else {
            feedbackUrlNotEmpty = false;
        }
        long courseTagDirty = dirtyFlags & 0x600L;
        int courseTagOffset;
        // A course tag exists for a long-term or AP course. With a tag the container gets offset
        // 32, so an AP course yields 32 and any other type 0.
        if (courseTagDirty != 0L) {
            boolean hasCourseTag;
            if (isLongTermClazz) {
                hasCourseTag = true;
            } else {
                hasCourseTag = isApCourse;
            }
            if (courseTagDirty != 0L) {
                dirtyFlags |= hasCourseTag ? 17179869184L : 8589934592L;
            }
            if (hasCourseTag) {
                courseTagOffset = 32;
            } else {
                courseTagOffset = 0;
            }
        } else {
            courseTagOffset = 0;
        }
        ArrayList<StudyCourseCalendarTaskData.Task> tasks;
        int tasksNotNull;
        // Tasks are fetched only when buddy data is non-null (bit 0x4000); tasksNotNull then
        // records whether the list itself is non-null.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (lessonBuddyData != null) {
                tasks = lessonBuddyData.getTasks();
            } else {
                tasks = null;
            }
            if (tasks != null) {
                tasksNotNull = 1;
            } else {
                tasksNotNull = 0;
            }
        } else {
            tasks = null;
            tasksNotNull = 0;
        }
        boolean wechatIdNotEmpty;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            // Same null-yields-true pattern as the feedback URL; the wechatIdNotNull check below
            // turns a null id into false.
            wechatIdNotEmpty = !(masterWechatId != null ? masterWechatId.isEmpty() : false);
        } else {
            wechatIdNotEmpty = false;
        }
        long visibilityDirty = dirtyFlags & 0x600L;
        int feedbackVisibility;
        // Each derived flag is combined here with its null check, so missing data hides the
        // related view whatever the intermediate values were.
        if (visibilityDirty != 0L) {
            if (buddyDataNotNull == 0) {
                tasksNotNull = 0;
            }
            if (wechatIdNotNull == 0) {
                wechatIdNotEmpty = false;
            }
            if (!isApCourse) {
                masterNameNotNull = 0;
            }
            if (feedbackUrlNotNull == 0) {
                feedbackUrlNotEmpty = false;
            }
            if (visibilityDirty != 0L) {
                // A non-null task list sets 0x4000000, which enables the emptiness check on the
                // list below.
                if (tasksNotNull != 0) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                // An empty or absent wechat id sets 0x80000000, and the QR code is then looked up
                // as a fallback; a usable id skips that lookup.
                if (wechatIdNotEmpty) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                // A present master name sets 0x10000000000, which enables the emptiness check on
                // the name below.
                if (masterNameNotNull != 0) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                dirtyFlags |= feedbackUrlNotEmpty ? 1048576L : 524288L;
            }
            // The feedback entry, extraLayout, shows only for a non-null, non-empty feedback URL.
            feedbackVisibility = feedbackUrlNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            feedbackVisibility = 0;
            wechatIdNotEmpty = false;
            masterNameNotNull = 0;
            tasksNotNull = 0;
        }
        boolean masterNameNotEmpty;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            // Runs only when bit 0x10000000000 was set above, that is for an AP course with a
            // non-null master name.
            masterNameNotEmpty = !(apMasterName != null ? apMasterName.isEmpty() : false);
        } else {
            masterNameNotEmpty = false;
        }
        long qrCodeDirty = dirtyFlags & 0x80000000L;
        String masterWecomQrCode;
        int qrCodeNotNull;
        // Runs only in the fallback case. The lesson is read again from the item, and a null item
        // or lesson means no QR code.
        if (qrCodeDirty != 0L) {
            if (item != null) {
                lesson = item.getLesson();
            }
            if (lesson != null) {
                masterWecomQrCode = lesson.getMasterWecomQrCode();
            } else {
                masterWecomQrCode = null;
            }
            if (masterWecomQrCode != null) {
                qrCodeNotNull = 1;
            } else {
                qrCodeNotNull = 0;
            }
            if (qrCodeDirty != 0L) {
                // A non-null QR code sets 0x400000, which enables its emptiness check below.
                if (qrCodeNotNull != 0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            masterWecomQrCode = null;
            qrCodeNotNull = 0;
        }
        boolean tasksNotEmpty;
        // Same null-yields-true pattern; the tasksNotNull check below turns a null list into
        // false.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (lessonBuddyData != null) {
                tasks = lessonBuddyData.getTasks();
            }
            tasksNotEmpty = !(tasks != null ? tasks.isEmpty() : false);
        } else {
            tasksNotEmpty = false;
        }
        long buddyDirty = dirtyFlags & 0x600L;
        int buddyVisibility;
        int masterVisibility;
        if (buddyDirty != 0L) {
            // The footer shows only for a non-null, non-empty task list, so buddy data holding an
            // empty list keeps it GONE.
            if (tasksNotNull == 0) {
                tasksNotEmpty = false;
            }
            // The master view shows only for an AP course whose master name is non-null and
            // non-empty.
            if (masterNameNotNull == 0) {
                masterNameNotEmpty = false;
            }
            if (buddyDirty != 0L) {
                dirtyFlags |= tasksNotEmpty ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                dirtyFlags |= masterNameNotEmpty ? 268435456L : 134217728L;
            }
            buddyVisibility = tasksNotEmpty ? View.VISIBLE : View.GONE;
            masterVisibility = masterNameNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            masterVisibility = 0;
            buddyVisibility = 0;
        }
        // true when a WeCom QR code is available or the wechat id is set
        boolean showWechat;
        if ((dirtyFlags & 0x400000L) != 0L) {
            showWechat = !(masterWecomQrCode != null ? masterWecomQrCode.isEmpty() : false);
        } else {
            showWechat = false;
        }
        // The QR result counts only when the fallback ran and found a non-null code.
        if ((dirtyFlags & 0x80000000L) == 0L || qrCodeNotNull == 0) {
            showWechat = false;
        }
        long wechatDirty = dirtyFlags & 0x600L;
        int wechatVisibility;
        if (wechatDirty != 0L) {
            // A non-empty wechat id shows the area by itself; otherwise the QR result decides.
            // With id "" and QR code "abc" the area shows, and with both null it stays GONE.
            if (wechatIdNotEmpty) {
                showWechat = true;
            }
            if (wechatDirty != 0L) {
                dirtyFlags |= showWechat ? 65536L : 32768L;
            }
            // 0 is the value of View.VISIBLE.
            wechatVisibility = showWechat ? 0 : gone;
        } else {
            wechatVisibility = 0;
        }
        // All row views are written together whenever the item changed or everything was
        // invalidated. With a null item each listener passed here is null, so the views get no
        // click handler.
        if ((dirtyFlags & 0x600L) != 0L) {
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(contentLayout, wechatClickListener);
            contentLayout.setVisibility(wechatVisibility);
            // statusIcon gets the AP master avatar, passed to ImageHelper.loadImage together with
            // the caster_teacher_icon drawable read from resources.
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(statusIcon, apMasterAvatar, getDrawableFromResource(statusIcon, R.drawable.caster_teacher_icon), (Integer) null, 0.0F, true);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(firstTaskLayout, wechatClickListener);
            firstTaskLayout.setVisibility(masterVisibility);
            TextViewBindingAdapter.setText(durationText, apMasterName);
            footerLayout.setVisibility(buddyVisibility);
            TextViewBindingAdapter.setText(timeText, clazzDateTimeRange);
            TextViewBindingAdapter.setText(nameText, lessonTitle);
            playIcon.setVisibility(longTermVisibility);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(mboundView0, detailClickListener);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setMarginStart((View) mboundView3, (float) courseTagOffset);
            checkIcon.setVisibility(apCourseVisibility);
            TextViewBindingAdapter.setText(titleText, gradeSubjectLabel);
            TextViewBindingAdapter.setText(subtitleText, subjectSimple);
            // Each nested binding receives its action handler from the item: the two item2
            // bindings through setLessonItem, the rest through setLessonTask.
            firstTask.setLessonTask(task1Action);
            secondTask.setLessonTask(task2Action);
            thirdTask.setLessonTask(task3Action);
            fourthTask.setLessonTask(task4Action);
            fifthTask.setLessonTask(task5Action);
            sixthTask.setLessonTask(task6Action);
            seventhTask.setLessonItem(afterClazzGameAction);
            eighthTask.setLessonItem(beforeClazzGameAction);
            ninthTask.setLessonTask(noteAction);
            // Each new item brings its own task adapter; a null item sets a null adapter.
            taskList.setAdapter(adapter);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(extraLayout, feedbackClickListener);
            extraLayout.setVisibility(feedbackVisibility);
        }
        // Bit 0x400 is set only by invalidateAll, so this setup runs on the first bind and after
        // full invalidations, not on each item change. It sets fake bold on two texts, a
        // fixed-size task list with no item animator and change animations turned off.
        if ((dirtyFlags & 0x400L) != 0L) {
            com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters.setFakeBold(countText, true);
            com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters.setFakeBold(durationText, true);
            taskList.setHasFixedSize(true);
            taskList.setItemAnimator((RecyclerView.ItemAnimator) null);
            com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters.bindSupportsChangeAnimations(taskList, false);
        }

        // The nested bindings run last, after their new actions were passed in above, so they bind
        // this pass's values; they go in the same order invalidateAll uses.
        executeBindingsOn(eighthTask);
        executeBindingsOn(firstTask);
        executeBindingsOn(secondTask);
        executeBindingsOn(thirdTask);
        executeBindingsOn(fourthTask);
        executeBindingsOn(ninthTask);
        executeBindingsOn(fifthTask);
        executeBindingsOn(sixthTask);
        executeBindingsOn(seventhTask);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Click listener that opens the master feedback for its lesson item; one instance is cached
     * per row binding and pointed at each new item.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static org.aspectj.lang.JoinPoint.StaticPart joinPoint;
        /**
         * The item this listener acts on; it is replaced on every call to setLessonItem.
         */
        private StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem lessonItem;

        /**
         * Fills this class's own join point descriptor for onClick.
         */
        private static void initJoinPoint() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlanLessonItemBindingImpl.java", OnClickListenerImpl.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 796);
        }

        /**
         * Returns null for a null item, so executeBindings attaches this listener only while it
         * holds a non-null item.
         */
        public XueStuPlanLessonItemBindingImpl.OnClickListenerImpl setLessonItem(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem lessonItem) {
            this.lessonItem = lessonItem;
            XueStuPlanLessonItemBindingImpl.OnClickListenerImpl listener;
            if (lessonItem == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        /**
         * Forwards the click, with the clicked view, to openMasterFeedback on the held item.
         */
        static final void applyOnClick(XueStuPlanLessonItemBindingImpl.OnClickListenerImpl onClickListenerImpl, View view, org.aspectj.lang.JoinPoint currentJoinPoint) {
            onClickListenerImpl.lessonItem.openMasterFeedback(view);
        }

        static {
            // Runs once when the class loads, before any onClick can build a join point.
            initJoinPoint();

        }

        @Override
        public void onClick(View arg0) {
            try {

                // The click is logged and run through the Hugo aspect, then reported to
                // SensorsDataAutoTrackHelper.trackViewOnClick. If the handler throws, the tracking
                // call is skipped and the throwable propagates unchanged.
                org.aspectj.lang.JoinPoint currentJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = new Object[]{this, arg0, currentJoinPoint};
                aspect.logAndExecute(new InnerAClickProceed(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Rethrows any throwable unchecked, without wrapping it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Click listener that opens the course detail for its lesson item; executeBindings sets it on
     * the row's root view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private static org.aspectj.lang.JoinPoint.StaticPart joinPoint;
        /**
         * The item this listener acts on; it is replaced on every call to setLessonItem.
         */
        private StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem lessonItem;

        /**
         * Fills this class's own join point descriptor for onClick.
         */
        private static void initJoinPoint() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlanLessonItemBindingImpl.java", OnClickListenerImpl1.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 807);
        }

        /**
         * Returns null for a null item, so the root view gets no listener while no item is bound.
         */
        public XueStuPlanLessonItemBindingImpl.OnClickListenerImpl1 setLessonItem(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem lessonItem) {
            this.lessonItem = lessonItem;
            XueStuPlanLessonItemBindingImpl.OnClickListenerImpl1 listener;
            if (lessonItem == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        /**
         * Forwards the click, with the clicked view, to openCourseDetail on the held item.
         */
        static final void applyOnClick(XueStuPlanLessonItemBindingImpl.OnClickListenerImpl1 onClickListenerImpl1, View view, org.aspectj.lang.JoinPoint currentJoinPoint) {
            onClickListenerImpl1.lessonItem.openCourseDetail(view);
        }

        static {
            // Runs once when the class loads, before any onClick can build a join point.
            initJoinPoint();

        }

        @Override
        public void onClick(View arg0) {
            try {

                // Same flow as the feedback listener: Hugo logging around the handler, then click
                // tracking, which a thrown error skips.
                org.aspectj.lang.JoinPoint currentJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = new Object[]{this, arg0, currentJoinPoint};
                aspect.logAndExecute(new InnerBClickProceed(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Rethrows any throwable unchecked, without wrapping it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Click listener that shows the master wechat dialog for its lesson item; one instance serves
     * both contentLayout and firstTaskLayout.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private static org.aspectj.lang.JoinPoint.StaticPart joinPoint;
        /**
         * The item this listener acts on; it is replaced on every call to setLessonItem.
         */
        private StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem lessonItem;

        /**
         * Fills this class's own join point descriptor for onClick.
         */
        private static void initJoinPoint() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlanLessonItemBindingImpl.java", OnClickListenerImpl2.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 818);
        }

        /**
         * Returns null for a null item, so neither wechat view gets a listener while no item is
         * bound.
         */
        public XueStuPlanLessonItemBindingImpl.OnClickListenerImpl2 setLessonItem(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem lessonItem) {
            this.lessonItem = lessonItem;
            XueStuPlanLessonItemBindingImpl.OnClickListenerImpl2 listener;
            if (lessonItem == null) {
                listener = null;
            } else {
                listener = this;
            }

            return listener;
        }

        /**
         * Forwards the click, with the clicked view, to showMasterWechatDialog on the held item.
         */
        static final void applyOnClick(XueStuPlanLessonItemBindingImpl.OnClickListenerImpl2 onClickListenerImpl2, View view, org.aspectj.lang.JoinPoint currentJoinPoint) {
            onClickListenerImpl2.lessonItem.showMasterWechatDialog(view);
        }

        static {
            // Runs once when the class loads, before any onClick can build a join point.
            initJoinPoint();

        }

        @Override
        public void onClick(View arg0) {
            try {

                // Same flow as the other listeners: Hugo logging around the handler, then click
                // tracking, which a thrown error skips.
                org.aspectj.lang.JoinPoint currentJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = new Object[]{this, arg0, currentJoinPoint};
                aspect.logAndExecute(new InnerCClickProceed(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Rethrows any throwable unchecked, without wrapping it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Lets the static woven body reach the base class implementation.
    private void superRequestRebind() {
        super.requestRebind();
    }
}
