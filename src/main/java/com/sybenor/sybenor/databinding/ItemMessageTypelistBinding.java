/*
 * Defines what a binding for the R.layout.item_message_typelist row must provide: an icon, a title
 * and a subtitle view, plus a @Bindable MessageTypeListItemHolder. The static factories either
 * inflate that layout or bind a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. A subclass must supply setHolder.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.message.view.adapter.MessageTypeListItemHolder;

public abstract class ItemMessageTypelistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Holder currently bound to this row. It is read through getHolder and stays null until a
   * subclass's setHolder writes it.
   */
  @Bindable
  protected MessageTypeListItemHolder mHolder;

  /**
   * Each view is stored once in a final field, so the binding stays tied to the views given at
   * construction.
   */
  protected ItemMessageTypelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract: each implementation decides how a new holder reaches the three views.
   */
  public abstract void setHolder(@Nullable MessageTypeListItemHolder holder);

  @Nullable
  public MessageTypeListItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemMessageTypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params; attachToParent decides whether the root
    // is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageTypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageTypelistBinding>inflateInternal(inflater, R.layout.item_message_typelist, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMessageTypelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageTypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemMessageTypelistBinding>inflateInternal(inflater, R.layout.item_message_typelist, null, false, component);
  }

  public static ItemMessageTypelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageTypelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_message_typelist, because bind resolves the
    // binding by that layout id.
    return (ItemMessageTypelistBinding)bind(component, view, R.layout.item_message_typelist);
  }
}
