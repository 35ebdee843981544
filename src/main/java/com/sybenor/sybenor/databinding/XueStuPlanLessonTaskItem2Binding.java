/*
 * Declares the abstract binding for the second task-row layout: it holds the eight views that
 * layout exposes and a bindable lesson action handler, and leaves setLessonItem to a subclass.
 * Each static inflate and bind method routes to ViewDataBinding with the
 * xue_stu_plan_lesson_task_item2 layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

public abstract class XueStuPlanLessonTaskItem2Binding extends androidx.databinding.ViewDataBinding {

    public final View taskBackground;
    public final androidx.appcompat.widget.AppCompatImageView casterImage;
    public final androidx.appcompat.widget.AppCompatTextView casterName;
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    public final androidx.appcompat.widget.AppCompatTextView extendLabel;
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    public final com.sybenor.sybenor.widget.FakeBoldTextView descText;
    public final View taskIconView;
    @androidx.databinding.Bindable
    protected StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler lessonItem;

    /**
     * The subclass finds the views; this constructor only stores them, and _localFieldCount tells
     * the base class how many observable fields to track.
     */
    protected XueStuPlanLessonTaskItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, View taskBackground, androidx.appcompat.widget.AppCompatImageView casterImage, androidx.appcompat.widget.AppCompatTextView casterName, androidx.appcompat.widget.AppCompatImageView statusIcon, androidx.appcompat.widget.AppCompatTextView extendLabel, androidx.appcompat.widget.AppCompatImageView arrowImage, com.sybenor.sybenor.widget.FakeBoldTextView descText, View taskIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskBackground = taskBackground;
        this.casterImage = casterImage;
        this.casterName = casterName;
        this.statusIcon = statusIcon;
        this.extendLabel = extendLabel;
        this.arrowImage = arrowImage;
        this.descText = descText;
        this.taskIconView = taskIconView;
    }

    public abstract void setLessonItem(com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler lessonItem);

    public com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler getLessonItem() {
        return lessonItem;
    }

    public static XueStuPlanLessonTaskItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlanLessonTaskItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root, and the cast holds only
        // if this layout maps to a subclass of this type.
        return (XueStuPlanLessonTaskItem2Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sybenor.sybenor.R.layout.xue_stu_plan_lesson_task_item2, root, attachToRoot, bindingComponent);
    }

    public static XueStuPlanLessonTaskItem2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlanLessonTaskItem2Binding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // Inflates with no parent, so the row is not attached and gets no parent layout
        // parameters.
        return (XueStuPlanLessonTaskItem2Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sybenor.sybenor.R.layout.xue_stu_plan_lesson_task_item2, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static XueStuPlanLessonTaskItem2Binding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlanLessonTaskItem2Binding bind(android.view.View view, java.lang.Object bindingComponent) {
        return (XueStuPlanLessonTaskItem2Binding) bind(bindingComponent, view, com.sybenor.sybenor.R.layout.xue_stu_plan_lesson_task_item2);
    }
}
