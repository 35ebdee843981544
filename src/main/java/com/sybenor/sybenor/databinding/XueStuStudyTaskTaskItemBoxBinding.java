/*
 * Declares the binding surface for the task box row layout xue_stu_study_task_task_item_box:
 * public handles to its icon and title views, the bindable box variable mBox, and static
 * factories. Each inflate overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin inflates the layout through
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated. setBox
 * is left to the concrete binding, which stores the box and schedules a rebind; getBox only
 * returns the stored field.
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

public abstract class XueStuStudyTaskTaskItemBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the box last passed to setBox, and is null until one is set.
   */
  @Bindable
  protected StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemBox mBox;

  protected XueStuStudyTaskTaskItemBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setBox(@Nullable StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemBox box);

  @Nullable
  public StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemBox getBox() {
    return mBox;
  }

  @NonNull
  public static XueStuStudyTaskTaskItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuStudyTaskTaskItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XueStuStudyTaskTaskItemBoxBinding>inflateInternal(inflater, R.layout.xue_stu_study_task_task_item_box, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuStudyTaskTaskItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuStudyTaskTaskItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<XueStuStudyTaskTaskItemBoxBinding>inflateInternal(inflater, R.layout.xue_stu_study_task_task_item_box, null, false, component);
  }

  public static XueStuStudyTaskTaskItemBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuStudyTaskTaskItemBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (XueStuStudyTaskTaskItemBoxBinding)bind(component, view, R.layout.xue_stu_study_task_task_item_box);
  }
}
