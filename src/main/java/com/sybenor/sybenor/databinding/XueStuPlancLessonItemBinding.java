/*
 * Holds direct references to the views of the lesson item layout and to nine included task-row
 * bindings, and exposes the lesson item being shown. Instances are obtained through the static
 * inflate and bind methods, which hand the layout resource to the data-binding library and cast
 * the result. The constructor then stores every view and links each task binding to this one as a
 * contained child. Reading the lesson item goes through an AspectJ join point built once in the
 * static initializer, so each getter call is passed to the Hugo aspect's logAndExecute before a
 * value comes back.
 */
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
     * Static part describing the getter's method-execution join point. It stays null until
     * initJoinPoints runs from the static block, and every getter call shares it.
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
    /**
     * Rows seven and eight use the second task-row binding type; the other seven task rows use
     * XueStuPlancLessonTaskItem1Binding.
     */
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

    /**
     * Builds the getter's join-point static part from its declaring type, name and return type. It
     * must run before any getter call, because the getter passes lessonItemGetterPart to makeJP.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlancLessonItemBinding.java", XueStuPlancLessonItemBinding.class);
        lessonItemGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStudyCoursePlanCLessonItem", "com.sybenor.sybenor.databinding.XueStuPlancLessonItemBinding", "", "", "", "com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel$StudyCoursePlanCLessonItem"), 185);
    }

    /**
     * Plain field read that stands for the getter's body. It ignores the join point argument and
     * returns whatever lessonItem holds, null included.
     */
    static final StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem getLessonItemAroundBody(XueStuPlancLessonItemBinding xueStuPlancLessonItemBinding, org.aspectj.lang.JoinPoint joinPoint) {
        return xueStuPlancLessonItemBinding.lessonItem;
    }

    /**
     * Stores the views found in the inflated layout; bindingComponent, root and localFieldCount go
     * straight to ViewDataBinding.
     */
    protected XueStuPlancLessonItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView lessonIcon, ConstraintLayout lessonLayout, AppCompatTextView titleText, AppCompatImageView statusIcon, ConstraintLayout taskLayout, AppCompatTextView timeText, ConstraintLayout contentLayout, AppCompatTextView durationText, ConstraintLayout bottomLayout, AppCompatImageView playIcon, FakeBoldTextView nameText, AppCompatImageView arrowIcon, View divider, AppCompatImageView checkIcon, AppCompatTextView countText, AppCompatTextView progressText, XueStuPlancLessonTaskItem1Binding taskOne, XueStuPlancLessonTaskItem1Binding taskTwo, XueStuPlancLessonTaskItem1Binding taskThree, XueStuPlancLessonTaskItem1Binding taskFour, XueStuPlancLessonTaskItem1Binding taskFive, XueStuPlancLessonTaskItem1Binding taskSix, XueStuPlancLessonTaskItem2Binding taskSeven, XueStuPlancLessonTaskItem2Binding taskEight, XueStuPlancLessonTaskItem1Binding taskNine, RecyclerView taskList, ConstraintLayout emptyLayout, ConstraintLayout headerLayout, AppCompatImageView avatarIcon, ConstraintLayout footerLayout, AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.lessonIcon = lessonIcon;
        this.lessonLayout = lessonLayout;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.taskLayout = taskLayout;
        this.timeText = timeText;
        this.contentLayout = contentLayout;
        this.durationText = durationText;
        this.bottomLayout = bottomLayout;
        this.playIcon = playIcon;
        this.nameText = nameText;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.checkIcon = checkIcon;
        this.countText = countText;
        this.progressText = progressText;
        this.taskOne = taskOne;
        // Links the included binding to this one as its container, as the data-binding library
        // expects for include bindings. The same call follows each of the nine task fields below.
        setContainedBinding(taskOne);
        this.taskTwo = taskTwo;
        setContainedBinding(taskTwo);
        this.taskThree = taskThree;
        setContainedBinding(taskThree);
        this.taskFour = taskFour;
        setContainedBinding(taskFour);
        this.taskFive = taskFive;
        setContainedBinding(taskFive);
        this.taskSix = taskSix;
        setContainedBinding(taskSix);
        this.taskSeven = taskSeven;
        setContainedBinding(taskSeven);
        this.taskEight = taskEight;
        setContainedBinding(taskEight);
        this.taskNine = taskNine;
        setContainedBinding(taskNine);
        this.taskList = taskList;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.avatarIcon = avatarIcon;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
    }

    // The getter runs through the woven around advice of the tracing aspect.
    public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem getStudyCoursePlanCLessonItem() {
        try {
            // A fresh join point is made on every call, with this binding as both the executing
            // object and the target.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(lessonItemGetterPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // Packs the binding and the join point, in that order, into the closure's state array.
            Object[] closureState = {this, joinPoint};
            // The object returned by logAndExecute is cast back to the lesson item type; the
            // numeric argument is passed through unchanged.
            return (StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem) aspect.logAndExecute(new PlancLessonItemBindingProceedStatic(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated root is added to
     * viewGroup.
     */
    public static XueStuPlancLessonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // inflateInternal inflates the lesson item layout and returns its binding, which the cast
        // narrows to this type.
        return (XueStuPlancLessonItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.xue_stu_planc_lesson_item, viewGroup, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root is not attached and no parent layout params apply.
     */
    public static XueStuPlancLessonItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonItemBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (XueStuPlancLessonItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.xue_stu_planc_lesson_item, null, false, component);
    }

    public static XueStuPlancLessonItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonItemBinding bind(View view, Object component) {
        // Wraps an already inflated view; the layout id tells the library which layout the view is
        // expected to come from.
        return (XueStuPlancLessonItemBinding) bind(component, view, R.layout.xue_stu_planc_lesson_item);
    }

    /**
     * Abstract, so an implementing subclass decides how the item is stored and pushed to the
     * views; the getter reads lessonItem.
     */
    public abstract void setStudyCoursePlanCLessonItem(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem studyCoursePlanCLessonItem);

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // Runs once when the class is initialised, before any getter call can use the join-point
        // static part.
        initJoinPoints();
    }
}
