/*
 * Declares the binding type for the plan title row layout: it holds the bindable
 * StudyCoursePlanTitleItem that a subclass renders, and it offers static inflate and bind helpers
 * that all resolve to R.layout.xue_stu_plan_title_item. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one.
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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

public abstract class XueStuPlanTitleItemBinding extends ViewDataBinding {
  /**
   * Written by the concrete setTitleItem and returned unchanged by getTitleItem; null is allowed.
   */
  @Bindable
  protected StudyCoursePlanFragmentViewModel.StudyCoursePlanTitleItem mTitleItem;

  protected XueStuPlanTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleItem(
      @Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanTitleItem titleItem);

  @Nullable
  public StudyCoursePlanFragmentViewModel.StudyCoursePlanTitleItem getTitleItem() {
    return mTitleItem;
  }

  @NonNull
  public static XueStuPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the title layout and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_title_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static XueStuPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_title_item, null, false, bindingComponent);
  }

  public static XueStuPlanTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuPlanTitleItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from the title layout rather than inflating a new one.
    return (XueStuPlanTitleItemBinding)bind(bindingComponent, view, R.layout.xue_stu_plan_title_item);
  }
}
