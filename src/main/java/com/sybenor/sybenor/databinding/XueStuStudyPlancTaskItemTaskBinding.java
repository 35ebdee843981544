/*
 * Declares the eight views and the bindable item for the plan-C task row layout. It also provides
 * static factories that inflate R.layout.xue_stu_study_planc_task_item_task or bind an existing
 * view of it, each through the default data-binding component unless one is given. Storing the
 * item and refreshing the views is left to a subclass through setItem, and getItem returns
 * whatever was last stored.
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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

public abstract class XueStuStudyPlancTaskItemTaskBinding extends ViewDataBinding {
    /**
     * Each view reference is final and is set once by the constructor from the views the
     * data-binding runtime found in the layout.
     */
    @NonNull
    public final AppCompatImageView backgroundIcon;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final AppCompatImageView bleatTaskLogo;
    @NonNull
    public final AppCompatTextView finishLabel;
    @NonNull
    public final ConstraintLayout rewardLayout;
    @NonNull
    public final AppCompatTextView rewardText;
    @NonNull
    public final AppCompatImageView starsIcon;
    @NonNull
    public final AppCompatTextView taskName;
    @Bindable
    protected StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask item;

    /**
     * Subclasses must pass the views in exactly this order. Swapping two views of the same type
     * would still compile but would bind the wrong views.
     */
    protected XueStuStudyPlancTaskItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backgroundIcon
        , View backgroundView
        , AppCompatImageView bleatTaskLogo
        , AppCompatTextView finishLabel
        , ConstraintLayout rewardLayout
        , AppCompatTextView rewardText
        , AppCompatImageView starsIcon
        , AppCompatTextView taskName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundIcon = backgroundIcon;
        this.backgroundView = backgroundView;
        this.bleatTaskLogo = bleatTaskLogo;
        this.finishLabel = finishLabel;
        this.rewardLayout = rewardLayout;
        this.rewardText = rewardText;
        this.starsIcon = starsIcon;
        this.taskName = taskName;
    }
    /**
     * Abstract, so both storing the item and scheduling the view update are up to the subclass.
     */
    public abstract void setItem(@Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask item);

    @Nullable
    public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemTask getItem() {
        return item;
    }

    @NonNull
    public static XueStuStudyPlancTaskItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuStudyPlancTaskItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<XueStuStudyPlancTaskItemTaskBinding>inflateInternal(inflater, R.layout.xue_stu_study_planc_task_item_task, root, attachToRoot, component);
    }
    @NonNull
    public static XueStuStudyPlancTaskItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, so no parent layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuStudyPlancTaskItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<XueStuStudyPlancTaskItemTaskBinding>inflateInternal(inflater, R.layout.xue_stu_study_planc_task_item_task, null, false, component);
    }
    public static XueStuStudyPlancTaskItemTaskBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuStudyPlancTaskItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result to this type, which needs the view to come from this layout.
        return (XueStuStudyPlancTaskItemTaskBinding)bind(component, view, R.layout.xue_stu_study_planc_task_item_task);
    }
}
