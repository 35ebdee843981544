/*
 * Declares the binding for the study-plan advert banner, with a ViewPager2, an IndicatorView and
 * the bindable advert item that drives them. Subclasses implement setAdvertItem. getAdvertItem
 * returns whatever was last stored, or null before anything is set. The static inflate and
 * bindView overloads build the binding from the layout resource or from an existing view, and they
 * use the default DataBindingComponent when none is given.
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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;
import com.sybenor.sybenor.widget.IndicatorView;

public abstract class XueStuPlanAdvertItemBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem mAdvertItem;

  /**
   * Views arrive already mapped by the subclass; the base constructor only records the component,
   * root and observable-field count.
   */
  protected XueStuPlanAdvertItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorView indicatorView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null; the implementation below then binds the pager with no adapter and a count of
   * zero.
   */
  public abstract void setAdvertItem(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem AdvertItem);

  @Nullable
  public StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem getAdvertItem() {
    return mAdvertItem;
  }

  @NonNull
  public static XueStuPlanAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlanAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XueStuPlanAdvertItemBinding>inflateInternal(inflater, R.layout.xue_stu_plan_advert_item, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuPlanAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlanAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view comes back detached.
    return ViewDataBinding.<XueStuPlanAdvertItemBinding>inflateInternal(inflater, R.layout.xue_stu_plan_advert_item, null, false, component);
  }

  public static XueStuPlanAdvertItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuPlanAdvertItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to belong to this layout, since bind picks the binding class by
    // layout id.
    return (XueStuPlanAdvertItemBinding) bind(component, view, R.layout.xue_stu_plan_advert_item);
  }
}
