/*
 * Holds the empty-state item layout's image and two texts, together with the bindable empty item
 * they display. The item is stored in the protected field mItem. The concrete subclass's setItem
 * writes that field and schedules a rebind, and getItem returns whatever was last stored there.
 * The static inflate and bind overloads behave like those of the other layouts in this package.
 * The ones without a component pass DataBindingUtil's default component on, and all of them
 * resolve through this layout's resource id.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

public abstract class XueStuCourseListEmptyItemBinding extends ViewDataBinding {
  @Bindable
  protected StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem mItem;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected XueStuCourseListEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImage, TextView titleText, TextView subtitleText) {
    // The concrete subclass passes bindings slots 1, 3 and 2 in this parameter order, so the slot
    // numbers do not follow the argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Null is allowed; the concrete binding then clears both texts and the click handler on the next
   * rebind.
   */
  public abstract void setItem(@Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem item);

  @Nullable
  public StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem getItem() {
    // Returns the stored reference without triggering a rebind; it is null until setItem is first
    // called.
    return mItem;
  }

  @NonNull
  public static XueStuCourseListEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuCourseListEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XueStuCourseListEmptyItemBinding>inflateInternal(inflater, R.layout.xue_stu_course_list_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuCourseListEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuCourseListEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root gives a detached view with no parent-derived layout params.
    return ViewDataBinding.<XueStuCourseListEmptyItemBinding>inflateInternal(inflater, R.layout.xue_stu_course_list_empty_item, null, false, component);
  }

  public static XueStuCourseListEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuCourseListEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the base bind returns for this layout id.
    return (XueStuCourseListEmptyItemBinding)bind(component, view, R.layout.xue_stu_course_list_empty_item);
  }
}
