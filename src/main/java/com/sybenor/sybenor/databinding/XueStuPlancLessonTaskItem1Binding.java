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
     * Parameters are stored by position in an order unlike the field declarations. titleText and
     * subtitleText share a type, as do the two dividers and the two cards, so a swapped argument
     * still compiles.
     */
    protected XueStuPlancLessonTaskItem1Binding(Object obj, View view, int i, View view2, FakeBoldTextView fakeBoldTextView, AppCompatImageView appCompatImageView, CardView cardView, CardView cardView2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView2, FakeBoldTextView fakeBoldTextView2, View view3) {
        super(obj, view, i);
        this.topDivider = view2;
        this.titleText = fakeBoldTextView;
        this.iconImage = appCompatImageView;
        this.leftCard = cardView;
        this.rightCard = cardView2;
        this.statusIcon = appCompatImageView2;
        this.timeText = appCompatTextView;
        this.arrowIcon = appCompatImageView3;
        this.detailText = appCompatTextView2;
        this.subtitleText = fakeBoldTextView2;
        this.bottomDivider = view3;
    }

    /**
     * Unlike the lesson item getter in the parent binding, this returns the field directly with no
     * advice around it.
     */
    public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler getLessonTask() {
        return this.lessonTask;
    }

    public static XueStuPlancLessonTaskItem1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonTaskItem1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (XueStuPlancLessonTaskItem1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.xue_stu_planc_lesson_task_item1, viewGroup, z, obj);
    }

    public static XueStuPlancLessonTaskItem1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonTaskItem1Binding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated with no parent and never attached, so no parent layout params apply.
        return (XueStuPlancLessonTaskItem1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.xue_stu_planc_lesson_task_item1, null, false, obj);
    }

    public static XueStuPlancLessonTaskItem1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonTaskItem1Binding bind(View view, Object obj) {
        // Only views inflated from xue_stu_planc_lesson_task_item1 map to this binding.
        return (XueStuPlancLessonTaskItem1Binding) bind(obj, view, R.layout.xue_stu_planc_lesson_task_item1);
    }

    public abstract void setLessonTask(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler lessonTask);
}
