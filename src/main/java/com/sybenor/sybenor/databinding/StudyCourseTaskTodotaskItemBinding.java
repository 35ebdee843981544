/*
 * Binding type for one to-do task row: it holds the row's count text, icon and description views
 * plus the bindable task item, and offers inflate and bind factories tied to the
 * study_course_task_todotask_item layout. Storing the item and pushing its data into the views is
 * left to a subclass through setItem.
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

public abstract class StudyCourseTaskTodotaskItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView descText;

  /**
   * Read back by getItem, so it stays null until setItem stores an item.
   */
  @Bindable
  protected StudyCourseTaskFragmentViewModel.StudyCourseTaskTodoTaskItem mItem;

  /**
   * The views arrive already located in the inflated layout, and the count tells the base class
   * how many observable fields it watches.
   */
  protected StudyCourseTaskTodotaskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countText, AppCompatImageView icon,
      AppCompatTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.icon = icon;
    this.descText = descText;
  }

  /**
   * Left to the implementation, which has to store the item in mItem for getItem to return it; a
   * null item is accepted.
   */
  public abstract void setItem(
      @Nullable StudyCourseTaskFragmentViewModel.StudyCourseTaskTodoTaskItem item);

  @Nullable
  public StudyCourseTaskFragmentViewModel.StudyCourseTaskTodoTaskItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new row is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static StudyCourseTaskTodotaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseTaskTodotaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyCourseTaskTodotaskItemBinding>inflateInternal(inflater, R.layout.study_course_task_todotask_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static StudyCourseTaskTodotaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseTaskTodotaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyCourseTaskTodotaskItemBinding>inflateInternal(inflater, R.layout.study_course_task_todotask_item, null, false, component);
  }

  public static StudyCourseTaskTodotaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseTaskTodotaskItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns the binding for this layout id, and the cast relies on the view
    // having been inflated from that layout.
    return (StudyCourseTaskTodotaskItemBinding)bind(component, view, R.layout.study_course_task_todotask_item);
  }
}
