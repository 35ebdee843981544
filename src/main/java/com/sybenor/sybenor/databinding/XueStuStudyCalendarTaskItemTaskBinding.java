/*
 * Declares the binding for the calendar task item layout: eight view references, resolved by a
 * subclass and handed to the constructor, plus a bindable taskItem for that subclass to display.
 * The static inflate and bind overloads all produce instances for
 * R.layout.xue_stu_study_calendar_task_item_task. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated ones.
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

public abstract class XueStuStudyCalendarTaskItemTaskBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView rewardText;

  /**
   * Null until a setter implementation stores an item; getTaskItem returns the field as it is.
   */
  @Bindable
  protected StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask taskItem;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks; each view
   * argument is stored once and never reassigned, so callers can keep these references.
   */
  protected XueStuStudyCalendarTaskItemTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView statusIcon, View divider, AppCompatImageView coinIcon,
      AppCompatTextView titleText, ConstraintLayout rootLayout, AppCompatTextView timeText,
      AppCompatImageView arrowIcon, AppCompatTextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.divider = divider;
    this.coinIcon = coinIcon;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.arrowIcon = arrowIcon;
    this.rewardText = rewardText;
  }
  /**
   * Abstract, so the concrete binding decides how the item reaches the views.
   */
  public abstract void setTaskItem(@Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask taskItem);

  @Nullable
  public StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemTask getTaskItem() {
    return taskItem;
  }

  @NonNull
  public static XueStuStudyCalendarTaskItemTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static XueStuStudyCalendarTaskItemTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate path ends here or in the two-argument variant below, with this layout id
    // fixed.
    return (XueStuStudyCalendarTaskItemTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_study_calendar_task_item_task, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static XueStuStudyCalendarTaskItemTaskBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static XueStuStudyCalendarTaskItemTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return (XueStuStudyCalendarTaskItemTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_study_calendar_task_item_task, null, false, _bindingComponent);
  }
  public static XueStuStudyCalendarTaskItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static XueStuStudyCalendarTaskItemTaskBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // For a view already inflated from this layout; the cast assumes the view came from it.
    return (XueStuStudyCalendarTaskItemTaskBinding)bind(_bindingComponent, view, R.layout.xue_stu_study_calendar_task_item_task);
  }
}
