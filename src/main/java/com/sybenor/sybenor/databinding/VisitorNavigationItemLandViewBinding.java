/*
 * Holds typed handles to three views of the visitor_navigation_item_land_view layout and offers
 * static factories that inflate that layout or bind an existing view tree to it. No view-model
 * slot is declared, so the binding carries views only.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.main.FixedLottieView;

public abstract class VisitorNavigationItemLandViewBinding extends ViewDataBinding {
  @NonNull
  public final FixedLottieView lottieView;

  @NonNull
  public final LinearLayout tabItemView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass passes the views already cast, and each is stored once into a final field.
   */
  protected VisitorNavigationItemLandViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FixedLottieView lottieView, LinearLayout tabItemView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.tabItemView = tabItemView;
    this.titleView = titleView;
  }

  @NonNull
  public static VisitorNavigationItemLandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorNavigationItemLandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or at the parentless variant, each naming
    // visitor_navigation_item_land_view; the layout id is what ties this class to its XML.
    return ViewDataBinding.<VisitorNavigationItemLandViewBinding>inflateInternal(inflater, R.layout.visitor_navigation_item_land_view, parent, attachToParent, component);
  }

  @NonNull
  public static VisitorNavigationItemLandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorNavigationItemLandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller must add the returned root to a container itself.
    return ViewDataBinding.<VisitorNavigationItemLandViewBinding>inflateInternal(inflater, R.layout.visitor_navigation_item_land_view, null, false, component);
  }

  public static VisitorNavigationItemLandViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorNavigationItemLandViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from visitor_navigation_item_land_view.
    return (VisitorNavigationItemLandViewBinding)bind(component, view, R.layout.visitor_navigation_item_land_view);
  }
}
