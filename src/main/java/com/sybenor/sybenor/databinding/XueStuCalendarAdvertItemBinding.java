/*
 * Declares the binding type for the calendar advert layout. It exposes the layout's IndicatorView
 * and ViewPager2, keeps the bindable advert item that an implementation writes through setItem,
 * and offers static inflate and bind entry points. Every entry point resolves to
 * R.layout.xue_stu_calendar_advert_item. The overloads without a component pass DataBindingUtil's
 * default component, so they differ only in how they handle the parent and attaching.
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

public abstract class XueStuCalendarAdvertItemBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through setItem implementations; getItem reads it back, and it is null until set.
   */
  @Bindable
  protected StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem mItem;

  /**
   * _localFieldCount is the number of observable fields the implementation watches, and it is
   * passed straight to ViewDataBinding.
   */
  protected XueStuCalendarAdvertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  public abstract void setItem(@Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem item);

  @Nullable
  public StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem getItem() {
    return mItem;
  }

  @NonNull
  public static XueStuCalendarAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuCalendarAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<XueStuCalendarAdvertItemBinding>inflateInternal(inflater, R.layout.xue_stu_calendar_advert_item, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuCalendarAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuCalendarAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached.
    return ViewDataBinding.<XueStuCalendarAdvertItemBinding>inflateInternal(inflater, R.layout.xue_stu_calendar_advert_item, null, false, component);
  }

  public static XueStuCalendarAdvertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static XueStuCalendarAdvertItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (XueStuCalendarAdvertItemBinding)bind(component, view, R.layout.xue_stu_calendar_advert_item);
  }
}
