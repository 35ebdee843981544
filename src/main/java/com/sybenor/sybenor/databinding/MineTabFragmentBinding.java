/*
 * Declares the typed binding for the mine_tab_fragment layout: it holds the RecyclerView and
 * SmartRefreshLayout found in that layout and a MineViewModel variable, and leaves applying that
 * variable to a subclass through setMineViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.mine_tab_fragment, and the shorter forms
 * supply DataBindingUtil's default component.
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
import com.sybenor.sybenor.mine.viewmodel.MineViewModel;

public abstract class MineTabFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only by a subclass's setMineViewModel; the getter returns it as stored, null until a
   * view model is set.
   */
  @Bindable
  protected MineViewModel mMineViewModel;

  protected MineTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMineViewModel(@Nullable MineViewModel MineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  @NonNull
  public static MineTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineTabFragmentBinding>inflateInternal(inflater, R.layout.mine_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params come from no container.
    return ViewDataBinding.<MineTabFragmentBinding>inflateInternal(inflater, R.layout.mine_tab_fragment, null, false, component);
  }

  public static MineTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated mine_tab_fragment layout.
    return (MineTabFragmentBinding)bind(component, view, R.layout.mine_tab_fragment);
  }
}
