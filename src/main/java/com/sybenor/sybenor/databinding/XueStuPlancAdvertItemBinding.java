/*
 * Declares the binding type for the advert row layout xue_stu_planc_advert_item. It exposes that
 * layout's IndicatorView and ViewPager2 as final fields and holds a bindable
 * StudyCoursePlanCAdvertItem for a subclass to render. The constructor stores the two views it is
 * given. Every static inflate and bind helper resolves to that layout, and each overload without a
 * component passes DataBindingUtil's default component to the deprecated overload that takes one.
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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;
import com.sybenor.sybenor.widget.IndicatorView;

public abstract class XueStuPlancAdvertItemBinding extends ViewDataBinding {

  /**
   * Set once by the constructor and never reassigned.
   */
  public final IndicatorView indicatorView;

  public final ViewPager2 viewPager;

  /**
   * Written by the concrete setAdvertItem and returned by getAdvertItem; null is allowed.
   */
  @Bindable
  protected StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem mAdvertItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the two views are stored as given.
   */
  protected XueStuPlancAdvertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  /**
   * A subclass stores the item and decides how and when the row is rebound.
   */
  public abstract void setAdvertItem(
      @Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem advertItem);

  @Nullable
  public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem getAdvertItem() {
    return mAdvertItem;
  }

  @NonNull
  public static XueStuPlancAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlancAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the advert layout and returns its binding; the cast narrows it to
    // this type.
    return (XueStuPlancAdvertItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_planc_advert_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static XueStuPlancAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlancAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return (XueStuPlancAdvertItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_planc_advert_item, null, false, bindingComponent);
  }

  public static XueStuPlancAdvertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuPlancAdvertItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from the advert layout instead of inflating a new one.
    return (XueStuPlancAdvertItemBinding)bind(bindingComponent, view, R.layout.xue_stu_planc_advert_item);
  }
}
