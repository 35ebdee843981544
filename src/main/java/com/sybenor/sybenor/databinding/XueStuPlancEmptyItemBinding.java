/*
 * Declares the typed binding for the xue_stu_planc_empty_item layout. It holds the layout's icon,
 * hint and title views and the StudyCoursePlanCEmptyItem they show, and it leaves setItem to a
 * subclass. Instances are made through inflate or bind. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to
 * ViewDataBinding for inflation or lookup.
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

public abstract class XueStuPlancEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass's setItem writes this field and also marks the binding dirty, while getItem only
   * returns it.
   */
  @Bindable
  protected StudyCoursePlanCFragmentViewModel.StudyCoursePlanCEmptyItem mItem;

  /**
   * Takes views that were already found in the inflated layout; the subclass decides which mapped
   * view goes to each parameter.
   */
  protected XueStuPlancEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView hintText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  public abstract void setItem(
      @Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCEmptyItem item);

  @Nullable
  public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCEmptyItem getItem() {
    return mItem;
  }

  @NonNull
  public static XueStuPlancEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlancEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the result to this type; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<XueStuPlancEmptyItemBinding>inflateInternal(inflater, R.layout.xue_stu_planc_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuPlancEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlancEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<XueStuPlancEmptyItemBinding>inflateInternal(inflater, R.layout.xue_stu_planc_empty_item, null, false, component);
  }

  public static XueStuPlancEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuPlancEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from xue_stu_planc_empty_item; the base bind looks up the binding
    // for that layout id.
    return (XueStuPlancEmptyItemBinding)bind(component, view, R.layout.xue_stu_planc_empty_item);
  }
}
