/*
 * Binds the study_course_detail_activity layout, exposing only its background view as a final
 * field, with inflate and bind factories that pass this layout id to ViewDataBinding.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class StudyCourseDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  /**
   * Only the background view is passed in; the subclass keeps the root container itself.
   */
  protected StudyCourseDetailActivityBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }

  @NonNull
  public static StudyCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyCourseDetailActivityBinding>inflateInternal(inflater, R.layout.study_course_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyCourseDetailActivityBinding>inflateInternal(inflater, R.layout.study_course_detail_activity, null, false, component);
  }

  public static StudyCourseDetailActivityBinding bind(@NonNull View view) {
    // Returns a binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyCourseDetailActivityBinding)bind(component, view, R.layout.study_course_detail_activity);
  }
}
