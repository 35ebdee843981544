/*
 * Declares the view fields and item variable for the task-row layout, with the binding logic left
 * to a concrete subclass's setItem. Every inflate overload passes
 * main_course_tab_phone_fragment_task_item to inflateInternal, with the default component when
 * none is given; the bind overloads attach a binding to an existing view of that layout.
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
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPhoneFragmentTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * The bound task item; its value comes through setItem in a subclass and getItem returns it as
   * set.
   */
  @Bindable
  protected MainCourseViewModel.MainCourseTabTaskItem mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected MainCourseTabPhoneFragmentTaskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleView, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
  }

  public abstract void setItem(@Nullable MainCourseViewModel.MainCourseTabTaskItem item);

  @Nullable
  public MainCourseViewModel.MainCourseTabTaskItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainCourseTabPhoneFragmentTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCourseTabPhoneFragmentTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root only when attachToRoot is true, and returns
    // the binding for it.
    return ViewDataBinding.<MainCourseTabPhoneFragmentTaskItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainCourseTabPhoneFragmentTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCourseTabPhoneFragmentTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<MainCourseTabPhoneFragmentTaskItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_task_item, null, false, component);
  }

  public static MainCourseTabPhoneFragmentTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCourseTabPhoneFragmentTaskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout; the base bind call checks it against the
    // layout id.
    return (MainCourseTabPhoneFragmentTaskItemBinding)bind(component, view, R.layout.main_course_tab_phone_fragment_task_item);
  }
}
