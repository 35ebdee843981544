/*
 * Abstract binding for the visitor_navigation_view layout. It holds the layout's three tab views
 * (course, study and mine) as public final fields and has static factories that either inflate the
 * layout or bind a view that already exists. Each non-deprecated factory supplies
 * DataBindingUtil's default component and passes the call on to its deprecated overload, which
 * hands the layout id to ViewDataBinding.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.view.VisitorNavigationItemView;

public abstract class VisitorNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final VisitorNavigationItemView courseTab;

  @NonNull
  public final VisitorNavigationItemView mineTab;

  @NonNull
  public final VisitorNavigationItemView studyTab;

  /**
   * The subclass resolves the tab views and passes them in course, study, mine order; the local
   * field count sets how many observable slots the base class tracks.
   */
  protected VisitorNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VisitorNavigationItemView courseTab, VisitorNavigationItemView studyTab,
      VisitorNavigationItemView mineTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTab = courseTab;
    this.studyTab = studyTab;
    this.mineTab = mineTab;
  }

  @NonNull
  public static VisitorNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitorNavigationViewBinding>inflateInternal(inflater, R.layout.visitor_navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static VisitorNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned views are detached and get no parent layout parameters.
    return ViewDataBinding.<VisitorNavigationViewBinding>inflateInternal(inflater, R.layout.visitor_navigation_view, null, false, component);
  }

  public static VisitorNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorNavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this layout id on the given view, and the
    // result is cast to this type.
    return (VisitorNavigationViewBinding)bind(component, view, R.layout.visitor_navigation_view);
  }
}
