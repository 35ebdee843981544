package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

/**
 * Typed access to the entry_subitem layout: the icon and titleText views and one bindable
 * variable, subItem.
 */
public abstract class StudyCourseDetailFragmentEntrySubitemBinding extends ViewDataBinding {
  @NonNull
  public static StudyCourseDetailFragmentEntrySubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup into which the new View will be added.
   * @param attachToRoot whether to add the new View to the ViewGroup.
   * @param component The DataBindingComponent to use while binding the View.
   * @return The instance of StudyCourseDetailFragmentEntrySubitemBinding for the inflated View.
   */
  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentEntrySubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<StudyCourseDetailFragmentEntrySubitemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_entry_subitem, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailFragmentEntrySubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent to use while binding the View.
   * @return The instance of StudyCourseDetailFragmentEntrySubitemBinding for the inflated View.
   */
  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentEntrySubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied.
    return ViewDataBinding.<StudyCourseDetailFragmentEntrySubitemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_entry_subitem, null, false, component);
  }

  public static StudyCourseDetailFragmentEntrySubitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param view The view to be bound.
   * @param component The DataBindingComponent to use while binding the View.
   * @return The instance of StudyCourseDetailFragmentEntrySubitemBinding for the inflated View.
   */
  @Deprecated
  public static StudyCourseDetailFragmentEntrySubitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (StudyCourseDetailFragmentEntrySubitemBinding)bind(component, view, R.layout.study_course_detail_fragment_entry_subitem);
  }

  /**
   * Written by setSubItem in the subclass and read through getSubItem.
   */
  @Bindable
  protected StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem mSubItem;

  @Nullable
  public StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem getSubItem() {
    return mSubItem;
  }

  /**
   * The shown implementation marks the binding dirty, notifies observers and schedules a rebind.
   */
  public abstract void setSubItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem subItem);

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass passes the views it mapped at indices 1 and 2, in this argument order.
   */
  protected StudyCourseDetailFragmentEntrySubitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }
}
