/*
 * Declares a typed binding for the pad course tab fragment layout. It exposes a ConstraintLayout,
 * a SmartRefreshLayout and included item bindings for ad, task and work, plus one bindable
 * MainCourseViewModel. The constructor registers each included binding as contained in this one.
 * The static inflate and bind methods resolve R.layout.main_course_tab_pad_fragment and cast the
 * result to this type, and setViewModel is left to a subclass.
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

import com.sybenor.sybenor.R;

public abstract class MainCourseTabPadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Included layouts are exposed as their own binding objects, so their views and variables are
   * reached through those bindings.
   */
  @NonNull
  public final com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBinding adItem;

  @NonNull
  public final com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBinding taskItem;

  @NonNull
  public final com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBinding workItem;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.sybenor.sybenor.course.viewmodel.MainCourseViewModel mViewModel;

  protected MainCourseTabPadFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBinding adItem,
      com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBinding taskItem,
      com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBinding workItem,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.adItem = adItem;
    // setContainedBinding marks adItem as contained in this binding, so a rebind request from
    // adItem is forwarded to this binding.
    setContainedBinding(this.adItem);
    this.taskItem = taskItem;
    setContainedBinding(this.taskItem);
    this.workItem = workItem;
    // Each of the three included bindings is registered right after it is assigned; a further
    // include would need the same call.
    setContainedBinding(this.workItem);
    // refreshLayout and container are plain views, not bindings, so they are not registered as
    // contained.
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel ViewModel);

  @Nullable
  public com.sybenor.sybenor.course.viewmodel.MainCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainCourseTabPadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainCourseTabPadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id inflates to this binding type.
    return (MainCourseTabPadFragmentBinding)inflateInternal(inflater, R.layout.main_course_tab_pad_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainCourseTabPadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainCourseTabPadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the returned root view
    // itself.
    return (MainCourseTabPadFragmentBinding)inflateInternal(inflater, R.layout.main_course_tab_pad_fragment, null, false, component);
  }

  public static MainCourseTabPadFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainCourseTabPadFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up this layout id for the given view and casts the binding it returns.
    return (MainCourseTabPadFragmentBinding)bind(component, view, R.layout.main_course_tab_pad_fragment);
  }
}
