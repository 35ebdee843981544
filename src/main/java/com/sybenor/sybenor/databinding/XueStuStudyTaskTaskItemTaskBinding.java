/*
 * Declares the binding surface for the task row layout xue_stu_study_task_task_item_task: eight
 * public view handles, the bindable task variable mTask, and static factories. The constructor
 * takes the views in a fixed order after the local field count and stores each one in its field,
 * so a concrete binding must pass them in that order. Inflate overloads without a component
 * forward to the deprecated variants with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal with this layout. bind wraps a view that is already inflated.
 * setTask is abstract; getTask returns whatever a concrete binding last stored in mTask, or null
 * before any task is set.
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

public abstract class XueStuStudyTaskTaskItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rewardIcon;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageView taskLogo;

  @NonNull
  public final AppCompatTextView finishedLabel;

  @NonNull
  public final ConstraintLayout unrewardedLabel;

  @NonNull
  public final AppCompatTextView rewardCount;

  @NonNull
  public final AppCompatImageView starsIcon;

  @NonNull
  public final AppCompatTextView taskName;

  /**
   * Written by a concrete binding's setTask and read through getTask.
   */
  @Bindable
  protected StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask mTask;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass may watch.
   */
  protected XueStuStudyTaskTaskItemTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView rewardIcon, View background,
      AppCompatImageView taskLogo, AppCompatTextView finishedLabel,
      ConstraintLayout unrewardedLabel, AppCompatTextView rewardCount,
      AppCompatImageView starsIcon, AppCompatTextView taskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardIcon = rewardIcon;
    this.background = background;
    this.taskLogo = taskLogo;
    this.finishedLabel = finishedLabel;
    this.unrewardedLabel = unrewardedLabel;
    this.rewardCount = rewardCount;
    this.starsIcon = starsIcon;
    this.taskName = taskName;
  }

  public abstract void setTask(@Nullable StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask task);

  @Nullable
  public StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemTask getTask(
      ) {
    return mTask;
  }

  @NonNull
  public static XueStuStudyTaskTaskItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuStudyTaskTaskItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XueStuStudyTaskTaskItemTaskBinding>inflateInternal(inflater, R.layout.xue_stu_study_task_task_item_task, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuStudyTaskTaskItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuStudyTaskTaskItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller must attach
    // the root itself.
    return ViewDataBinding.<XueStuStudyTaskTaskItemTaskBinding>inflateInternal(inflater, R.layout.xue_stu_study_task_task_item_task, null, false, component);
  }

  public static XueStuStudyTaskTaskItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuStudyTaskTaskItemTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (XueStuStudyTaskTaskItemTaskBinding)bind(component, view, R.layout.xue_stu_study_task_task_item_task);
  }
}
