/*
 * Declares the binding for the calendar task-box item layout: it holds the status icon and name
 * text views plus the bindable taskBox. Its static inflate and bind overloads all create instances
 * for R.layout.xue_stu_study_calendar_task_item_box. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

public abstract class XueStuStudyCalendarTaskItemBoxBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Written by subclass setter implementations; getTaskBox returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemBox taskBox;

  /**
   * The two views are resolved by the subclass and passed in, so they stay fixed for the binding's
   * life.
   */
  protected XueStuStudyCalendarTaskItemBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView statusIcon, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.nameText = nameText;
  }
  public abstract void setTaskBox(@Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemBox taskBox);

  @Nullable
  public StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemBox getTaskBox() {
    return taskBox;
  }

  @NonNull
  public static XueStuStudyCalendarTaskItemBoxBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static XueStuStudyCalendarTaskItemBoxBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Casts the result to this type; with attachToRoot true, the inflated layout is added to root.
    return (XueStuStudyCalendarTaskItemBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_study_calendar_task_item_box, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static XueStuStudyCalendarTaskItemBoxBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static XueStuStudyCalendarTaskItemBoxBinding inflate(@NonNull final LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // No parent and no attach, so layout params from a parent are not applied to the inflated
    // root.
    return (XueStuStudyCalendarTaskItemBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_study_calendar_task_item_box, null, false, _bindingComponent);
  }
  public static XueStuStudyCalendarTaskItemBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static XueStuStudyCalendarTaskItemBoxBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (XueStuStudyCalendarTaskItemBoxBinding)bind(_bindingComponent, view, R.layout.xue_stu_study_calendar_task_item_box);
  }
}
