/*
 * Binds the study_course_task_fragment layout to a StudyCourseTaskFragmentViewModel. The class
 * holds typed references to the layout's views and the bindable view model. Static factories
 * either inflate the layout or attach to an already inflated view, and each returns a binding of
 * this type. Subclasses supply setViewModel, which decides how a new model reaches the views.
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;
import com.sybenor.sybenor.widget.LoadingView;

public abstract class StudyCourseTaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout planUnfinishLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView todoTaskRecyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ConstraintLayout topContainer;

  @Bindable
  protected StudyCourseTaskFragmentViewModel mViewModel;

  protected StudyCourseTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, RecyclerView planRecyclerView, LoadingView loadingView,
      ConstraintLayout planUnfinishLayout, SmartRefreshLayout refreshLayout,
      RecyclerView todoTaskRecyclerView, AppCompatTextView titleText, ConstraintLayout titleBar,
      ConstraintLayout topContainer) {
    // The subclass passes the views in this fixed order, and _localFieldCount tells the base class
    // how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.planRecyclerView = planRecyclerView;
    this.loadingView = loadingView;
    this.planUnfinishLayout = planUnfinishLayout;
    this.refreshLayout = refreshLayout;
    this.todoTaskRecyclerView = todoTaskRecyclerView;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the views change on a later
   * pass and not during this call.
   */
  public abstract void setViewModel(@Nullable StudyCourseTaskFragmentViewModel viewModel);

  @Nullable
  public StudyCourseTaskFragmentViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static StudyCourseTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this overload behaves like the
    // four-argument one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot have the usual LayoutInflater meaning, and the parent supplies
    // layout params even when attachToRoot is false.
    return ViewDataBinding.<StudyCourseTaskFragmentBinding>inflateInternal(inflater, R.layout.study_course_task_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<StudyCourseTaskFragmentBinding>inflateInternal(inflater, R.layout.study_course_task_fragment, null, false, component);
  }

  public static StudyCourseTaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind for this layout id and casts the result to this binding type.
    return (StudyCourseTaskFragmentBinding)bind(component, view, R.layout.study_course_task_fragment);
  }
}
