/*
 * Declares the typed binding for the study_course_detail_fragment_lesson_task_item3 layout: seven
 * views exposed as public final fields set once in the constructor, plus a bindable
 * LessonTaskActions item whose setter a subclass provides. The getter passes through Hugo's
 * logAndExecute with a JoinPoint from a static part made at class load, and
 * getStudyCourseDetailLessonTaskItemBody returns the stored field. The static inflate and bind
 * overloads create or attach an instance for that layout, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class StudyCourseDetailFragmentLessonTaskItem3Binding extends ViewDataBinding {

    /**
     * Set once by initJoinPoints in the static block, so it exists before any instance calls the
     * getter.
     */
    private static JoinPoint.StaticPart getTaskItemStaticPart;

    static {
        initJoinPoints();
    }

    public final View taskIconView;
    public final AppCompatImageView taskNameView;
    /**
     * Protected so a subclass setter can store the item; the getter only reads it back.
     */
    @Bindable
    protected StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions studyCourseDetailLessonItem;
    public final AppCompatTextView taskStatusText;
    public final AppCompatImageView taskArrowView;
    public final ConstraintLayout taskContainer;
    public final FakeBoldTextView taskBoldText;
    public final View taskDivider;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the seven views arrive already located
     * and are stored as given, so a null argument leaves that field null.
     */
    protected StudyCourseDetailFragmentLessonTaskItem3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View taskIconView, AppCompatImageView taskNameView, AppCompatTextView taskStatusText, AppCompatImageView taskArrowView, ConstraintLayout taskContainer, FakeBoldTextView taskBoldText, View taskDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskIconView = taskIconView;
        this.taskNameView = taskNameView;
        this.taskStatusText = taskStatusText;
        this.taskArrowView = taskArrowView;
        this.taskContainer = taskContainer;
        this.taskBoldText = taskBoldText;
        this.taskDivider = taskDivider;
    }

    /**
     * Has no body here; the getter returns only what a subclass has stored in
     * studyCourseDetailLessonItem.
     */
    public abstract void setStudyCourseDetailLessonTaskItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions StudyCourseDetailLessonTaskItem);

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseDetailFragmentLessonTaskItem3Binding.java", StudyCourseDetailFragmentLessonTaskItem3Binding.class);
        getTaskItemStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStudyCourseDetailLessonTaskItem", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem3Binding", "", "", "", "com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel$StudyCourseDetailLessonItem$StudyCourseDetailLessonTaskItem"), 66);
    }
 static final com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions getStudyCourseDetailLessonTaskItemBody(StudyCourseDetailFragmentLessonTaskItem3Binding binding, JoinPoint joinPoint) {
        // A plain field read, null until a subclass stores an item.
        return binding.studyCourseDetailLessonItem;
    }

    // Runs through the tracing aspect, which then calls getStudyCourseDetailLessonTaskItemBody
    @Nullable
    public StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions getStudyCourseDetailLessonTaskItem() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getTaskItemStaticPart, this, this);
            return (com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions) hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new StudyCourseDetailLessonTask3StaticAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // A throwable from the aspect or the body leaves unchanged through rethrow.
            throw rethrow(th);
        }
    }

    @NonNull
    public static StudyCourseDetailFragmentLessonTaskItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyCourseDetailFragmentLessonTaskItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item3 layout and returns the binding created for it.
        return ViewDataBinding.<StudyCourseDetailFragmentLessonTaskItem3Binding>inflateInternal(inflater, R.layout.study_course_detail_fragment_lesson_task_item3, root, attachToRoot, component);
    }

    @NonNull
    public static StudyCourseDetailFragmentLessonTaskItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyCourseDetailFragmentLessonTaskItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StudyCourseDetailFragmentLessonTaskItem3Binding>inflateInternal(inflater, R.layout.study_course_detail_fragment_lesson_task_item3, null, false, component);
    }

    public static StudyCourseDetailFragmentLessonTaskItem3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCourseDetailFragmentLessonTaskItem3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding type to create; view must be the
        // root of an item3 layout for the cast to hold.
        return (StudyCourseDetailFragmentLessonTaskItem3Binding)bind(component, view, R.layout.study_course_detail_fragment_lesson_task_item3);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in the item2 binding, used by the getter.
        throw (T) thrown;
    }
}
