/*
 * Holds the eight views of the dialog_enter_live_loading layout as public final fields and offers
 * static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, by the constructor, from views
 * that a subclass has already found in the inflated tree.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEnterLiveLoadingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView enterLive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView enterLiveIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout enterLiveLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hint;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;
    @NonNull
    public final android.view.View progressView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subHint;

  /**
   * localFieldCount sizes the base class's table of observed fields;
   * DialogEnterLiveLoadingBindingImpl passes 0. The views are stored in the order given, so a
   * subclass must pass them in this parameter order.
   */
  protected DialogEnterLiveLoadingBinding(@Nullable Object bindingComponent, @NonNull View root
      , int localFieldCount
      , androidx.appcompat.widget.AppCompatTextView enterLive
      , androidx.appcompat.widget.AppCompatImageView enterLiveIcon
      , androidx.constraintlayout.widget.ConstraintLayout enterLiveLayout
      , androidx.appcompat.widget.AppCompatTextView hint
      , com.opensource.svgaplayer.SVGAImageView icon
      , androidx.constraintlayout.widget.ConstraintLayout progressLayout
      , android.view.View progressView
      , androidx.appcompat.widget.AppCompatTextView subHint
  ) {
    super(bindingComponent, root, localFieldCount);
    this.enterLive = enterLive;
    this.enterLiveIcon = enterLiveIcon;
    this.enterLiveLayout = enterLiveLayout;
    this.hint = hint;
    this.icon = icon;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
    this.subHint = subHint;
  }

  @NonNull
  public static DialogEnterLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters; when attachToRoot is true, the new view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogEnterLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<DialogEnterLiveLoadingBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.dialog_enter_live_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterLiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogEnterLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<DialogEnterLiveLoadingBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.dialog_enter_live_loading, null, false, component);
  }

  public static DialogEnterLiveLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static DialogEnterLiveLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated dialog_enter_live_loading layout; the cast assumes the
    // binding found for that layout id is of this type.
    return (DialogEnterLiveLoadingBinding) bind(component, view, com.sybenor.sybenor.R.layout.dialog_enter_live_loading);
  }
}
