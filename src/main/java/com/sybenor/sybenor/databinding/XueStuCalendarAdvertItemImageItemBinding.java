/*
 * Declares the binding type for a single advert image page. It exposes one AppCompatImageView and
 * keeps the bindable image item that an implementation's setItem writes. The static inflate and
 * bind helpers all resolve to R.layout.xue_stu_calendar_advert_item_image_item. The overloads
 * without a component fall back to DataBindingUtil's default component, so they differ only in how
 * they handle the parent and attaching.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

public abstract class XueStuCalendarAdvertItemImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem.StudyCalendarAdvertItemImageItem mItem;

  /**
   * _localFieldCount is the number of observable fields the implementation watches; imageView is
   * the view the layout resolves for this binding.
   */
  protected XueStuCalendarAdvertItemImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem.StudyCalendarAdvertItemImageItem item);

  @Nullable
  public StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem.StudyCalendarAdvertItemImageItem getItem() {
    return mItem;
  }

  @NonNull
  public static XueStuCalendarAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuCalendarAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<XueStuCalendarAdvertItemImageItemBinding>inflateInternal(inflater, R.layout.xue_stu_calendar_advert_item_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuCalendarAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuCalendarAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached.
    return ViewDataBinding.<XueStuCalendarAdvertItemImageItemBinding>inflateInternal(inflater, R.layout.xue_stu_calendar_advert_item_image_item, null, false, component);
  }

  public static XueStuCalendarAdvertItemImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static XueStuCalendarAdvertItemImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (XueStuCalendarAdvertItemImageItemBinding)bind(component, view, R.layout.xue_stu_calendar_advert_item_image_item);
  }
}
