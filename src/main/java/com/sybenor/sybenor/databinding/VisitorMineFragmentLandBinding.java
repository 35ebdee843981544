/*
 * Declares typed handles to six views of the visitor_mine_fragment_land layout and one
 * VisitorMineViewModel slot, plus static factories that inflate that layout or bind to an existing
 * view tree. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.visitor_mine_fragment_land. The concrete subclass supplies the views through the
 * constructor and implements setViewModel.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class VisitorMineFragmentLandBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FakeBoldTextView firstTextView;

  @NonNull
  public final FakeBoldTextView secondTextView;

  @NonNull
  public final FakeBoldTextView thirdTextView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Holds whatever setViewModel last stored, null until the first call; getViewModel returns it as
   * is.
   */
  @Bindable
  protected VisitorMineViewModel mViewModel;

  /**
   * The subclass passes the views already cast, and each one is stored once into a final field, so
   * the handles never change for the life of the binding.
   */
  protected VisitorMineFragmentLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RecyclerView recyclerView,
      FakeBoldTextView firstTextView, FakeBoldTextView secondTextView,
      FakeBoldTextView thirdTextView, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.imageView = imageView;
  }

  /**
   * The subclass stores the model, raises its dirty bit and schedules a rebind; null is accepted
   * and clears the adapter and click listeners on the next pass.
   */
  public abstract void setViewModel(@Nullable VisitorMineViewModel viewModel);

  @Nullable
  public VisitorMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VisitorMineFragmentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; attachToParent true adds the inflated root to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorMineFragmentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VisitorMineFragmentLandBinding>inflateInternal(inflater, R.layout.visitor_mine_fragment_land, parent, attachToParent, component);
  }

  @NonNull
  public static VisitorMineFragmentLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a container are not applied, and the caller must add the
    // root to a view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorMineFragmentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisitorMineFragmentLandBinding>inflateInternal(inflater, R.layout.visitor_mine_fragment_land, null, false, component);
  }

  public static VisitorMineFragmentLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorMineFragmentLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from visitor_mine_fragment_land.
    return (VisitorMineFragmentLandBinding)bind(component, view, R.layout.visitor_mine_fragment_land);
  }
}
