/*
 * Exposes the seven views of the dialog_playback_download_layout layout as public final fields,
 * plus static factories that inflate or bind that layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path ends in the base bind, both with this layout
 * id. The component-less overloads use DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the views already found in the inflated tree.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPlaybackDownloadLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView alertMsgText;
    @NonNull
    public final android.widget.LinearLayout commonDialogLayout;
    /**
     * The layout's root view; DialogPlaybackDownloadLayoutBindingImpl fills it from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView middleLine;
    @NonNull
    public final android.widget.TextView quitCancel;
    @NonNull
    public final android.widget.TextView quitOk;
    @NonNull
    public final android.view.View viewLine;

  /**
   * localFieldCount sizes the base class's tracking of observed fields;
   * DialogPlaybackDownloadLayoutBindingImpl passes 0. Views are stored as passed, so callers must
   * follow this parameter order.
   */
  protected DialogPlaybackDownloadLayoutBinding(@Nullable Object bindingComponent, @NonNull View root
      , int localFieldCount
      , android.widget.TextView alertMsgText
      , android.widget.LinearLayout commonDialogLayout
      , android.widget.LinearLayout rootLayout
      , android.widget.TextView middleLine
      , android.widget.TextView quitCancel
      , android.widget.TextView quitOk
      , android.view.View viewLine
  ) {
    super(bindingComponent, root, localFieldCount);
    this.alertMsgText = alertMsgText;
    this.commonDialogLayout = commonDialogLayout;
    this.rootLayout = rootLayout;
    this.middleLine = middleLine;
    this.quitCancel = quitCancel;
    this.quitOk = quitOk;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogPlaybackDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and, if attachToRoot is true, receives the inflated view as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogPlaybackDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed as this class.
    return ViewDataBinding.<DialogPlaybackDownloadLayoutBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.dialog_playback_download_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaybackDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogPlaybackDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view has no parent layout parameters.
    return ViewDataBinding.<DialogPlaybackDownloadLayoutBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.dialog_playback_download_layout, null, false, component);
  }

  public static DialogPlaybackDownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static DialogPlaybackDownloadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated dialog_playback_download_layout layout; the result is
    // cast to this binding type.
    return (DialogPlaybackDownloadLayoutBinding) bind(component, view, com.sybenor.sybenor.R.layout.dialog_playback_download_layout);
  }
}
