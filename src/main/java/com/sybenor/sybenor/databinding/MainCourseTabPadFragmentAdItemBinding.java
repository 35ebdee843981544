/*
 * Abstract binding for the main_course_tab_pad_fragment_ad_item layout, exposing its indicator
 * view and ad pager and holding one bindable variable, the tab ad item. setTabAdItem is left to
 * the concrete subclass, which stores the item, marks it dirty and schedules a rebind;
 * getTabAdItem returns the stored item. Each inflate and bind overload reaches ViewDataBinding
 * with this layout's resource id, and the shorter forms fill in the default binding component.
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
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;
import com.sybenor.sybenor.widget.IndicatorView;

public abstract class MainCourseTabPadFragmentAdItemBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager2 adViewPager;

  /**
   * Written by the subclass's setter and read in executeBindings to reach the item's LiveData and
   * adapter; null is allowed.
   */
  @Bindable
  protected MainCourseViewModel.MainCourseTabAdItem mTabAdItem;

  /**
   * Field values come from the subclass after it has mapped the layout's views.
   */
  protected MainCourseTabPadFragmentAdItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorView indicatorView, ViewPager2 adViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.adViewPager = adViewPager;
  }

  /**
   * Implementations must store the item and request a rebind so that the views follow it.
   */
  public abstract void setTabAdItem(
      @Nullable MainCourseViewModel.MainCourseTabAdItem tabAdItem);

  @Nullable
  public MainCourseViewModel.MainCourseTabAdItem getTabAdItem() {
    return mTabAdItem;
  }

  @NonNull
  public static MainCourseTabPadFragmentAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCourseTabPadFragmentAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // params.
    return ViewDataBinding.<MainCourseTabPadFragmentAdItemBinding>inflateInternal(inflater, R.layout.main_course_tab_pad_fragment_ad_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainCourseTabPadFragmentAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCourseTabPadFragmentAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view later.
    return ViewDataBinding.<MainCourseTabPadFragmentAdItemBinding>inflateInternal(inflater, R.layout.main_course_tab_pad_fragment_ad_item, null, false, component);
  }

  public static MainCourseTabPadFragmentAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCourseTabPadFragmentAdItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this same layout.
    return (MainCourseTabPadFragmentAdItemBinding)bind(component, view, R.layout.main_course_tab_pad_fragment_ad_item);
  }
}
