/*
 * Holds the two views of the visitor main layout that callers use directly, along with the current
 * view model, and offers factories that inflate that layout or attach to a view already inflated
 * from it. Each factory passes the layout id to ViewDataBinding, which picks the binding class for
 * it. The overloads without a component fall back to DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.view.VisitorNavigationView;
import com.sybenor.sybenor.visitor.viewmodel.VisitorMainViewModel;

/**
 * Base type exposing the pager and the tab bar of visitor_main_fragment; the subclass supplies
 * setVisitorMainViewModel and the binding logic.
 */
public abstract class VisitorMainFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped layout slot; never reassigned.
   */
  @NonNull
  public final VisitorNavigationView navigationView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected VisitorMainViewModel mVisitorMainViewModel;

  /**
   * The local field count tells the base class how many observable fields it must track.
   */
  protected VisitorMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VisitorNavigationView navigationView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  public abstract void setVisitorMainViewModel(@Nullable VisitorMainViewModel visitorMainViewModel);

  @Nullable
  public VisitorMainViewModel getVisitorMainViewModel() {
    return mVisitorMainViewModel;
  }

  @NonNull
  public static VisitorMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a binding of this type; any other type
    // fails with ClassCastException.
    return (VisitorMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.visitor_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisitorMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without layout params from a
    // parent.
    return (VisitorMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.visitor_main_fragment, null, false, component);
  }

  public static VisitorMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout.
    return (VisitorMainFragmentBinding)bind(component, view, R.layout.visitor_main_fragment);
  }
}
