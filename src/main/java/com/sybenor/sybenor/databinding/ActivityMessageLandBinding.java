/*
 * Declares the views and view model slot of the activity_message_land layout, with static
 * factories that inflate that layout or attach to an existing view of it, and leaves pushing
 * values into views to a subclass through the abstract setViewModel.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.CustomTitleBar;
import com.sybenor.sybenor.message.viewmodel.MessageActivityViewModel;

public abstract class ActivityMessageLandBinding extends ViewDataBinding {
  /**
   * Both containers are final and set once in the constructor, so they stay usable even when no
   * view model has been set.
   */
  @NonNull
  public final android.widget.FrameLayout messageListContainer;
  @NonNull
  public final android.widget.FrameLayout messageTypeContainer;
  @NonNull
  public final com.sybenor.sybenor.common.titlebar.CustomTitleBar titleBar;
  @Bindable
  protected MessageActivityViewModel viewModel;
  protected ActivityMessageLandBinding(@Nullable java.lang.Object bindingComponent, @NonNull
      View root, int localFieldCount, @NonNull FrameLayout messageListContainer,
      @NonNull FrameLayout messageTypeContainer, @NonNull CustomTitleBar titleBar) {
    // localFieldCount tells the base class how many observed fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.messageListContainer = messageListContainer;
    this.messageTypeContainer = messageTypeContainer;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable MessageActivityViewModel viewModel);

  @Nullable
  public MessageActivityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMessageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories pass DataBindingUtil's default component; the deprecated
    // overloads let callers supply their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's view is
    // not added to it.
    return ViewDataBinding.<ActivityMessageLandBinding>inflateInternal(inflater, R.layout.activity_message_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout params.
    return ViewDataBinding.<ActivityMessageLandBinding>inflateInternal(inflater, R.layout.activity_message_land, null, false, component);
  }

  @NonNull
  public static ActivityMessageLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_message_land.
    return (ActivityMessageLandBinding)bind(component, view, R.layout.activity_message_land);
  }
}
