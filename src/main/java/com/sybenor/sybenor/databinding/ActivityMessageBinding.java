/*
 * Declares the binding for activity_message, exposing a FrameLayout container, a CustomTitleBar
 * and a bindable MessageActivityViewModel. Subclasses pass both views through the constructor and
 * must implement setViewModel. The static inflate and bind overloads create the binding from
 * activity_message or attach it to an existing view. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, so every route ends in
 * inflateInternal or the base bind.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.CustomTitleBar;
import com.sybenor.sybenor.message.viewmodel.MessageActivityViewModel;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final CustomTitleBar titleBar;

  @Bindable
  protected MessageActivityViewModel viewModel;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CustomTitleBar titleBar) {
    // Both views are final and set only here, so a subclass must supply them when it is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(MessageActivityViewModel viewModel);

  public MessageActivityViewModel getViewModel() {
    return viewModel;
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_message.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
