package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

/**
 * Typed access to the info_item layout: eight views and one bindable variable, infoItem.
 */
public abstract class StudyCourseDetailFragmentInfoItemBinding extends ViewDataBinding {
  @NonNull
  public static StudyCourseDetailFragmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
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
   * @return The instance of StudyCourseDetailFragmentInfoItemBinding for the inflated View.
   */
  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<StudyCourseDetailFragmentInfoItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailFragmentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent to use while binding the View.
   * @return The instance of StudyCourseDetailFragmentInfoItemBinding for the inflated View.
   */
  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply.
    return ViewDataBinding.<StudyCourseDetailFragmentInfoItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_info_item, null, false, component);
  }

  public static StudyCourseDetailFragmentInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param view The view to be bound.
   * @param component The DataBindingComponent to use while binding the View.
   * @return The instance of StudyCourseDetailFragmentInfoItemBinding for the inflated View.
   */
  @Deprecated
  public static StudyCourseDetailFragmentInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (StudyCourseDetailFragmentInfoItemBinding)bind(component, view, R.layout.study_course_detail_fragment_info_item);
  }

  /**
   * Written by setInfoItem in a subclass and read through getInfoItem.
   */
  @Bindable
  protected StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem mInfoItem;

  @Nullable
  public StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem getInfoItem() {
    return mInfoItem;
  }

  /**
   * Abstract so that the implementation decides whether a new value schedules a rebind.
   */
  public abstract void setInfoItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem infoItem);

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final FakeBoldTextView boldTitleText;

  /**
   * Argument order is the contract with the subclass, and each view lands in the field of the same
   * name. Swapping titleText and subtitleText, or container and headerLayout, compiles fine
   * because each pair shares a type.
   */
  protected StudyCourseDetailFragmentInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, ConstraintLayout container,
      ConstraintLayout headerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      RecyclerView recyclerView, AppCompatTextView moreText, FakeBoldTextView boldTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.moreText = moreText;
    this.boldTitleText = boldTitleText;
  }
}
