/*
 * Declares a typed binding for the task item layout that exposes a title text view and an image
 * view and holds one bindable MainCourseTabTaskItem. The static inflate and bind methods resolve
 * R.layout.main_course_tab_pad_fragment_task_item, passing DataBindingUtil's default component
 * when none is given, and cast the result to this type. A subclass supplies setTask.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class MainCourseTabPadFragmentTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @Bindable
  protected com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem mTask;

  protected MainCourseTabPadFragmentTaskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleView,
      androidx.appcompat.widget.AppCompatImageView imageView) {
    // Unlike the fragment binding, this constructor registers no contained bindings; it only
    // stores its two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
  }

  /**
   * Implementations store the task and schedule a rebind, so the views change only when the
   * pending bindings run.
   */
  public abstract void setTask(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem Task);

  @Nullable
  public com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabTaskItem getTask() {
    return mTask;
  }

  @NonNull
  public static MainCourseTabPadFragmentTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainCourseTabPadFragmentTaskItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because this layout id inflates to this binding type.
    return (MainCourseTabPadFragmentTaskItemBinding)inflateInternal(inflater, R.layout.main_course_tab_pad_fragment_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainCourseTabPadFragmentTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainCourseTabPadFragmentTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the returned root view
    // itself.
    return (MainCourseTabPadFragmentTaskItemBinding)inflateInternal(inflater, R.layout.main_course_tab_pad_fragment_task_item, null, false, component);
  }

  public static MainCourseTabPadFragmentTaskItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainCourseTabPadFragmentTaskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up this layout id for the given view and casts the binding it returns.
    return (MainCourseTabPadFragmentTaskItemBinding)bind(component, view, R.layout.main_course_tab_pad_fragment_task_item);
  }
}
