/*
 * Gives typed access to the literacy course list layout, whose only exposed view is a
 * RecyclerView, and builds that binding from a layout inflater or from a view that is already
 * inflated. Each overload that takes no component fills in DataBindingUtil's default component and
 * hands off to the overload that takes one. That overload passes this layout's resource id to
 * ViewDataBinding's inflate or bind routine. The concrete subclass takes the list view from its
 * mapped bindings array and passes it to the protected constructor.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;

public abstract class XueStuCourseHolderLiteracyListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so a caller can keep the reference and set an
   * adapter or layout manager on it for as long as the binding lives.
   */
  @NonNull
  public final RecyclerView literacyCourseListView;

  protected XueStuCourseHolderLiteracyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView literacyCourseListView) {
    // Java requires the super call before the field is assigned; _localFieldCount is the number of
    // observable fields the base class tracks, and the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.literacyCourseListView = literacyCourseListView;
  }

  @NonNull
  public static XueStuCourseHolderLiteracyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuCourseHolderLiteracyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XueStuCourseHolderLiteracyListBinding>inflateInternal(inflater, R.layout.xue_stu_course_holder_literacy_list, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuCourseHolderLiteracyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuCourseHolderLiteracyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a parentless view without parent-derived layout
    // params, so the caller must attach it.
    return ViewDataBinding.<XueStuCourseHolderLiteracyListBinding>inflateInternal(inflater, R.layout.xue_stu_course_holder_literacy_list, null, false, component);
  }

  public static XueStuCourseHolderLiteracyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuCourseHolderLiteracyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the cast narrows
    // the general ViewDataBinding it returns.
    return (XueStuCourseHolderLiteracyListBinding)bind(component, view, R.layout.xue_stu_course_holder_literacy_list);
  }
}
