/*
 * Binds one lesson row: when a lesson item arrives, it writes the title and hands each of the ten
 * included task-row bindings its own task, then runs those rows' bindings in the same pass. Each
 * entry point the base ViewDataBinding calls (the item setter, onFieldChange and the ten per-row
 * change handlers) first builds an AspectJ join point and routes through Hugo's logAndExecute.
 * Next to each entry point, a static ...AroundBody method holds the plain logic, with the same
 * parameters plus the join point. All dirty state lives in mDirtyFlags, read and written under the
 * binding's own monitor: setters and row changes raise bits, and executeBindings takes and clears
 * them in one step. The constructor links the rows with setContainedBinding and only then calls
 * invalidateAll, so the first full pass covers the rows too.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sybenor.sybenor.BR;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Binds one lesson of the course detail list. The ten task rows are included bindings inside
 * lessonContainer (slot 3); each one is observed under local field ids 0 to 9, whose dirty bit is
 * 1 << id. 0x400 means the lesson item was replaced and 0x800 a full invalidation.
 */
public class StudyCourseDetailFragmentLessonItemBindingImpl extends StudyCourseDetailFragmentLessonItemBinding {

    /**
     * AspectJ static join point parts, one per intercepted method, built once in initStaticParts.
     * On each call, Factory.makeJP pairs the matching part with that call's this, target and
     * arguments.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static JoinPoint.StaticPart setLessonItemStaticPart;
    private static JoinPoint.StaticPart onChangeFirstTaskItem1StaticPart;
    private static JoinPoint.StaticPart onChangeSecondTaskItem1StaticPart;
    private static JoinPoint.StaticPart onChangeThirdTaskItem1StaticPart;
    private static JoinPoint.StaticPart onChangeFourthTaskItem1StaticPart;
    private static JoinPoint.StaticPart onChangeFifthTaskItem1StaticPart;
    private static JoinPoint.StaticPart onChangeSixthTaskItem1StaticPart;
    private static JoinPoint.StaticPart onChangeFirstTaskItem2StaticPart;
    private static JoinPoint.StaticPart onChangeSecondTaskItem2StaticPart;
    private static JoinPoint.StaticPart onChangeFirstTaskItem3StaticPart;
    private static JoinPoint.StaticPart onChangeSecondTaskItem3StaticPart;
    /**
     * Included-layout table handed to mapBindings; it is sized 26 to match the slot count the
     * public constructor passes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means mapBindings gets no id-to-slot table for this layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs first, so every static part is set before any instance, and therefore any join
        // point, can exist.
        initStaticParts();
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The ten rows go inside the view at slot 3: six item1 layouts in slots 16 to 21, two
        // item2 in 22 and 23, and two item3 in 24 and 25. The three arrays must keep the same
        // length and stay in step entry by entry.
        sIncludes.setIncludes(3,
            new String[] {"study_course_detail_fragment_lesson_task_item1", "study_course_detail_fragment_lesson_task_item1", "study_course_detail_fragment_lesson_task_item1", "study_course_detail_fragment_lesson_task_item1", "study_course_detail_fragment_lesson_task_item1", "study_course_detail_fragment_lesson_task_item1", "study_course_detail_fragment_lesson_task_item2", "study_course_detail_fragment_lesson_task_item2", "study_course_detail_fragment_lesson_task_item3", "study_course_detail_fragment_lesson_task_item3"},
            new int[] {16, 17, 18, 19, 20, 21, 22, 23, 24, 25},
            new int[] {R.layout.study_course_detail_fragment_lesson_task_item1, R.layout.study_course_detail_fragment_lesson_task_item1, R.layout.study_course_detail_fragment_lesson_task_item1, R.layout.study_course_detail_fragment_lesson_task_item1, R.layout.study_course_detail_fragment_lesson_task_item1, R.layout.study_course_detail_fragment_lesson_task_item1, R.layout.study_course_detail_fragment_lesson_task_item2, R.layout.study_course_detail_fragment_lesson_task_item2, R.layout.study_course_detail_fragment_lesson_task_item3, R.layout.study_course_detail_fragment_lesson_task_item3});
        sViewsWithIds = null;
    }

    /**
     * Describes each intercepted method for AspectJ: the kind method-execution, then a modifier
     * string. That string matches the java.lang.reflect.Modifier bits (1 public, 2 private, 4
     * protected), as the methods are declared. Next come the declaring class, the parameter types
     * and names split by colons, and the return type. Changing a method's name or signature means
     * changing its entry here too.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("StudyCourseDetailFragmentLessonItemBindingImpl.java", StudyCourseDetailFragmentLessonItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 150);
        setLessonItemStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStudyCourseDetailLessonItem", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel$StudyCourseDetailLessonItem", "StudyCourseDetailLessonItem", "", "void"), 120);
        onChangeFirstTaskItem1StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeFirstTaskItem1", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding:int", "firstTaskItem1:fieldId", "", "boolean"), 200);
        onChangeSecondTaskItem1StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSecondTaskItem1", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding:int", "secondTaskItem1:fieldId", "", "boolean"), 201);
        onChangeThirdTaskItem1StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeThirdTaskItem1", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding:int", "thirdTaskItem1:fieldId", "", "boolean"), 202);
        onChangeFourthTaskItem1StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeFourthTaskItem1", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding:int", "fourthTaskItem1:fieldId", "", "boolean"), 203);
        onChangeFifthTaskItem1StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeFifthTaskItem1", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding:int", "fifthTaskItem1:fieldId", "", "boolean"), 204);
        onChangeSixthTaskItem1StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSixthTaskItem1", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding:int", "sixthTaskItem1:fieldId", "", "boolean"), 205);
        onChangeFirstTaskItem2StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeFirstTaskItem2", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem2Binding:int", "firstTaskItem2:fieldId", "", "boolean"), 206);
        onChangeSecondTaskItem2StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSecondTaskItem2", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem2Binding:int", "secondTaskItem2:fieldId", "", "boolean"), 207);
        onChangeFirstTaskItem3StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeFirstTaskItem3", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem3Binding:int", "firstTaskItem3:fieldId", "", "boolean"), 208);
        onChangeSecondTaskItem3StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeSecondTaskItem3", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem3Binding:int", "secondTaskItem3:fieldId", "", "boolean"), 209);
    }

    /**
     * One bit per pending change: bits 0 to 9 for the task rows, 0x400 for a new lesson item and
     * 0x800 for invalidation. Starting at -1 (all bits set) marks the binding as pending until the
     * constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public StudyCourseDetailFragmentLessonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root at 0, views 1 to 15, the ten included task rows at 16 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the base class is the local field count, which gives the observed ids 0 to
     * 9 that dispatchFieldChange switches on. Array indices follow the slot layout of sIncludes.
     * The item1 row in slot 21 is passed after the item3 rows, so argument order and slot order
     * differ there.
     */
    private StudyCourseDetailFragmentLessonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.sybenor.sybenor.widget.NoTouchRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.Space) bindings[10]
            , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding) bindings[16]
            , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding) bindings[17]
            , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding) bindings[18]
            , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding) bindings[19]
            , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding) bindings[20]
            , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem2Binding) bindings[22]
            , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem2Binding) bindings[23]
            , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem3Binding) bindings[24]
            , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem3Binding) bindings[25]
            , (com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding) bindings[21]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Once a view's slot is known, its tag is set to null here.
        this.arrowView.setTag(null);
        this.divider.setTag(null);
        this.iconView.setTag(null);
        this.labelContainer.setTag(null);
        this.lessonContainer.setTag(null);
        this.primaryLessonLayout.setTag(null);
        this.primaryLessonText.setTag(null);
        this.secondaryLessonLayout.setTag(null);
        this.spacer.setTag(null);
        this.subTitleText.setTag(null);
        this.taskRecyclerView.setTag(null);
        this.testLessonLayout.setTag(null);
        this.testLessonText.setTag(null);
        this.testScore.setTag(null);
        this.titleText.setTag(null);
        this.topConstraintLayout.setTag(null);
        // Makes this binding the container of each row, so rebind requests from a row are
        // scheduled through this binding instead of on their own.
        setContainedBinding(this.mainLessonTaskItem);
        setContainedBinding(this.taskOneItem);
        setContainedBinding(this.taskTwoItem);
        setContainedBinding(this.taskThreeItem);
        setContainedBinding(this.taskFourItem);
        setContainedBinding(this.testLessonTaskItem);
        setContainedBinding(this.taskTypeTwoFirstItem);
        setContainedBinding(this.taskTypeTwoSecondItem);
        setContainedBinding(this.taskTypeThreeFirstItem);
        setContainedBinding(this.taskTypeThreeSecondItem);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, after every row is linked, so the first bind covers the lesson fields and
        // all ten rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: bits already pending are dropped. Nothing is lost, because 0x800
        // alone makes executeBindings run every setter and then every row.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Each row is invalidated as well, so a full refresh of this lesson also rebinds every row
        // from scratch.
        mainLessonTaskItem.invalidateAll();
        taskOneItem.invalidateAll();
        taskTwoItem.invalidateAll();
        taskThreeItem.invalidateAll();
        taskFourItem.invalidateAll();
        testLessonTaskItem.invalidateAll();
        taskTypeTwoFirstItem.invalidateAll();
        taskTypeTwoSecondItem.invalidateAll();
        taskTypeThreeFirstItem.invalidateAll();
        taskTypeThreeSecondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainLessonTaskItem.hasPendingBindings()) {
            return true;
        }
        if (taskOneItem.hasPendingBindings()) {
            return true;
        }
        if (taskTwoItem.hasPendingBindings()) {
            return true;
        }
        if (taskThreeItem.hasPendingBindings()) {
            return true;
        }
        if (taskFourItem.hasPendingBindings()) {
            return true;
        }
        if (testLessonTaskItem.hasPendingBindings()) {
            return true;
        }
        if (taskTypeTwoFirstItem.hasPendingBindings()) {
            return true;
        }
        if (taskTypeTwoSecondItem.hasPendingBindings()) {
            return true;
        }
        if (taskTypeThreeFirstItem.hasPendingBindings()) {
            return true;
        }
        if (taskTypeThreeSecondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the BR id of studyCourseDetailLessonItem
        if (54 == variableId) {
            setStudyCourseDetailLessonItem((StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyCourseDetailLessonItem(StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem StudyCourseDetailLessonItem) {
        // Builds the join point for this call and passes Hugo's logAndExecute a closure with state
        // {binding, item, join point}. That state order matches the parameters of
        // setLessonItemAroundBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(setLessonItemStaticPart, this, this, StudyCourseDetailLessonItem);
            Hugo aspect = Hugo.aspectOf();
            aspect.logAndExecute(new StudyCourseDetailLessonItemBindVoidAdvice(new Object[]{this, StudyCourseDetailLessonItem, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow lets any Throwable from the advice leave this method unchanged and
            // unwrapped, even though the method declares no checked exception.
            throw rethrow(th);
        }
    }

    /**
     * Stores the item, raises 0x400, notifies observers of BR id 54 and schedules a rebind. The
     * item is written before the bit is raised, so a pass that sees 0x400 reads this item. The
     * rows themselves change only in the next executeBindings.
     */
    static final void setLessonItemAroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem lessonItem, JoinPoint joinPoint) {
        binding.mStudyCourseDetailLessonItem = lessonItem;
        synchronized(binding) {
            binding.mDirtyFlags |= 0x400L;
        }
        binding.notifyPropertyChanged(54);
        binding.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base class is set first and then each of the ten rows, so LiveData inside a row is
        // observed with the same owner as this binding. A row added to the layout must also be
        // added here.
        super.setLifecycleOwner(lifecycleOwner);
        mainLessonTaskItem.setLifecycleOwner(lifecycleOwner);
        taskOneItem.setLifecycleOwner(lifecycleOwner);
        taskTwoItem.setLifecycleOwner(lifecycleOwner);
        taskThreeItem.setLifecycleOwner(lifecycleOwner);
        taskFourItem.setLifecycleOwner(lifecycleOwner);
        testLessonTaskItem.setLifecycleOwner(lifecycleOwner);
        taskTypeTwoFirstItem.setLifecycleOwner(lifecycleOwner);
        taskTypeTwoSecondItem.setLifecycleOwner(lifecycleOwner);
        taskTypeThreeFirstItem.setLifecycleOwner(lifecycleOwner);
        taskTypeThreeSecondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Boxes localFieldId and fieldId for the join point and the closure, then unboxes the
        // advice's result with Conversions.booleanValue. The closure state {binding, localFieldId,
        // object, fieldId, joinPoint} is in the same order as the parameters of
        // onFieldChangeAroundBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonBindAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Plain body of onFieldChange: the answer from dispatchFieldChange becomes onFieldChange's
     * result.
     */
    static final boolean onFieldChangeAroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return binding.dispatchFieldChange(localFieldId, object, fieldId);
    }

    private boolean dispatchFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 to 5 are item1 rows, 6 and 7 are item2 rows, and 8 and 9 are
        // item3 rows. Any other id returns false. The object must have the binding type for its
        // id, or the cast throws ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTaskItem1((StudyCourseDetailFragmentLessonTaskItem1Binding) object, fieldId);
            case 1 :
                return onChangeSecondTaskItem1((StudyCourseDetailFragmentLessonTaskItem1Binding) object, fieldId);
            case 2 :
                return onChangeThirdTaskItem1((StudyCourseDetailFragmentLessonTaskItem1Binding) object, fieldId);
            case 3 :
                return onChangeFourthTaskItem1((StudyCourseDetailFragmentLessonTaskItem1Binding) object, fieldId);
            case 4 :
                return onChangeFifthTaskItem1((StudyCourseDetailFragmentLessonTaskItem1Binding) object, fieldId);
            case 5 :
                return onChangeSixthTaskItem1((StudyCourseDetailFragmentLessonTaskItem1Binding) object, fieldId);
            case 6 :
                return onChangeFirstTaskItem2((StudyCourseDetailFragmentLessonTaskItem2Binding) object, fieldId);
            case 7 :
                return onChangeSecondTaskItem2((StudyCourseDetailFragmentLessonTaskItem2Binding) object, fieldId);
            case 8 :
                return onChangeFirstTaskItem3((StudyCourseDetailFragmentLessonTaskItem3Binding) object, fieldId);
            case 9 :
                return onChangeSecondTaskItem3((StudyCourseDetailFragmentLessonTaskItem3Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstTaskItem1(StudyCourseDetailFragmentLessonTaskItem1Binding firstTaskItem1, int fieldId) {
        // Every row handler below has this shape: a join point holding the row and the boxed
        // fieldId goes through Hugo, and the advice's result is unboxed into the boolean handed
        // back to dispatchFieldChange.
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeFirstTaskItem1StaticPart, this, this, firstTaskItem1, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, firstTaskItem1, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonTask1BindAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeFirstTaskItem1AroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentLessonTaskItem1Binding firstTaskItem1, int fieldId, JoinPoint joinPoint) {
        // Only a BR._all change of the row counts: it sets 0x1 (id 0) and returns true. Any
        // specific field id returns false and leaves the flags alone. For example, pending flags
        // 0x400 become 0x401.
        if (fieldId == BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTaskItem1(StudyCourseDetailFragmentLessonTaskItem1Binding secondTaskItem1, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeSecondTaskItem1StaticPart, this, this, secondTaskItem1, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, secondTaskItem1, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonTask1BindBAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeSecondTaskItem1AroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentLessonTaskItem1Binding secondTaskItem1, int fieldId, JoinPoint joinPoint) {
        // Same rule for id 1: BR._all sets 0x2, so pending 0x1 becomes 0x3; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdTaskItem1(StudyCourseDetailFragmentLessonTaskItem1Binding thirdTaskItem1, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeThirdTaskItem1StaticPart, this, this, thirdTaskItem1, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, thirdTaskItem1, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonTask1BindCAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeThirdTaskItem1AroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentLessonTaskItem1Binding thirdTaskItem1, int fieldId, JoinPoint joinPoint) {
        // Same rule for id 2: BR._all sets 0x4, so pending 0x3 becomes 0x7; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthTaskItem1(StudyCourseDetailFragmentLessonTaskItem1Binding fourthTaskItem1, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeFourthTaskItem1StaticPart, this, this, fourthTaskItem1, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, fourthTaskItem1, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonTask1BindDAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeFourthTaskItem1AroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentLessonTaskItem1Binding fourthTaskItem1, int fieldId, JoinPoint joinPoint) {
        // Same rule for id 3: BR._all sets 0x8; any other field id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFifthTaskItem1(StudyCourseDetailFragmentLessonTaskItem1Binding fifthTaskItem1, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeFifthTaskItem1StaticPart, this, this, fifthTaskItem1, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, fifthTaskItem1, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonTask1BindEAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeFifthTaskItem1AroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentLessonTaskItem1Binding fifthTaskItem1, int fieldId, JoinPoint joinPoint) {
        // Same rule for id 4: BR._all sets 0x10; any other field id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSixthTaskItem1(StudyCourseDetailFragmentLessonTaskItem1Binding sixthTaskItem1, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeSixthTaskItem1StaticPart, this, this, sixthTaskItem1, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, sixthTaskItem1, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonTask1BindFAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeSixthTaskItem1AroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentLessonTaskItem1Binding sixthTaskItem1, int fieldId, JoinPoint joinPoint) {
        // Same rule for id 5, the last item1 row id: BR._all sets 0x20; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstTaskItem2(StudyCourseDetailFragmentLessonTaskItem2Binding firstTaskItem2, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeFirstTaskItem2StaticPart, this, this, firstTaskItem2, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, firstTaskItem2, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonTask2BindAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeFirstTaskItem2AroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentLessonTaskItem2Binding firstTaskItem2, int fieldId, JoinPoint joinPoint) {
        // Same rule for id 6, the first item2 row id: BR._all sets 0x40; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTaskItem2(StudyCourseDetailFragmentLessonTaskItem2Binding secondTaskItem2, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeSecondTaskItem2StaticPart, this, this, secondTaskItem2, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, secondTaskItem2, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonTask2BindBAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeSecondTaskItem2AroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentLessonTaskItem2Binding secondTaskItem2, int fieldId, JoinPoint joinPoint) {
        // Same rule for id 7: BR._all sets 0x80; any other field id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstTaskItem3(StudyCourseDetailFragmentLessonTaskItem3Binding firstTaskItem3, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeFirstTaskItem3StaticPart, this, this, firstTaskItem3, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, firstTaskItem3, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonTask3BindAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeFirstTaskItem3AroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentLessonTaskItem3Binding firstTaskItem3, int fieldId, JoinPoint joinPoint) {
        // Same rule for id 8, the first item3 row id: BR._all sets 0x100; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTaskItem3(StudyCourseDetailFragmentLessonTaskItem3Binding secondTaskItem3, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeSecondTaskItem3StaticPart, this, this, secondTaskItem3, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, secondTaskItem3, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLessonTask3BindBAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeSecondTaskItem3AroundBody(StudyCourseDetailFragmentLessonItemBindingImpl binding, StudyCourseDetailFragmentLessonTaskItem3Binding secondTaskItem3, int fieldId, JoinPoint joinPoint) {
        // Same rule for id 9, the highest row bit: BR._all sets 0x200. With all ten rows changed,
        // the row bits total 0x3FF, which still has no bit in common with 0xC00, so row changes
        // alone never run the setters in executeBindings.
        if (fieldId == BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change that arrives while binding is
        // under way raises a fresh bit, and the next pass picks it up instead of the bit being
        // wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every setter below uses the same item even if a new one is
        // set during this pass.
        StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem item = mStudyCourseDetailLessonItem;
        // A new lesson item (0x400) or a full invalidation (0x800) sets the lesson's name and hands
        // each task row its task: the live-course style rows, then report and appraisal (item2),
        // then the before- and after-class games (item3). With no item every row gets null and
        // stays hidden.
        if ((dirtyFlags & 0xC00L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getData().getSegmentLessonName() : null);
            mainLessonTaskItem.setStudyCourseDetailLessonTaskItem(item != null ? item.getLiveCourse() : null);
            taskOneItem.setStudyCourseDetailLessonTaskItem(item != null ? item.getPreStudy() : null);
            taskTwoItem.setStudyCourseDetailLessonTaskItem(item != null ? item.getLiveExtend() : null);
            taskThreeItem.setStudyCourseDetailLessonTaskItem(item != null ? item.getAfterClassExercise() : null);
            taskFourItem.setStudyCourseDetailLessonTaskItem(item != null ? item.getClazzNote() : null);
            testLessonTaskItem.setStudyCourseDetailLessonTaskItem(item != null ? item.getEnglishFollowUp() : null);
            taskTypeTwoFirstItem.setStudyCourseDetailLessonTaskItem(item != null ? item.getLessonReport() : null);
            taskTypeTwoSecondItem.setStudyCourseDetailLessonTaskItem(item != null ? item.getTeacherAppraise() : null);
            taskTypeThreeFirstItem.setStudyCourseDetailLessonTaskItem(item != null ? item.getBeforeClazz() : null);
            taskTypeThreeSecondItem.setStudyCourseDetailLessonTaskItem(item != null ? item.getAfterClazz() : null);
        }
        // Runs each row's pending bindings now, in this same pass, whatever bits were taken above.
        // For example, flags of only 0x4 skip the setters and go straight to these calls.
        executeBindingsOn(mainLessonTaskItem);
        executeBindingsOn(taskOneItem);
        executeBindingsOn(taskTwoItem);
        executeBindingsOn(taskThreeItem);
        executeBindingsOn(taskFourItem);
        executeBindingsOn(testLessonTaskItem);
        executeBindingsOn(taskTypeTwoFirstItem);
        executeBindingsOn(taskTypeTwoSecondItem);
        executeBindingsOn(taskTypeThreeFirstItem);
        executeBindingsOn(taskTypeThreeSecondItem);
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(th); it never
     * actually returns. The unchecked cast to T, inferred as RuntimeException at those calls, lets
     * a checked Throwable through the compiler without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
