/*
 * Declares the binding for one image page of the advert banner. It exposes an AppCompatImageView
 * and a bindable image item that subclasses store through setImageItem. getImageItem returns the
 * last stored item, or null before any is set. The static inflate and bindView overloads build the
 * binding from the layout resource or from an existing view, and pass the default
 * DataBindingComponent when none is supplied.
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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

public abstract class XueStuPlanAdvertItemImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem.StudyPlanAdvertItemImageItem mImageItem;

  /**
   * The single mapped image view is handed in by the subclass, and the base constructor keeps the
   * component, root and field count.
   */
  protected XueStuPlanAdvertItemImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Accepts null, as the getter does.
   */
  public abstract void setImageItem(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem.StudyPlanAdvertItemImageItem ImageItem);

  @Nullable
  public StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem.StudyPlanAdvertItemImageItem getImageItem() {
    return mImageItem;
  }

  @NonNull
  public static XueStuPlanAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlanAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XueStuPlanAdvertItemImageItemBinding>inflateInternal(inflater, R.layout.xue_stu_plan_advert_item_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuPlanAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuPlanAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<XueStuPlanAdvertItemImageItemBinding>inflateInternal(inflater, R.layout.xue_stu_plan_advert_item_image_item, null, false, component);
  }

  public static XueStuPlanAdvertItemImageItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuPlanAdvertItemImageItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind chooses the binding class by layout id, so the cast expects a view inflated from this
    // layout.
    return (XueStuPlanAdvertItemImageItemBinding) bind(component, view, R.layout.xue_stu_plan_advert_item_image_item);
  }
}
