/*
 * Abstract binding for the main_course_tab_phone_fragment_free_course_item layout. It holds the
 * included moreBinding, titleView and the bindable mItem, and its static inflate and bind helpers
 * all end in ViewDataBinding's inflateInternal or bind with that layout id. setItem is left
 * abstract for the concrete binding.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPhoneFragmentFreeCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final MainCourseTabPhoneFragmentFreeCourseItemMoreBinding moreBinding;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected MainCourseViewModel.MainCourseTabFreeCourseItem mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * concrete binding uses.
   */
  protected MainCourseTabPhoneFragmentFreeCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainCourseTabPhoneFragmentFreeCourseItemMoreBinding moreBinding,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreBinding = moreBinding;
    // Registers the included binding as contained in this one, so rebind requests from moreBinding
    // are passed up to this binding.
    setContainedBinding(this.moreBinding);
    this.titleView = titleView;
  }

  public abstract void setItem(
      @Nullable MainCourseViewModel.MainCourseTabFreeCourseItem item);

  @Nullable
  public MainCourseViewModel.MainCourseTabFreeCourseItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainCourseTabPhoneFragmentFreeCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCourseTabPhoneFragmentFreeCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects the binding class built for this layout; component may be null.
    return ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_free_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainCourseTabPhoneFragmentFreeCourseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCourseTabPhoneFragmentFreeCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere.
    return ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_free_course_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MainCourseTabPhoneFragmentFreeCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCourseTabPhoneFragmentFreeCourseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this abstract type.
    return (MainCourseTabPhoneFragmentFreeCourseItemBinding)bind(component, view, R.layout.main_course_tab_phone_fragment_free_course_item);
  }
}
