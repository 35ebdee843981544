/*
 * Exposes the lottie view, the root ConstraintLayout and the title MaterialTextView of
 * visitor_navigation_item_view, with static factories that inflate the layout or bind an existing
 * tree. The root itself is public as rootLayout, and no view-model slot is declared.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.main.FixedLottieView;

public abstract class VisitorNavigationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FixedLottieView lottieView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * The subclass passes the views already cast, and each is stored once into a final field.
   */
  protected VisitorNavigationItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FixedLottieView lottieView, ConstraintLayout rootLayout,
      MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static VisitorNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or at the parentless variant, both naming
    // visitor_navigation_item_view.
    return ViewDataBinding.<VisitorNavigationItemViewBinding>inflateInternal(inflater, R.layout.visitor_navigation_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static VisitorNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller adds the returned root to a container.
    return ViewDataBinding.<VisitorNavigationItemViewBinding>inflateInternal(inflater, R.layout.visitor_navigation_item_view, null, false, component);
  }

  public static VisitorNavigationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorNavigationItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from visitor_navigation_item_view.
    return (VisitorNavigationItemViewBinding)bind(component, view, R.layout.visitor_navigation_item_view);
  }
}
