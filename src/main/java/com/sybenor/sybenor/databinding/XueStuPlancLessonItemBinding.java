package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuPlancLessonItemBinding extends ViewDataBinding {
    /**
     * Filled once by the static initializer and shared by every getter call.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart lessonItemGetterPart;
    @Bindable
    protected StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem lessonItem;
    public final ConstraintLayout bottomLayout;
    public final View divider;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView arrowIcon;
    public final AppCompatTextView countText;
    public final AppCompatImageView playIcon;
    public final AppCompatTextView progressText;
    public final AppCompatTextView durationText;
    public final AppCompatImageView statusIcon;
    public final FakeBoldTextView nameText;
    public final XueStuPlancLessonTaskItem2Binding taskEight;
    public final XueStuPlancLessonTaskItem1Binding taskFive;
    public final XueStuPlancLessonTaskItem1Binding taskFour;
    public final RecyclerView taskList;
    public final AppCompatTextView timeText;
    public final XueStuPlancLessonTaskItem1Binding taskNine;
    public final AppCompatImageView checkIcon;
    public final XueStuPlancLessonTaskItem2Binding taskSeven;
    public final XueStuPlancLessonTaskItem1Binding taskOne;
    public final XueStuPlancLessonTaskItem1Binding taskSix;
    public final XueStuPlancLessonTaskItem1Binding taskThree;
    public final XueStuPlancLessonTaskItem1Binding taskTwo;
    public final AppCompatImageView lessonIcon;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView statusText;
    public final AppCompatImageView avatarIcon;
    public final AppCompatTextView titleText;
    public final ConstraintLayout lessonLayout;
    public final ConstraintLayout taskLayout;

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlancLessonItemBinding.java", XueStuPlancLessonItemBinding.class);
        lessonItemGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStudyCoursePlanCLessonItem", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBinding", "", "", "", "com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel$StudyCoursePlanCLessonItem"), 185);
    }

    /**
     * This is the real body of the getter. It reads the field directly, so calling it skips the
     * advice. It is static, so the binding is passed in as an argument instead of being used as
     * this.
     */
    static final StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem getLessonItemAroundBody(XueStuPlancLessonItemBinding xueStuPlancLessonItemBinding, org.aspectj.lang.JoinPoint joinPoint) {
        return xueStuPlancLessonItemBinding.lessonItem;
    }

    /**
     * Parameters arrive in a different order from the field declarations and are stored by
     * position. Many share a type, so reordering them still compiles but silently swaps views.
     */
    protected XueStuPlancLessonItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout4, AppCompatImageView appCompatImageView3, FakeBoldTextView fakeBoldTextView, AppCompatImageView appCompatImageView4, View view2, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, XueStuPlancLessonTaskItem1Binding xueStuPlancLessonTaskItem1Binding, XueStuPlancLessonTaskItem1Binding xueStuPlancLessonTaskItem1Binding2, XueStuPlancLessonTaskItem1Binding xueStuPlancLessonTaskItem1Binding3, XueStuPlancLessonTaskItem1Binding xueStuPlancLessonTaskItem1Binding4, XueStuPlancLessonTaskItem1Binding xueStuPlancLessonTaskItem1Binding5, XueStuPlancLessonTaskItem1Binding xueStuPlancLessonTaskItem1Binding6, XueStuPlancLessonTaskItem2Binding xueStuPlancLessonTaskItem2Binding, XueStuPlancLessonTaskItem2Binding xueStuPlancLessonTaskItem2Binding2, XueStuPlancLessonTaskItem1Binding xueStuPlancLessonTaskItem1Binding7, RecyclerView recyclerView, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, AppCompatImageView appCompatImageView6, ConstraintLayout constraintLayout7, AppCompatTextView appCompatTextView6) {
        super(obj, view, i);
        this.lessonIcon = appCompatImageView;
        this.lessonLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.statusIcon = appCompatImageView2;
        this.taskLayout = constraintLayout2;
        this.timeText = appCompatTextView2;
        this.contentLayout = constraintLayout3;
        this.durationText = appCompatTextView3;
        this.bottomLayout = constraintLayout4;
        this.playIcon = appCompatImageView3;
        this.nameText = fakeBoldTextView;
        this.arrowIcon = appCompatImageView4;
        this.divider = view2;
        this.checkIcon = appCompatImageView5;
        this.countText = appCompatTextView4;
        this.progressText = appCompatTextView5;
        this.taskOne = xueStuPlancLessonTaskItem1Binding;
        // Each included task layout is registered here as contained in this binding. A newly added
        // included task needs the same call.
        setContainedBinding(xueStuPlancLessonTaskItem1Binding);
        this.taskTwo = xueStuPlancLessonTaskItem1Binding2;
        setContainedBinding(xueStuPlancLessonTaskItem1Binding2);
        this.taskThree = xueStuPlancLessonTaskItem1Binding3;
        setContainedBinding(xueStuPlancLessonTaskItem1Binding3);
        this.taskFour = xueStuPlancLessonTaskItem1Binding4;
        setContainedBinding(xueStuPlancLessonTaskItem1Binding4);
        this.taskFive = xueStuPlancLessonTaskItem1Binding5;
        setContainedBinding(xueStuPlancLessonTaskItem1Binding5);
        this.taskSix = xueStuPlancLessonTaskItem1Binding6;
        setContainedBinding(xueStuPlancLessonTaskItem1Binding6);
        // taskSeven and taskEight are Item2 bindings; every other task slot is an Item1 binding.
        this.taskSeven = xueStuPlancLessonTaskItem2Binding;
        setContainedBinding(xueStuPlancLessonTaskItem2Binding);
        this.taskEight = xueStuPlancLessonTaskItem2Binding2;
        setContainedBinding(xueStuPlancLessonTaskItem2Binding2);
        this.taskNine = xueStuPlancLessonTaskItem1Binding7;
        setContainedBinding(xueStuPlancLessonTaskItem1Binding7);
        this.taskList = recyclerView;
        this.emptyLayout = constraintLayout5;
        this.headerLayout = constraintLayout6;
        this.avatarIcon = appCompatImageView6;
        this.footerLayout = constraintLayout7;
        this.statusText = appCompatTextView6;
    }

    // The getter runs through the woven around advice of the tracing aspect.
    public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem getStudyCoursePlanCLessonItem() {
        try {
            // A new join point is built on every call, with this binding as both the this object
            // and the target.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(lessonItemGetterPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, joinPoint};
            return (StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem) aspect.logAndExecute(new PlancLessonItemBindingProceedStatic(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static XueStuPlancLessonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (XueStuPlancLessonItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.xue_stu_planc_lesson_item, viewGroup, z, obj);
    }

    public static XueStuPlancLessonItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root is not attached and gets no layout params from a parent.
        return (XueStuPlancLessonItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.xue_stu_planc_lesson_item, null, false, obj);
    }

    public static XueStuPlancLessonItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonItemBinding bind(View view, Object obj) {
        // Only views inflated from xue_stu_planc_lesson_item map to this binding.
        return (XueStuPlancLessonItemBinding) bind(obj, view, R.layout.xue_stu_planc_lesson_item);
    }

    /**
     * The getter reads the field directly and does not go through this setter.
     */
    public abstract void setStudyCoursePlanCLessonItem(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem studyCoursePlanCLessonItem);

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable propagates as itself. The
        // method never returns normally; its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // Must run before any call to getStudyCoursePlanCLessonItem. Until it has run,
        // lessonItemGetterPart is null and every join point would be built from a null static
        // part.
        initJoinPoints();
    }
}
