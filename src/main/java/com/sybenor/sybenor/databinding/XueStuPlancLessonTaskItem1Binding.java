/*
 * Holds references to the views of one task row and to the action handler that row shows. The
 * inflate and bind methods pass the task row layout resource to the data-binding library and cast
 * the binding it returns. The constructor only stores the views. Unlike the lesson item getter,
 * getLessonTask reads its field directly with no aspect in the way, and setLessonTask is left to
 * an implementing subclass.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuPlancLessonTaskItem1Binding extends ViewDataBinding {
    public final AppCompatImageView arrowIcon;
    public final View bottomDivider;
    public final AppCompatTextView detailText;
    public final AppCompatImageView iconImage;
    public final CardView leftCard;
    public final AppCompatTextView timeText;
    @Bindable
    protected StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler lessonTask;
    public final CardView rightCard;
    public final FakeBoldTextView subtitleText;
    public final AppCompatImageView statusIcon;
    public final FakeBoldTextView titleText;
    public final View topDivider;

    /**
     * Only stores the views; unlike the lesson item binding, it has no included bindings to link.
     */
    protected XueStuPlancLessonTaskItem1Binding(Object bindingComponent, View root, int localFieldCount, View topDivider, FakeBoldTextView titleText, AppCompatImageView iconImage, CardView leftCard, CardView rightCard, AppCompatImageView statusIcon, AppCompatTextView timeText, AppCompatImageView arrowIcon, AppCompatTextView detailText, FakeBoldTextView subtitleText, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
        this.arrowIcon = arrowIcon;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
    }

    public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler getLessonTask() {
        return this.lessonTask;
    }

    /**
     * Default-component inflate; attachToRoot decides whether the row root is added to viewGroup.
     */
    public static XueStuPlancLessonTaskItem1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonTaskItem1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (XueStuPlancLessonTaskItem1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.xue_stu_planc_lesson_task_item1, viewGroup, attachToRoot, component);
    }

    public static XueStuPlancLessonTaskItem1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonTaskItem1Binding inflate(LayoutInflater layoutInflater, Object component) {
        // Passes a null parent and false, so the row root is inflated detached and gets no parent
        // layout params.
        return (XueStuPlancLessonTaskItem1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.xue_stu_planc_lesson_task_item1, null, false, component);
    }

    public static XueStuPlancLessonTaskItem1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonTaskItem1Binding bind(View view, Object component) {
        // Binds an existing view by the task row layout id; the cast narrows the library's binding
        // to this type.
        return (XueStuPlancLessonTaskItem1Binding) bind(component, view, R.layout.xue_stu_planc_lesson_task_item1);
    }

    /**
     * Abstract, so an implementing subclass stores the handler and updates the views;
     * getLessonTask simply returns the field.
     */
    public abstract void setLessonTask(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler lessonTask);
}
