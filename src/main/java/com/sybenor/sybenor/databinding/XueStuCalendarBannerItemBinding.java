/*
 * Declares the binding for the calendar banner layout: it exposes the layout's IndicatorView and
 * ViewPager2, holds the bindable banner item, and offers inflate and bind factories that all
 * resolve to the banner item layout resource. Factories without a component argument pass
 * DataBindingUtil's default component, and the subclass supplies setItem and the actual view
 * updates.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;
import com.sybenor.sybenor.widget.IndicatorView;

public abstract class XueStuCalendarBannerItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found in the inflated layout; the subclass
   * applies its styling and count.
   */
  public final IndicatorView indicatorView;

  public final ViewPager2 viewPager;

  /**
   * Written only by setItem in the subclass; getItem returns it as stored, so it is null until an
   * item is set.
   */
  @Bindable
  protected StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem mItem;

  protected XueStuCalendarBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorView indicatorView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  public abstract void setItem(
      @Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem item);

  @Nullable
  public StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem getItem() {
    return mItem;
  }

  @NonNull
  public static XueStuCalendarBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XueStuCalendarBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the banner item layout and returns its binding; with attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<XueStuCalendarBannerItemBinding>inflateInternal(inflater, R.layout.xue_stu_calendar_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuCalendarBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XueStuCalendarBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root view is detached and carries no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<XueStuCalendarBannerItemBinding>inflateInternal(inflater, R.layout.xue_stu_calendar_banner_item, null, false, component);
  }

  @NonNull
  public static XueStuCalendarBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XueStuCalendarBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the banner item layout, the layout id passed to
    // ViewDataBinding.bind here.
    return (XueStuCalendarBannerItemBinding) ViewDataBinding.bind(component, view, R.layout.xue_stu_calendar_banner_item);
  }
}
