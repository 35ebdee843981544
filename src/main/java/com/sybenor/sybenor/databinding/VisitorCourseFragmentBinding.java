/*
 * Binding type for the visitor course screen: it exposes the layout's list, loading view,
 * pull-to-refresh container and status bar as fields, holds the bindable view model, and offers
 * inflate and bind factories tied to the visitor_course_fragment layout. setViewModel is abstract,
 * so storing the view model and applying it to the views is left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;
import com.sybenor.sybenor.widget.CommonStatusbar;
import com.sybenor.sybenor.widget.LoadingView;

public abstract class VisitorCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonStatusbar statusBar;

  /**
   * Read back by getViewModel, so it stays null until setViewModel stores a view model.
   */
  @Bindable
  protected VisitorCourseViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout, in the order recyclerView,
   * loadingView, refreshLayout, statusBar.
   */
  protected VisitorCourseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LoadingView loadingView,
      SmartRefreshLayout refreshLayout, CommonStatusbar statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
  }

  /**
   * The implementation has to store the view model in mViewModel for getViewModel to return it; a
   * null view model is accepted.
   */
  public abstract void setViewModel(@Nullable VisitorCourseViewModel viewModel);

  @Nullable
  public VisitorCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static VisitorCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitorCourseFragmentBinding>inflateInternal(inflater, R.layout.visitor_course_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the screen's root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static VisitorCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisitorCourseFragmentBinding>inflateInternal(inflater, R.layout.visitor_course_fragment, null, false, component);
  }

  public static VisitorCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorCourseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns the binding for this layout id, and the cast relies on the view
    // having been inflated from visitor_course_fragment.
    return (VisitorCourseFragmentBinding)bind(component, view, R.layout.visitor_course_fragment);
  }
}
