/*
 * Declares the binding type for the xue_stu_planc_title_item layout, holding one bindable
 * StudyCoursePlanCTitleItem whose setter a subclass supplies. The static inflate and bindView
 * overloads all end in ViewDataBinding.inflateInternal or bind with that layout id, and they use
 * DataBindingUtil's default component when none is given.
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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

public abstract class XueStuPlancTitleItemBinding extends ViewDataBinding {
  /**
   * Returned by getTitleItem; null until a title item is set.
   */
  @Bindable
  protected StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTitleItem mTitleItem;

  protected XueStuPlancTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleItem(@Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTitleItem TitleItem);

  @Nullable
  public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTitleItem getTitleItem() {
    return mTitleItem;
  }

  @NonNull
  public static XueStuPlancTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlancTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XueStuPlancTitleItemBinding>inflateInternal(inflater, R.layout.xue_stu_planc_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuPlancTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlancTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached anywhere and the caller must add
    // it.
    return ViewDataBinding.<XueStuPlancTitleItemBinding>inflateInternal(inflater, R.layout.xue_stu_planc_title_item, null, false, component);
  }

  @NonNull
  public static XueStuPlancTitleItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlancTitleItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from xue_stu_planc_title_item.
    return (XueStuPlancTitleItemBinding) bind(component, view, R.layout.xue_stu_planc_title_item);
  }
}
