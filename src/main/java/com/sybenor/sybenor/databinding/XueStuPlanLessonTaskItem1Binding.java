/*
 * Holds the views of one task row inside a lesson: two cards, title, name, time and count texts,
 * three icons and two dividers, plus the lesson action handler bound to the row. The inflate and
 * bind factories create it from the task item layout through ViewDataBinding. A subclass
 * implements setLessonTask, and getLessonTask returns the stored handler directly.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuPlanLessonTaskItem1Binding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CardView leftCard;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FakeBoldTextView nameText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    /**
     * Nothing in this class assigns the handler, so getLessonTask returns null unless a subclass
     * stores one.
     */
    @Bindable
    protected StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler mLessonTask;
    @NonNull
    public final CardView rightCard;
    @NonNull

    public final FakeBoldTextView titleText;
    @NonNull

    public final AppCompatTextView timeText;
    @NonNull

    public final AppCompatImageView statusIcon;

    /**
     * Parameters are positional and out of field order. divider becomes dividerView, the first
     * bold text titleText, the second bold text nameText, and the last view bottomDivider.
     */
    protected XueStuPlanLessonTaskItem1Binding(Object dataBindingComponent, View root, int localFieldCount, View divider, FakeBoldTextView fakeBoldTextView, AppCompatImageView appCompatImageView, CardView cardView, CardView cardView2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView2, FakeBoldTextView fakeBoldTextView2, View bottomDivider) {
        super(dataBindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        // The first image view is iconImage, the second statusIcon and the third arrowIcon. The
        // first text view is timeText, the second countText, and the two cards become leftCard
        // then rightCard.
        this.iconImage = appCompatImageView;
        this.countText = appCompatTextView2;
        this.leftCard = cardView;
        this.rightCard = cardView2;
        this.arrowIcon = appCompatImageView3;
        this.titleText = fakeBoldTextView;
        this.timeText = appCompatTextView;
        this.statusIcon = appCompatImageView2;
        this.dividerView = divider;
        this.nameText = fakeBoldTextView2;
    }

    public abstract void setLessonTask(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler item);

    @Nullable

    public StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.LessonActionHandler getLessonTask() {
        // Returns the field directly, without the logging aspect that the lesson item getter goes
        // through.
        return mLessonTask;
    }

    @NonNull
    public static XueStuPlanLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the row is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuPlanLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (XueStuPlanLessonTaskItem1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_lesson_task_item1, root, attachToRoot, component);
    }

    @NonNull
    public static XueStuPlanLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuPlanLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the task item layout with no parent and without attaching it.
        return (XueStuPlanLessonTaskItem1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_lesson_task_item1, null, false, component);
    }

    public static XueStuPlanLessonTaskItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlanLessonTaskItem1Binding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view using the task item layout id, then casts it.
        return (XueStuPlanLessonTaskItem1Binding) bind(component, view, R.layout.xue_stu_plan_lesson_task_item1);
    }
}
