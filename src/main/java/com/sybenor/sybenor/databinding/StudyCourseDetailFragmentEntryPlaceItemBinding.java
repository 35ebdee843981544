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
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

/**
 * Typed access to the study_course_detail_fragment_entry_place_item layout. It holds one bindable
 * variable, placeItem, and the concrete subclass decides how that value reaches the views.
 */
public abstract class StudyCourseDetailFragmentEntryPlaceItemBinding extends ViewDataBinding {
  @NonNull
  public static StudyCourseDetailFragmentEntryPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so both overloads inflate the
    // same layout.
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
   * @return The instance of StudyCourseDetailFragmentEntryPlaceItemBinding for the inflated View.
   */
  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentEntryPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<StudyCourseDetailFragmentEntryPlaceItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_entry_place_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailFragmentEntryPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent to use while binding the View.
   * @return The instance of StudyCourseDetailFragmentEntryPlaceItemBinding for the inflated View.
   */
  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentEntryPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<StudyCourseDetailFragmentEntryPlaceItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_entry_place_item, null, false, component);
  }

  public static StudyCourseDetailFragmentEntryPlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param view The view to be bound.
   * @param component The DataBindingComponent to use while binding the View.
   * @return The instance of StudyCourseDetailFragmentEntryPlaceItemBinding for the inflated View.
   */
  @Deprecated
  public static StudyCourseDetailFragmentEntryPlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (StudyCourseDetailFragmentEntryPlaceItemBinding)bind(component, view, R.layout.study_course_detail_fragment_entry_place_item);
  }

  @Bindable
  protected StudyCourseDetailFragmentViewModel.StudyCourseDetailEntryPlaceItem mPlaceItem;

  @Nullable
  public StudyCourseDetailFragmentViewModel.StudyCourseDetailEntryPlaceItem getPlaceItem() {
    return mPlaceItem;
  }

  /**
   * Abstract so that each implementation chooses whether a new value schedules a rebind.
   */
  public abstract void setPlaceItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailEntryPlaceItem placeItem);

  protected StudyCourseDetailFragmentEntryPlaceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
