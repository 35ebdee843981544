/*
 * Binds one lesson entry of a study calendar list to its views. A lesson item set through
 * setStudyCourseCalendarLessonItem supplies the title, time, labels, a task adapter and seven
 * action objects, which are handed to seven included task-item bindings. Setters and child-change
 * handlers only set bits in dirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits and pushes values to the views. Each public entry point and the click listener
 * first builds an AspectJ join point and runs its body through Hugo's logAndExecute. The
 * visibility of the contact area and of the task container is derived from optional lesson fields.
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
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData;
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;
import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

/**
 * In dirtyFlags, bits 1, 2, 4, 8, 16, 32 and 64 mark changes reported by the seven included task
 * bindings (local field ids 0 to 6). Bit 128 marks a new lesson item and bit 256 marks a full
 * invalidation. executeBindings tests 384 (128 | 256) to decide whether this layout's own views
 * need updating; higher bits are only branch markers set inside one executeBindings pass.
 */
public class XueStuCalendarLessonItemBindingImpl extends XueStuCalendarLessonItemBinding  {

    /**
     * Filled once by initJoinPoints in the static block before any instance exists. Each wrapped
     * call combines its part with the live arguments through Factory.makeJP.
     */
    private static JoinPoint.StaticPart setLessonItemJoinPoint;
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart taskLayoutNoteJoinPoint;
    private static JoinPoint.StaticPart taskLayout4JoinPoint;
    private static JoinPoint.StaticPart taskLayout2JoinPoint;
    private static JoinPoint.StaticPart taskLayout3JoinPoint;
    private static JoinPoint.StaticPart taskLayout1JoinPoint;
    private static JoinPoint.StaticPart taskLayout6JoinPoint;
    private static JoinPoint.StaticPart taskLayout5JoinPoint;
    /**
     * Declares the 23 view slots and marks slots 12 to 18 as included layouts nested under slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to the slots where mapBindings stores
     * them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs first so the join point parts exist before any constructor or setter can reach
        // Factory.makeJP.
        initJoinPoints();
        // The slot count must equal the 23 passed to mapBindings. All seven includes inflate the
        // same task-item layout, so each gets its own binding instance.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(9, new String[]{"xue_stu_calendar_lesson_task_item1", "xue_stu_calendar_lesson_task_item1", "xue_stu_calendar_lesson_task_item1", "xue_stu_calendar_lesson_task_item1", "xue_stu_calendar_lesson_task_item1", "xue_stu_calendar_lesson_task_item1", "xue_stu_calendar_lesson_task_item1"}, new int[]{12, 13, 14, 15, 16, 17, 18}, new int[]{R.layout.xue_stu_calendar_lesson_task_item1, R.layout.xue_stu_calendar_lesson_task_item1, R.layout.xue_stu_calendar_lesson_task_item1, R.layout.xue_stu_calendar_lesson_task_item1, R.layout.xue_stu_calendar_lesson_task_item1, R.layout.xue_stu_calendar_lesson_task_item1, R.layout.xue_stu_calendar_lesson_task_item1});
        // Slots 19 to 22 are cast in the private constructor to the shadow view, the add-teacher
        // icon and the lesson time layout and logo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 19);
        sViewsWithIds.put(R.id.addTeacherIcon, 20);
        sViewsWithIds.put(R.id.lessonTimeLayout, 21);
        sViewsWithIds.put(R.id.lessonTimeLogo, 22);
    }

    /**
     * Created lazily in executeBindings and then reused across rebinds; only its lessonItem
     * changes.
     */
    private OnClickListenerImpl clickListener;
    /**
     * Read and written only inside synchronized(this), because setters may run while
     * executeBindings snapshots and clears the bits.
     */
    private long dirtyFlags;
    /**
     * Slot 0, the root of the inflated layout; it has no binding expression beyond clearing its
     * tag.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Slot 2; executeBindings sets its top margin from the course type.
     */
    private final ConstraintLayout headerLayout;

    // Static join point descriptions used by the woven trace advice.
    private static void initJoinPoints() {
        // One factory keyed on file name and class builds every static part for this outer class;
        // the listener class builds its own.
        Factory factory = new Factory("XueStuCalendarLessonItemBindingImpl.java", XueStuCalendarLessonItemBindingImpl.class);
        setLessonItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStudyCourseCalendarLessonItem", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl", "com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel$StudyCourseCalendarLessonItem", "StudyCourseCalendarLessonItem", "", "void"), 148);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 170);
        taskLayoutNoteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayoutNote", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1Binding:int", "TaskLayoutNote:fieldId", "", "boolean"), 189);
        taskLayout4JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout4", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1Binding:int", "TaskLayout4:fieldId", "", "boolean"), 198);
        taskLayout2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout2", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1Binding:int", "TaskLayout2:fieldId", "", "boolean"), 207);
        taskLayout3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout3", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1Binding:int", "TaskLayout3:fieldId", "", "boolean"), 216);
        taskLayout1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout1", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1Binding:int", "TaskLayout1:fieldId", "", "boolean"), 225);
        taskLayout6JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout6", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1Binding:int", "TaskLayout6:fieldId", "", "boolean"), 234);
        taskLayout5JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTaskLayout5", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl", "com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1Binding:int", "TaskLayout5:fieldId", "", "boolean"), 243);
    }

    public XueStuCalendarLessonItemBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and returns an array of 23 views or child bindings
        // indexed by slot, which the private constructor unpacks.
        this(component, view, mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }

    private XueStuCalendarLessonItemBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The 7 is the number of observed local fields, matching the seven task bindings handled
        // in applyFieldChange. The include slots are passed in the order 12, 13, 14, 15, 17, 18,
        // 16, so slot order and field order differ.
        super(component, view, 7, (AppCompatImageView) objArr[20], (ConstraintLayout) objArr[5], (AppCompatTextView) objArr[6], (ConstraintLayout) objArr[10], (AppCompatTextView) objArr[8], (ConstraintLayout) objArr[21], (AppCompatImageView) objArr[22], (FakeBoldTextView) objArr[7], (AppCompatImageView) objArr[1], (View) objArr[19], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (XueStuCalendarLessonTaskItem1Binding) objArr[12], (XueStuCalendarLessonTaskItem1Binding) objArr[13], (XueStuCalendarLessonTaskItem1Binding) objArr[14], (XueStuCalendarLessonTaskItem1Binding) objArr[15], (XueStuCalendarLessonTaskItem1Binding) objArr[17], (XueStuCalendarLessonTaskItem1Binding) objArr[18], (XueStuCalendarLessonTaskItem1Binding) objArr[16], (RecyclerView) objArr[11], (ConstraintLayout) objArr[9]);
        // Sets every bit at once; invalidateAll below replaces this with 256 before the first
        // bind.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to locate each bound view, so it is not left on the
        // view.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.taskContainer.setTag(null);
        this.timeText.setTag(null);
        this.boldTitle.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (ConstraintLayout) objArr[2];
        this.headerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.taskList.setTag(null);
        this.rootContainer.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(view);
        // Schedules the first full bind, which also applies the one-time setup guarded by bit 256.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since a full bind covers every pending change. Bit 128
            // is not set here, but the 384 test in executeBindings still catches 256.
            this.dirtyFlags = 256;
        }
        // Children are invalidated as well, so the executeBindingsOn calls at the end of
        // executeBindings fully rebind them.
        this.seventhTaskItem.invalidateAll();
        this.secondTaskItem.invalidateAll();
        this.thirdTaskItem.invalidateAll();
        this.fourthTaskItem.invalidateAll();
        this.sixthTaskItem.invalidateAll();
        this.fifthTaskItem.invalidateAll();
        this.firstTaskItem.invalidateAll();
        // Only schedules executeBindings; no view changes happen inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first under the lock, then each child in turn; the
            // first pending one short-circuits the result.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.seventhTaskItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondTaskItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdTaskItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthTaskItem.hasPendingBindings()) {
            return true;
        }
        if (this.sixthTaskItem.hasPendingBindings()) {
            return true;
        }
        if (this.fifthTaskItem.hasPendingBindings()) {
            return true;
        }
        return this.firstTaskItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 44 belongs to this layout. Returning false tells the caller to try
        // elsewhere; the same id is later passed to notifyPropertyChanged.
        if (44 != variableId) {
            return false;
        }
        // A value of another type makes this cast throw ClassCastException.
        setStudyCourseCalendarLessonItem((StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem) variable);
        return true;
    }

    /**
     * Setter body: it stores the item, marks bit 128 and schedules a rebind; no view is touched
     * until executeBindings runs.
     */
    static final void applyStudyCourseCalendarLessonItem(XueStuCalendarLessonItemBindingImpl xueStuCalendarLessonItemBindingImpl, StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem studyCourseCalendarLessonItem, JoinPoint joinPoint) {
        xueStuCalendarLessonItemBindingImpl.mStudyCourseCalendarLessonItem = studyCourseCalendarLessonItem;
        synchronized (xueStuCalendarLessonItemBindingImpl) {
            // The lock pairs with the snapshot in executeBindings, so a bit set here is either
            // seen by a running pass or kept for the next one.
            xueStuCalendarLessonItemBindingImpl.dirtyFlags |= 128;
        }
        xueStuCalendarLessonItemBindingImpl.notifyPropertyChanged(44);
        xueStuCalendarLessonItemBindingImpl.superRequestRebind();
    }

    // The actual setter body runs inside the trace advice through the closure.
    @Override
    public void setStudyCourseCalendarLessonItem(StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem studyCourseCalendarLessonItem) {
        try {
            // Packs the target and the new item into a join point for the advice; the same objects
            // go into the invoker array below.
            JoinPoint joinPoint = Factory.makeJP(setLessonItemJoinPoint, this, this, studyCourseCalendarLessonItem);
            Hugo instance = Hugo.aspectOf();
            instance.logAndExecute(new XueStuCalendarLessonItemBindInvoker(new Object[]{this, studyCourseCalendarLessonItem, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the original throwable unchanged; the outer throw only ends the
            // branch so no return is needed.
            throw rethrow(throwable);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each of the seven included bindings gets the same owner so LiveData observed in them
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.seventhTaskItem.setLifecycleOwner(lifecycleOwner);
        this.secondTaskItem.setLifecycleOwner(lifecycleOwner);
        this.thirdTaskItem.setLifecycleOwner(lifecycleOwner);
        this.fourthTaskItem.setLifecycleOwner(lifecycleOwner);
        this.sixthTaskItem.setLifecycleOwner(lifecycleOwner);
        this.fifthTaskItem.setLifecycleOwner(lifecycleOwner);
        this.firstTaskItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Ints are boxed through Conversions because join point arguments are Objects; the
            // boolean result is unboxed the same way.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo instance = Hugo.aspectOf();
            return Conversions.booleanValue(instance.logAndExecute(new XueStuCalendarLessonItemBindingInvoker(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean applyFieldChange(XueStuCalendarLessonItemBindingImpl xueStuCalendarLessonItemBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // localFieldId is the index of the observed child binding, 0 to 6. Any other id returns
        // false, which means no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return xueStuCalendarLessonItemBindingImpl.onChangeTaskLayoutNote((XueStuCalendarLessonTaskItem1Binding) object, fieldId);
            case 1:
                return xueStuCalendarLessonItemBindingImpl.onChangeTaskLayout4((XueStuCalendarLessonTaskItem1Binding) object, fieldId);
            case 2:
                return xueStuCalendarLessonItemBindingImpl.onChangeTaskLayout2((XueStuCalendarLessonTaskItem1Binding) object, fieldId);
            case 3:
                return xueStuCalendarLessonItemBindingImpl.onChangeTaskLayout3((XueStuCalendarLessonTaskItem1Binding) object, fieldId);
            case 4:
                return xueStuCalendarLessonItemBindingImpl.onChangeTaskLayout1((XueStuCalendarLessonTaskItem1Binding) object, fieldId);
            case 5:
                return xueStuCalendarLessonItemBindingImpl.onChangeTaskLayout6((XueStuCalendarLessonTaskItem1Binding) object, fieldId);
            case 6:
                return xueStuCalendarLessonItemBindingImpl.onChangeTaskLayout5((XueStuCalendarLessonTaskItem1Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTaskLayoutNote(XueStuCalendarLessonTaskItem1Binding binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(taskLayoutNoteJoinPoint, this, this, binding, Conversions.intObject(fieldId));
            Hugo instance = Hugo.aspectOf();
            return Conversions.booleanValue(instance.logAndExecute(new XueStuCalendarLessonItemTaskLayoutNoteInvoker(new Object[]{this, binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only fieldId 0, the id data binding uses for a change to the whole observed object, marks
     * bit 1. Other property ids return false and are ignored. Returning true lets the base class
     * schedule a rebind.
     */
    static final boolean applyTaskLayoutNoteChange(XueStuCalendarLessonItemBindingImpl xueStuCalendarLessonItemBindingImpl, XueStuCalendarLessonTaskItem1Binding xueStuCalendarLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (xueStuCalendarLessonItemBindingImpl) {
            xueStuCalendarLessonItemBindingImpl.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTaskLayout4(XueStuCalendarLessonTaskItem1Binding binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(taskLayout4JoinPoint, this, this, binding, Conversions.intObject(fieldId));
            Hugo instance = Hugo.aspectOf();
            return Conversions.booleanValue(instance.logAndExecute(new XueStuCalendarLessonItemTaskLayout4Invoker(new Object[]{this, binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same rule as the note handler, but it marks bit 2.
     */
    static final boolean applyTaskLayout4Change(XueStuCalendarLessonItemBindingImpl xueStuCalendarLessonItemBindingImpl, XueStuCalendarLessonTaskItem1Binding xueStuCalendarLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (xueStuCalendarLessonItemBindingImpl) {
            xueStuCalendarLessonItemBindingImpl.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTaskLayout2(XueStuCalendarLessonTaskItem1Binding binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(taskLayout2JoinPoint, this, this, binding, Conversions.intObject(fieldId));
            Hugo instance = Hugo.aspectOf();
            return Conversions.booleanValue(instance.logAndExecute(new XueStuCalendarLessonItemTaskLayout2Invoker(new Object[]{this, binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same rule, bit 4.
     */
    static final boolean applyTaskLayout2Change(XueStuCalendarLessonItemBindingImpl xueStuCalendarLessonItemBindingImpl, XueStuCalendarLessonTaskItem1Binding xueStuCalendarLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (xueStuCalendarLessonItemBindingImpl) {
            xueStuCalendarLessonItemBindingImpl.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTaskLayout3(XueStuCalendarLessonTaskItem1Binding binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(taskLayout3JoinPoint, this, this, binding, Conversions.intObject(fieldId));
            Hugo instance = Hugo.aspectOf();
            return Conversions.booleanValue(instance.logAndExecute(new XueStuCalendarLessonItemTaskLayout3Invoker(new Object[]{this, binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same rule, bit 8.
     */
    static final boolean applyTaskLayout3Change(XueStuCalendarLessonItemBindingImpl xueStuCalendarLessonItemBindingImpl, XueStuCalendarLessonTaskItem1Binding xueStuCalendarLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (xueStuCalendarLessonItemBindingImpl) {
            xueStuCalendarLessonItemBindingImpl.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeTaskLayout1(XueStuCalendarLessonTaskItem1Binding binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(taskLayout1JoinPoint, this, this, binding, Conversions.intObject(fieldId));
            Hugo instance = Hugo.aspectOf();
            return Conversions.booleanValue(instance.logAndExecute(new XueStuCalendarLessonItemTaskLayout1Invoker(new Object[]{this, binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same rule, bit 16.
     */
    static final boolean applyTaskLayout1Change(XueStuCalendarLessonItemBindingImpl xueStuCalendarLessonItemBindingImpl, XueStuCalendarLessonTaskItem1Binding xueStuCalendarLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (xueStuCalendarLessonItemBindingImpl) {
            xueStuCalendarLessonItemBindingImpl.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeTaskLayout6(XueStuCalendarLessonTaskItem1Binding binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(taskLayout6JoinPoint, this, this, binding, Conversions.intObject(fieldId));
            Hugo instance = Hugo.aspectOf();
            return Conversions.booleanValue(instance.logAndExecute(new XueStuCalendarLessonItemTaskLayout6Invoker(new Object[]{this, binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same rule, bit 32.
     */
    static final boolean applyTaskLayout6Change(XueStuCalendarLessonItemBindingImpl xueStuCalendarLessonItemBindingImpl, XueStuCalendarLessonTaskItem1Binding xueStuCalendarLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (xueStuCalendarLessonItemBindingImpl) {
            xueStuCalendarLessonItemBindingImpl.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeTaskLayout5(XueStuCalendarLessonTaskItem1Binding binding, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(taskLayout5JoinPoint, this, this, binding, Conversions.intObject(fieldId));
            Hugo instance = Hugo.aspectOf();
            return Conversions.booleanValue(instance.logAndExecute(new XueStuCalendarLessonItemTaskLayout5Invoker(new Object[]{this, binding, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same rule, bit 64. Since every child bit lies outside 384, a child-only change rebinds just
     * that child and leaves this layout's views untouched.
     */
    static final boolean applyTaskLayout5Change(XueStuCalendarLessonItemBindingImpl xueStuCalendarLessonItemBindingImpl, XueStuCalendarLessonTaskItem1Binding xueStuCalendarLessonTaskItem1Binding, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (xueStuCalendarLessonItemBindingImpl) {
            xueStuCalendarLessonItemBindingImpl.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears under the lock, so a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once, so a concurrent setter cannot mix two items within one pass.
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem studyCourseCalendarLessonItem = this.mStudyCourseCalendarLessonItem;
        // This is nonzero when the item changed (128) or after invalidateAll (256). Child-only
        // changes leave it 0 and skip all item reads.
        long itemFlags = dirtyFlags & 384;
        StudyCourseCalendarLessonsData.Lesson lesson;
        OnClickListenerImpl onClickListenerImpl;
        String masterWechatId;
        StudyCourseCalendarTaskData lessonBuddyData;
        String subjectSimple;
        boolean hasMasterWechatId;
        boolean hasLessonBuddyData;
        String lessonTitle;
        int arrowVisibility;
        int headerMarginTop;
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions lessonNoteActions;
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions afterpracticeActions;
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions followEnglishActions;
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions prepracticeActions;
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions liveExtendActions;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions liveActions;
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions firstActions;
        String clazzDateTimeRange;
        String gradeSubjectLabel;
        if (itemFlags != 0) {
            // A null item leaves every derived value null, including the click listener, so the
            // content area gets no click handler.
            if (studyCourseCalendarLessonItem != null) {
                lessonNoteActions = studyCourseCalendarLessonItem.getLessonNoteTaskItem();
                afterpracticeActions = studyCourseCalendarLessonItem.getAfterpracticeTaskItem();
                lesson = studyCourseCalendarLessonItem.getLessonData();
                followEnglishActions = studyCourseCalendarLessonItem.getFollowEnglishTaskItem();
                prepracticeActions = studyCourseCalendarLessonItem.getPrepracticeTaskItem();
                liveExtendActions = studyCourseCalendarLessonItem.getLiveExtendItem();
                adapter = studyCourseCalendarLessonItem.getItemTaskItemAdapter();
                liveActions = studyCourseCalendarLessonItem.getLiveTaskItem();
                firstActions = studyCourseCalendarLessonItem.getLessonReportTaskItem();
                // The same listener instance is reused; setLessonItem points it at the current
                // item and returns it.
                OnClickListenerImpl listener = this.clickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.clickListener = listener;
                }
                onClickListenerImpl = listener.setLessonItem(studyCourseCalendarLessonItem);
            } else {
                onClickListenerImpl = null;
                lessonNoteActions = null;
                afterpracticeActions = null;
                lesson = null;
                followEnglishActions = null;
                prepracticeActions = null;
                liveExtendActions = null;
                adapter = null;
                liveActions = null;
                firstActions = null;
            }
            String segmentLessonName;
            String courseType;
            int num;
            // A null lesson yields num 0 and null strings, which later give the title "0.null" and
            // null texts.
            if (lesson != null) {
                segmentLessonName = lesson.getSegmentLessonName();
                masterWechatId = lesson.getMasterWechatId();
                lessonBuddyData = lesson.getLessonBuddyData();
                clazzDateTimeRange = lesson.getClazzDateTimeRange();
                courseType = lesson.getCourseType();
                gradeSubjectLabel = lesson.getGradeSubjectLabel();
                num = lesson.getNum();
                subjectSimple = lesson.getSubjectSimple();
            } else {
                num = 0;
                subjectSimple = null;
                courseType = null;
                segmentLessonName = null;
                masterWechatId = null;
                lessonBuddyData = null;
                clazzDateTimeRange = null;
                gradeSubjectLabel = null;
            }
            // These presence flags drive the markers below; later blocks read the actual values
            // only when the matching marker is set.
            hasMasterWechatId = masterWechatId != null;
            hasLessonBuddyData = lessonBuddyData != null;
            String numberPrefix = num + ".";
            if (itemFlags != 0) {
                // 16384 means the id exists and its emptiness still has to be checked; 8192 means
                // it is null.
                if (hasMasterWechatId) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((dirtyFlags & 384) != 0) {
                // 16777216 means buddy data exists and its task list should be read; 8388608 means
                // it is null.
                if (hasLessonBuddyData) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
            boolean longTermClazz;
            // Example: courseType "LONG_TERM_CLAZZ" shows the arrow with a top margin of 32; any
            // other value or null hides the arrow and uses 0.
            if (courseType != null) {
                longTermClazz = courseType.equals("LONG_TERM_CLAZZ");
            } else {
                longTermClazz = false;
            }
            if ((dirtyFlags & 384) != 0) {
                // Records which branch of the long-term test was taken.
                if (longTermClazz) {
                    dirtyFlags = dirtyFlags | 4096 | 262144;
                } else {
                    dirtyFlags = dirtyFlags | 2048 | 131072;
                }
            }
            // Example: num 3 and segmentLessonName "Intro" give "3.Intro"; a null name gives
            // "3.null" through string concatenation.
            lessonTitle = numberPrefix + segmentLessonName;
            arrowVisibility = longTermClazz ? View.VISIBLE : View.GONE;
            headerMarginTop = longTermClazz ? 32 : 0;
        } else {
            lessonTitle = null;
            headerMarginTop = 0;
            arrowVisibility = 0;
            lessonNoteActions = null;
            subjectSimple = null;
            onClickListenerImpl = null;
            afterpracticeActions = null;
            followEnglishActions = null;
            lesson = null;
            masterWechatId = null;
            lessonBuddyData = null;
            hasMasterWechatId = false;
            hasLessonBuddyData = false;
            prepracticeActions = null;
            liveExtendActions = null;
            adapter = null;
            liveActions = null;
            firstActions = null;
            clazzDateTimeRange = null;
            gradeSubjectLabel = null;
        }
        ArrayList<StudyCourseCalendarTaskData.Task> tasks;
        boolean hasTasks;
        // Tasks are read only when buddy data is present; otherwise hasTasks stays false.
        if ((dirtyFlags & 16777216) != 0) {
            if (lessonBuddyData != null) {
                tasks = lessonBuddyData.getTasks();
            } else {
                tasks = null;
            }
            hasTasks = tasks != null;
        } else {
            tasks = null;
            hasTasks = false;
        }
        boolean showWechat;
        // Example: id "abc" gives true, "" gives false. A null id never reaches this branch,
        // because only 8192 was set for it.
        if ((dirtyFlags & 16384) != 0) {
            showWechat = !(masterWechatId != null ? masterWechatId.isEmpty() : false);
        } else {
            showWechat = false;
        }
        long wechatFlags = dirtyFlags & 384;
        // Folds the presence checks into the results, so showWechat ends true only for a non-null,
        // non-empty id and hasTasks only when buddy data has a non-null task list.
        if (wechatFlags != 0) {
            if (!hasMasterWechatId) {
                showWechat = false;
            }
            if (!hasLessonBuddyData) {
                hasTasks = false;
            }
            if (wechatFlags != 0) {
                // 1048576 marks the id as shown. 524288 marks it as not shown, and only then is
                // the QR code looked up below.
                if (showWechat) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((dirtyFlags & 384) != 0) {
                // 4194304 marks a non-null task list, so its emptiness is checked next.
                if (hasTasks) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
        } else {
            showWechat = false;
            hasTasks = false;
        }
        boolean tasksNotEmpty;
        // Re-reads tasks because the earlier read happened only under the buddy-data marker.
        // Example: a list of two tasks gives true; an empty list gives false.
        if ((dirtyFlags & 4194304) != 0) {
            if (lessonBuddyData != null) {
                tasks = lessonBuddyData.getTasks();
            }
            tasksNotEmpty = !(tasks != null ? tasks.isEmpty() : false);
        } else {
            tasksNotEmpty = false;
        }
        long qrCodeFlags = dirtyFlags & 524288;
        String masterWecomQrCode;
        boolean hasQrCode;
        // The QR code is fetched only when the id is not shown, so a shown id skips this lookup
        // entirely.
        if (qrCodeFlags != 0) {
            if (studyCourseCalendarLessonItem != null) {
                lesson = studyCourseCalendarLessonItem.getLessonData();
            }
            if (lesson != null) {
                masterWecomQrCode = lesson.getMasterWecomQrCode();
            } else {
                masterWecomQrCode = null;
            }
            hasQrCode = masterWecomQrCode != null;
            if (qrCodeFlags != 0) {
                // 67108864 means a QR string exists and its emptiness is checked below; 33554432
                // means it is null.
                if (hasQrCode) {
                    dirtyFlags |= 67108864;
                } else {
                    dirtyFlags |= 33554432;
                }
            }
        } else {
            masterWecomQrCode = null;
            hasQrCode = false;
        }
        long taskFlags = dirtyFlags & 384;
        int taskContainerVisibility;
        // Example: two tasks give 0 (VISIBLE); no buddy data, null tasks or an empty list give 8
        // (GONE).
        if (taskFlags != 0) {
            if (!hasTasks) {
                tasksNotEmpty = false;
            }
            if (taskFlags != 0) {
                dirtyFlags |= tasksNotEmpty ? 1024 : 512;
            }
            if (!tasksNotEmpty) {
                taskContainerVisibility = 8;
            } else {
                taskContainerVisibility = 0;
            }
        } else {
            taskContainerVisibility = 0;
        }
        boolean showQrCode;
        // A QR string counts only if it is non-empty. The guard after this block also drops it
        // when the not-shown marker or the null check failed.
        if ((dirtyFlags & 67108864) != 0) {
            showQrCode = !(masterWecomQrCode != null ? masterWecomQrCode.isEmpty() : false);
        } else {
            showQrCode = false;
        }
        if ((dirtyFlags & 524288) == 0 || !hasQrCode) {
            showQrCode = false;
        }
        long contentFlags = dirtyFlags & 384;
        int contentVisibility;
        if (contentFlags != 0) {
            // The content is shown when either a wechat id or a wecom QR code is present.
            if (showWechat) {
                showQrCode = true;
            }
            if (contentFlags != 0) {
                // Records which branch was taken.
                dirtyFlags |= showQrCode ? 65536 : 32768;
            }
            // Example: an empty id with QR "q" shows the area; an empty id with a null or empty QR
            // hides it.
            contentVisibility = showQrCode ? View.VISIBLE : View.GONE;
        } else {
            contentVisibility = 0;
        }
        // Views are written only when the item changed or after invalidateAll. Child-only changes
        // reach just the executeBindingsOn calls at the end.
        if ((dirtyFlags & 384) != 0) {
            ViewAdapters.setOnClick(this.contentLayout, onClickListenerImpl);
            this.contentLayout.setVisibility(contentVisibility);
            this.taskContainer.setVisibility(taskContainerVisibility);
            TextViewBindingAdapter.setText(this.timeText, clazzDateTimeRange);
            TextViewBindingAdapter.setText(this.boldTitle, lessonTitle);
            this.arrowIcon.setVisibility(arrowVisibility);
            // The margin is passed as a float through the project's ViewAdapters.setMarginTop.
            ViewAdapters.setMarginTop(this.headerLayout, (float) headerMarginTop);
            TextViewBindingAdapter.setText(this.subtitleText, gradeSubjectLabel);
            TextViewBindingAdapter.setText(this.dateText, subjectSimple);
            // Each child binding gets one action object; a null item sends null to all seven. The
            // children apply these in the executeBindingsOn calls below, within this same pass.
            this.seventhTaskItem.setTaskItem(followEnglishActions);
            this.secondTaskItem.setTaskItem(liveActions);
            this.thirdTaskItem.setTaskItem(liveExtendActions);
            this.fourthTaskItem.setTaskItem(afterpracticeActions);
            this.fifthTaskItem.setTaskItem(prepracticeActions);
            this.firstTaskItem.setTaskItem(firstActions);
            this.sixthTaskItem.setTaskItem(lessonNoteActions);
            // The adapter comes from the item, so each new item replaces the list's adapter.
            this.taskList.setAdapter(adapter);
        }
        // Bit 256 is set only by invalidateAll, so this setup runs after construction or a full
        // invalidation, not on every new item.
        if ((dirtyFlags & 256) != 0) {
            TextViewAdapters.setFakeBold(this.titleText, true);
            this.taskList.setHasFixedSize(true);
            // Removing the item animator together with change animations stops rows from animating
            // when the adapter updates them.
            this.taskList.setItemAnimator((RecyclerView.ItemAnimator) null);
            RecyclerViewBindingAdapters.bindSupportsChangeAnimations(this.taskList, false);
        }
        // Always runs the children, even after a child-only change; each child checks its own
        // dirty bits.
        executeBindingsOn(this.seventhTaskItem);
        executeBindingsOn(this.secondTaskItem);
        executeBindingsOn(this.thirdTaskItem);
        executeBindingsOn(this.fourthTaskItem);
        executeBindingsOn(this.sixthTaskItem);
        executeBindingsOn(this.fifthTaskItem);
        executeBindingsOn(this.firstTaskItem);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A single instance is attached to the content area; a click forwards to the lesson item
     * currently stored in it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private static JoinPoint.StaticPart onClickJoinPoint;
        /**
         * Replaced on every rebind through setLessonItem; it is null after a null item.
         */
        private StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem lessonItem;

        static {
            // Builds the click join point part before any click can occur.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuCalendarLessonItemBindingImpl.java", OnClickListenerImpl.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 592);
        }

        /**
         * Returns null for a null item, so the binding passes null to ViewAdapters.setOnClick
         * instead of a listener with nothing to call.
         */
        public OnClickListenerImpl setLessonItem(StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem studyCourseCalendarLessonItem) {
            this.lessonItem = studyCourseCalendarLessonItem;
            if (studyCourseCalendarLessonItem == null) {
                return null;
            }
            return this;
        }

        /**
         * Click body, which calls onClickWechat on the stored item with the clicked view.
         */
        static final void applyOnClick(OnClickListenerImpl onClickListenerImpl, View view, JoinPoint joinPoint) {
            onClickListenerImpl.lessonItem.onClickWechat(view);
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
                Hugo instance = Hugo.aspectOf();
                instance.logAndExecute(new XueStuCalendarLessonItemClickInvoker(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
                // Runs only after logAndExecute returns; an exception from the click body skips
                // this tracking call and is rethrown.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Same unchecked rethrow as in the outer class, kept separate because this nested class is
         * static.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Lets the static setter body call the base class's requestRebind on a given instance to
     * schedule executeBindings.
     */
    private void superRequestRebind() {
        super.requestRebind();
    }
}
