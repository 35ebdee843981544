/*
 * Base binding for the course-plan fragment layout. It exposes that layout's views as final
 * fields, keeps the bindable view model, and offers static inflate and bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.study_course_plan_fragment, which leaves the data binding framework to pick the
 * concrete binding. Subclasses supply setViewModel and push the model's values into the views.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;
import com.sybenor.sybenor.widget.LoadingView;

public abstract class StudyCoursePlanFragmentBinding extends ViewDataBinding {
  /**
   * Each view reference is final and is fixed for the binding's life once the subclass constructor
   * passes it in.
   */
  @NonNull
  public final AppCompatImageView hintImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView floatText;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout unfinishLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Only a subclass's setViewModel writes this field. Until then it stays null, so getViewModel
   * can return null.
   */
  @Bindable
  protected StudyCoursePlanFragmentViewModel viewModel;

  protected StudyCoursePlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView hintImage, ConstraintLayout contentLayout, TextView floatText,
      RecyclerView planList, LoadingView loadingView, ConstraintLayout unfinishLayout,
      SmartRefreshLayout refreshLayout, ConstraintLayout topContainer) {
    // The superclass sizes its table of observed fields from the local field count, so the count
    // must match what the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintImage = hintImage;
    this.contentLayout = contentLayout;
    this.floatText = floatText;
    this.planList = planList;
    this.loadingView = loadingView;
    this.unfinishLayout = unfinishLayout;
    this.refreshLayout = refreshLayout;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(StudyCoursePlanFragmentViewModel viewModel);

  public StudyCoursePlanFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static StudyCoursePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCoursePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<StudyCoursePlanFragmentBinding>inflateInternal(inflater, R.layout.study_course_plan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCoursePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCoursePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so parent-dependent layout attributes on the root
    // element are not resolved here.
    return ViewDataBinding.<StudyCoursePlanFragmentBinding>inflateInternal(inflater, R.layout.study_course_plan_fragment, null, false, component);
  }

  public static StudyCoursePlanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCoursePlanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast holds only when the
    // view came from study_course_plan_fragment.
    return (StudyCoursePlanFragmentBinding)bind(component, view, R.layout.study_course_plan_fragment);
  }
}
