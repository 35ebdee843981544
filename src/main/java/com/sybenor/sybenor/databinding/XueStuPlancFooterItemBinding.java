/*
 * Declares the typed binding for the xue_stu_planc_footer_item layout, holding its icon and status
 * text views and the StudyCoursePlanCFooterItem that drives them. A subclass implements setItem.
 * The static inflate and bind methods create or attach instances, and each default-component
 * overload delegates to the deprecated one that passes the layout id to ViewDataBinding.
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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

public abstract class XueStuPlancFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusText;

  /**
   * getItem returns this field as last stored by setItem; nothing here copies or checks it.
   */
  @Bindable
  protected StudyCoursePlanCFragmentViewModel.StudyCoursePlanCFooterItem mItem;

  /**
   * Receives views already mapped from the layout; the subclass picks which mapped slot feeds each
   * parameter.
   */
  protected XueStuPlancFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.statusText = statusText;
  }

  public abstract void setItem(
      @Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCFooterItem item);

  @Nullable
  public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCFooterItem getItem() {
    return mItem;
  }

  @NonNull
  public static XueStuPlancFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlancFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type; with attachToRoot false, root is not made the parent of the
    // new view.
    return ViewDataBinding.<XueStuPlancFooterItemBinding>inflateInternal(inflater, R.layout.xue_stu_planc_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuPlancFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlancFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding getRoot() to a container.
    return ViewDataBinding.<XueStuPlancFooterItemBinding>inflateInternal(inflater, R.layout.xue_stu_planc_footer_item, null, false, component);
  }

  public static XueStuPlancFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuPlancFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from xue_stu_planc_footer_item; the base bind looks up the binding
    // for that layout id.
    return (XueStuPlancFooterItemBinding)bind(component, view, R.layout.xue_stu_planc_footer_item);
  }
}
