/*
 * Binds R.layout.visitor_mine_fragment, exposing its RecyclerView and a bindable
 * VisitorMineViewModel that a concrete subclass sets through setViewModel. Every inflate and bind
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * Callers therefore hold this abstract type while the data binding library supplies the concrete
 * instance for the view.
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

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel;

/**
 * Base type exposing the list of visitor_mine_fragment; the subclass supplies setViewModel and
 * the binding logic.
 */
public abstract class VisitorMineFragmentBinding extends ViewDataBinding {
  /**
   * The list view from the layout is assigned once in the constructor and is final, so it cannot
   * be swapped for another view later.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected VisitorMineViewModel mViewModel;

  protected VisitorMineFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The base class receives the count of observable fields the subclass will track, so this
    // value must match the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * How the model is stored and rebound is left to the subclass; getViewModel only reads
   * mViewModel back.
   */
  public abstract void setViewModel(@Nullable VisitorMineViewModel viewModel);

  @Nullable
  public VisitorMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VisitorMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set for the
    // process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VisitorMineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.visitor_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisitorMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a container.
    return (VisitorMineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.visitor_mine_fragment, null, false, component);
  }

  public static VisitorMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static ViewDataBinding.bind resolves the binding for an already inflated view;
    // the cast holds only for views of visitor_mine_fragment.
    return (VisitorMineFragmentBinding)bind(component, view, R.layout.visitor_mine_fragment);
  }
}
