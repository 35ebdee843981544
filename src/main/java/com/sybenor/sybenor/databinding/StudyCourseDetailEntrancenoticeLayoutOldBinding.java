/*
 * Gives typed access to the views of the study_course_detail_entrancenotice_layout_old layout
 * through four public final view fields plus static inflate and bind factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. Callers therefore receive an instance of this type whose
 * constructor has already stored the located views. No binding variables are declared, so the
 * class only exposes views.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class StudyCourseDetailEntrancenoticeLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final FakeBoldTextView boldText;

  /**
   * Only stores the views a subclass has already located; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected StudyCourseDetailEntrancenoticeLayoutOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, AppCompatImageView icon, View line,
      FakeBoldTextView boldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.line = line;
    this.boldText = boldText;
  }

  @NonNull
  public static StudyCourseDetailEntrancenoticeLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which DataBindingUtil returns as null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailEntrancenoticeLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyCourseDetailEntrancenoticeLayoutOldBinding>inflateInternal(inflater, R.layout.study_course_detail_entrancenotice_layout_old, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailEntrancenoticeLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailEntrancenoticeLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyCourseDetailEntrancenoticeLayoutOldBinding>inflateInternal(inflater, R.layout.study_course_detail_entrancenotice_layout_old, null, false, component);
  }

  public static StudyCourseDetailEntrancenoticeLayoutOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseDetailEntrancenoticeLayoutOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view should come from this
    // same layout.
    return (StudyCourseDetailEntrancenoticeLayoutOldBinding)bind(component, view, R.layout.study_course_detail_entrancenotice_layout_old);
  }
}
