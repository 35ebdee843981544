/*
 * Holds two final, non-null views of the item_course_topic_layout resource, a FakeBoldTextView and
 * a RecyclerView, passed in by a subclass constructor. The static inflate and bind methods hand
 * this layout's resource id to ViewDataBinding helpers. The overloads without a component argument
 * fill in DataBindingUtil's default component.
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
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class ItemCourseTopicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FakeBoldTextView boldTitleText;

  @NonNull
  public final RecyclerView courseRecyclerView;

  /**
   * _localFieldCount is forwarded to the base class, which uses it for tracking observable fields;
   * the two views are stored as given.
   */
  protected ItemCourseTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView boldTitleText, RecyclerView courseRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldTitleText = boldTitleText;
    this.courseRecyclerView = courseRecyclerView;
  }

  @NonNull
  public static ItemCourseTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates this layout id and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ItemCourseTopicLayoutBinding>inflateInternal(inflater, R.layout.item_course_topic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ItemCourseTopicLayoutBinding>inflateInternal(inflater, R.layout.item_course_topic_layout, null, false, component);
  }

  public static ItemCourseTopicLayoutBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTopicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup for this layout id, cast to this type.
    return (ItemCourseTopicLayoutBinding)bind(component, view, R.layout.item_course_topic_layout);
  }
}
