/*
 * Declares the typed handle for the recent-course list layout. It exposes public final references
 * to the back image, empty-state view, list, loading indicator, pull-to-refresh container and
 * title views, and holds the bound view model. The static inflate and bind factories all target
 * the same layout resource: inflate goes through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * one. setViewModel is abstract so the concrete subclass can record what needs rebinding.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel;
import com.sybenor.sybenor.widget.CommonEmptyView;
import com.sybenor.sybenor.widget.LoadingView;

public abstract class StudyCourseRecentListFragmentBinding extends ViewDataBinding {
  public final AppCompatImageView backImage;

  public final CommonEmptyView emptyView;

  public final RecyclerView recyclerView;

  public final LoadingView loadingView;

  public final SmartRefreshLayout refreshLayout;

  public final AppCompatTextView titleText;

  public final ConstraintLayout titleBar;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it, and the concrete
   * subclass reads it on every rebind.
   */
  @Bindable
  protected StudyCourseRecentListFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the view
   * references arrive already resolved from the inflated hierarchy.
   */
  protected StudyCourseRecentListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, CommonEmptyView emptyView,
      RecyclerView recyclerView, LoadingView loadingView, SmartRefreshLayout refreshLayout,
      AppCompatTextView titleText, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(StudyCourseRecentListFragmentViewModel viewModel);

  public StudyCourseRecentListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static StudyCourseRecentListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseRecentListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StudyCourseRecentListFragmentBinding>inflateInternal(inflater, R.layout.study_course_recent_list_fragment, root, attachToRoot, component);
  }

  public static StudyCourseRecentListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseRecentListFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<StudyCourseRecentListFragmentBinding>inflateInternal(inflater, R.layout.study_course_recent_list_fragment, null, false, component);
  }

  public static StudyCourseRecentListFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseRecentListFragmentBinding bind(View view,
      Object component) {
    // Wraps a view already inflated from this layout; the cast relies on that view belonging to
    // this layout resource.
    return (StudyCourseRecentListFragmentBinding)bind(component, view, R.layout.study_course_recent_list_fragment);
  }
}
