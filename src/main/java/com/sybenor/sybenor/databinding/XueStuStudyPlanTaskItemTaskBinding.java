/*
 * Declares the eight views and the bindable task item for the study-plan task row layout. Static
 * factories inflate or bind xue_stu_study_plan_task_item_task and cast the result to this type.
 * The constructor only stores the views handed to it by a concrete subclass, which also implements
 * setTask. getTask reads the protected mTask field that such a subclass writes. The factories
 * without a component argument fall back to DataBindingUtil's default component.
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

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

public abstract class XueStuStudyPlanTaskItemTaskBinding extends ViewDataBinding {

  // variables
  @Bindable protected StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask mTask;

  // views
  public final AppCompatImageView rewardedIcon;
  /**
   * Typed as a plain View, so only generic View properties are reachable through it.
   */
  public final View backgroundView;
  public final AppCompatImageView logoImage;
  public final AppCompatTextView finishedLabel;
  public final ConstraintLayout rewardLayout;
  public final AppCompatTextView rewardCountText;
  public final AppCompatImageView starsIcon;
  public final AppCompatTextView taskNameText;

  protected XueStuStudyPlanTaskItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView rewardedIcon
    , View backgroundView
    , AppCompatImageView logoImage
    , AppCompatTextView finishedLabel
    , ConstraintLayout rewardLayout
    , AppCompatTextView rewardCountText
    , AppCompatImageView starsIcon
    , AppCompatTextView taskNameText
  ) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardedIcon = rewardedIcon;
    this.backgroundView = backgroundView;
    this.logoImage = logoImage;
    this.finishedLabel = finishedLabel;
    this.rewardLayout = rewardLayout;
    this.rewardCountText = rewardCountText;
    this.starsIcon = starsIcon;
    this.taskNameText = taskNameText;
  }
  /**
   * The concrete subclass decides how a new task marks the binding dirty and refreshes the views.
   */
  public abstract void setTask(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask task);

  public StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemTask getTask() {
    return mTask;
  }

  public static XueStuStudyPlanTaskItemTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuStudyPlanTaskItemTaskBinding inflate(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot,
    Object _bindingComponent) {
    // The layout resource decides which binding class inflateInternal returns, so the cast holds
    // for this layout.
    return (XueStuStudyPlanTaskItemTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_study_plan_task_item_task, root, attachToRoot, _bindingComponent);
  }

  public static XueStuStudyPlanTaskItemTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuStudyPlanTaskItemTaskBinding inflate(LayoutInflater inflater,
    Object _bindingComponent) {
    // With no parent, the root's XML layout params are not applied and the view is left
    // unattached.
    return (XueStuStudyPlanTaskItemTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_study_plan_task_item_task, null, false, _bindingComponent);
  }

  public static XueStuStudyPlanTaskItemTaskBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuStudyPlanTaskItemTaskBinding bind(View view,
      Object _bindingComponent) {
    // Wraps an already inflated view of this layout instead of creating new views.
    return (XueStuStudyPlanTaskItemTaskBinding)bind(_bindingComponent, view, R.layout.xue_stu_study_plan_task_item_task);
  }
}
