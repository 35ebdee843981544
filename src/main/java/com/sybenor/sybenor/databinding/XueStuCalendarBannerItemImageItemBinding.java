/*
 * Declares the binding for one image page inside the calendar banner: it exposes the layout's
 * single AppCompatImageView and the bindable banner image item, and offers inflate and bind
 * factories that all resolve to the banner image item layout. Factories without a component
 * argument use DataBindingUtil's default component, and the subclass implements setItem and the
 * view updates.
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

public abstract class XueStuCalendarBannerItemImageItemBinding extends ViewDataBinding {
  /**
   * Taken from the inflated layout in the constructor and not reassigned afterwards.
   */
  public final AppCompatImageView imageView;

  /**
   * Set only through the subclass's setItem; getItem returns it unchanged, or null before any item
   * is set.
   */
  @Bindable
  protected StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem.StudyCalendarBannerItemImageItem mItem;

  protected XueStuCalendarBannerItemImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(
      @Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem.StudyCalendarBannerItemImageItem item);

  @Nullable
  public StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem.StudyCalendarBannerItemImageItem getItem() {
    return mItem;
  }

  @NonNull
  public static XueStuCalendarBannerItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XueStuCalendarBannerItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<XueStuCalendarBannerItemImageItemBinding>inflateInternal(inflater, R.layout.xue_stu_calendar_banner_item_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuCalendarBannerItemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XueStuCalendarBannerItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is unattached and has no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<XueStuCalendarBannerItemImageItemBinding>inflateInternal(inflater, R.layout.xue_stu_calendar_banner_item_image_item, null, false, component);
  }

  @NonNull
  public static XueStuCalendarBannerItemImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XueStuCalendarBannerItemImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the banner image item layout, the layout id given to
    // ViewDataBinding.bind here, for the cast to hold.
    return (XueStuCalendarBannerItemImageItemBinding) ViewDataBinding.bind(component, view, R.layout.xue_stu_calendar_banner_item_image_item);
  }
}
