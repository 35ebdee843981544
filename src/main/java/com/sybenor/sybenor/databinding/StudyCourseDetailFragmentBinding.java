/*
 * Gives typed access to the views of the study_course_detail_fragment layout through eleven public
 * final fields, and holds one bindable StudyCourseDetailFragmentViewModel. A subclass implements
 * setViewModel, and getViewModel returns whatever mViewModel currently holds. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * both with this layout id.
 */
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;
import com.sybenor.sybenor.widget.LoadingView;

public abstract class StudyCourseDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView endLessonList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @Bindable
  protected StudyCourseDetailFragmentViewModel mViewModel;

  /**
   * The views arrive already located and are only stored; _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected StudyCourseDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView backButton,
      AppCompatImageView shareButton, AppCompatTextView tipText, RecyclerView chapterList,
      LoadingView loadingView, View divider, RecyclerView endLessonList,
      SmartRefreshLayout refreshLayout, AppCompatTextView bottomText,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.tipText = tipText;
    this.chapterList = chapterList;
    this.loadingView = loadingView;
    this.divider = divider;
    this.endLessonList = endLessonList;
    this.refreshLayout = refreshLayout;
    this.bottomText = bottomText;
    this.contentLayout = contentLayout;
  }

  /**
   * Left abstract, so storing the model and any rebind it triggers belong to the subclass.
   */
  public abstract void setViewModel(@Nullable StudyCourseDetailFragmentViewModel viewModel);

  @Nullable
  public StudyCourseDetailFragmentViewModel getViewModel() {
    // Returns null if no view model has been stored yet, so callers must check before use.
    return mViewModel;
  }

  @NonNull
  public static StudyCourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and binds it in one call; when attachToRoot is true the new view is
    // added to root.
    return ViewDataBinding.<StudyCourseDetailFragmentBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parentless overload, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyCourseDetailFragmentBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment, null, false, component);
  }

  public static StudyCourseDetailFragmentBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast, so the view must have been inflated from this layout.
    return (StudyCourseDetailFragmentBinding)bind(component, view, R.layout.study_course_detail_fragment);
  }
}
