/*
 * Abstract binding for the visitor_navigation_view_land layout. It holds that layout's course,
 * study and mine tabs as VisitorNavigationItemLandView fields and has static inflate and bind
 * factories for it. Its shape mirrors the portrait navigation binding, but it uses its own layout
 * id and its own tab view type.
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
import com.sybenor.sybenor.visitor.view.VisitorNavigationItemLandView;

public abstract class VisitorNavigationViewLandBinding extends ViewDataBinding {
  @NonNull
  public final VisitorNavigationItemLandView courseTab;

  @NonNull
  public final VisitorNavigationItemLandView mineTab;

  @NonNull
  public final VisitorNavigationItemLandView studyTab;

  /**
   * The three tabs are received in course, study, mine order and each is stored in its matching
   * final field; the superclass gets the binding component, the root and the local field count.
   */
  protected VisitorNavigationViewLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VisitorNavigationItemLandView courseTab,
      VisitorNavigationItemLandView studyTab, VisitorNavigationItemLandView mineTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTab = courseTab;
    this.studyTab = studyTab;
    this.mineTab = mineTab;
  }

  @NonNull
  public static VisitorNavigationViewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorNavigationViewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory ends at inflateInternal with R.layout.visitor_navigation_view_land, which
    // decides which layout the returned binding wraps.
    return ViewDataBinding.<VisitorNavigationViewLandBinding>inflateInternal(inflater, R.layout.visitor_navigation_view_land, root, attachToRoot, component);
  }

  @NonNull
  public static VisitorNavigationViewLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorNavigationViewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned views are detached and get no parent layout parameters.
    return ViewDataBinding.<VisitorNavigationViewLandBinding>inflateInternal(inflater, R.layout.visitor_navigation_view_land, null, false, component);
  }

  public static VisitorNavigationViewLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorNavigationViewLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found or created for this layout id on the view is cast to the landscape type.
    return (VisitorNavigationViewLandBinding)bind(component, view, R.layout.visitor_navigation_view_land);
  }
}
