/*
 * Declares the typed handle for the course-task activity layout, whose one referenced child is
 * exposed as the public final field background. Every inflate and bind factory targets the same
 * layout resource, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class StudyCourseTaskActivityBinding extends ViewDataBinding {
  public final View background;

  /**
   * The concrete subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected StudyCourseTaskActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }

  public static StudyCourseTaskActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseTaskActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StudyCourseTaskActivityBinding>inflateInternal(inflater, R.layout.study_course_task_activity, root, attachToRoot, component);
  }

  public static StudyCourseTaskActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseTaskActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<StudyCourseTaskActivityBinding>inflateInternal(inflater, R.layout.study_course_task_activity, null, false, component);
  }

  public static StudyCourseTaskActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseTaskActivityBinding bind(View view,
      Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (StudyCourseTaskActivityBinding)bind(component, view, R.layout.study_course_task_activity);
  }
}
