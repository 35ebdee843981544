/*
 * Gives typed access to the watch-playback alert dialog layout: a title, a message, a "no remind"
 * check box inside its own layout, a divider, and confirm and cancel buttons inside a button
 * layout. No variables or bindable properties are declared, so the binding only hands views to
 * callers. Reading the check box, setting texts and attaching click handlers are left to callers.
 * The static overloads resolve through this layout's resource id, and the ones without a component
 * pass DataBindingUtil's default component on.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class XueStuDialogWatchPlaybackAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final AppCompatCheckBox noRemindCheckBox;

  @NonNull
  public final TextView titleView;

  protected XueStuDialogWatchPlaybackAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView messageView, LinearLayout buttonLayout,
      LinearLayout checkboxLayout, View divider, AppCompatCheckBox noRemindCheckBox,
      TextView confirmButton, TextView cancelButton) {
    // Must precede the field assignments, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.buttonLayout = buttonLayout;
    this.checkboxLayout = checkboxLayout;
    this.divider = divider;
    this.noRemindCheckBox = noRemindCheckBox;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static XueStuDialogWatchPlaybackAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog content to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuDialogWatchPlaybackAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XueStuDialogWatchPlaybackAlertBinding>inflateInternal(inflater, R.layout.xue_stu_dialog_watch_playback_alert, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuDialogWatchPlaybackAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuDialogWatchPlaybackAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false gives detached content, as a dialog typically needs before
    // setting it as its view.
    return ViewDataBinding.<XueStuDialogWatchPlaybackAlertBinding>inflateInternal(inflater, R.layout.xue_stu_dialog_watch_playback_alert, null, false, component);
  }

  public static XueStuDialogWatchPlaybackAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuDialogWatchPlaybackAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the base bind returns for this layout id.
    return (XueStuDialogWatchPlaybackAlertBinding)bind(component, view, R.layout.xue_stu_dialog_watch_playback_alert);
  }
}
