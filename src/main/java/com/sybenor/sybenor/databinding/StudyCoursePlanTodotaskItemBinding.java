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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

public abstract class StudyCoursePlanTodotaskItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Null until a subclass's setItem runs. getItem returns it as it is, so callers may get null.
   */
  @Bindable
  protected StudyCoursePlanFragmentViewModel.StudyCoursePlanTodoTaskItem item;

  protected StudyCoursePlanTodotaskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView statusIcon,
      AppCompatTextView timeText) {
    // The local field count goes straight to the superclass, which sizes its observer table from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
  }

  public abstract void setItem(StudyCoursePlanFragmentViewModel.StudyCoursePlanTodoTaskItem item);

  public StudyCoursePlanFragmentViewModel.StudyCoursePlanTodoTaskItem getItem() {
    return item;
  }

  @NonNull
  public static StudyCoursePlanTodotaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCoursePlanTodotaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyCoursePlanTodotaskItemBinding>inflateInternal(inflater, R.layout.study_course_plan_todotask_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCoursePlanTodotaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCoursePlanTodotaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row with no parent, so parent-dependent layout attributes on its root element
    // are not resolved.
    return ViewDataBinding.<StudyCoursePlanTodotaskItemBinding>inflateInternal(inflater, R.layout.study_course_plan_todotask_item, null, false, component);
  }

  public static StudyCoursePlanTodotaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCoursePlanTodotaskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout. The cast holds only for views from
    // study_course_plan_todotask_item.
    return (StudyCoursePlanTodotaskItemBinding)bind(component, view, R.layout.study_course_plan_todotask_item);
  }
}
