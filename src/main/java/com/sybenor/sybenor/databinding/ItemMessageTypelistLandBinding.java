/*
 * Abstract base of the landscape message-type row binding. It exposes the row's icon, container,
 * count and name views and the bindable holder variable. The static inflate and bind methods build
 * instances from the item_message_typelist_land layout, and the generated subclass handles the
 * actual view updates through setHolder.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.message.view.adapter.MessageTypeListItemHolder;

public abstract class ItemMessageTypelistLandBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatImageView iconView;
  /**
   * The container is the row root, and it receives the click listener and the activated state.
   */
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final AppCompatTextView countView;
  @NonNull
  public final AppCompatTextView nameView;
  // variables
  @Bindable
  protected MessageTypeListItemHolder holder;

  /**
   * The subclass passes the views it found by tag, so each field is set once here and never
   * changes.
   */
  protected ItemMessageTypelistLandBinding(Object bindingComponent, View root_, int localFieldCount
    , AppCompatImageView iconView, ConstraintLayout container, AppCompatTextView countView
    , AppCompatTextView nameView) {
    super(bindingComponent, root_, localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.countView = countView;
    this.nameView = nameView;
  }

  /**
   * Implementations must store the holder, mark it dirty and request a rebind. Setting the field
   * directly would skip the view update.
   */
  public abstract void setHolder(@Nullable MessageTypeListItemHolder Holder);
  @Nullable
  public MessageTypeListItemHolder getHolder() {
    return holder;
  }


  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root supplies only the layout
   * params.
   */
  @NonNull
  public static ItemMessageTypelistLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageTypelistLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the landscape row layout and returns the binding created for it,
    // cast to this type.
    return (ItemMessageTypelistLandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_typelist_land, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMessageTypelistLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageTypelistLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the inflated row has no parent layout params until it is added to a
    // container.
    return (ItemMessageTypelistLandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_typelist_land, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMessageTypelistLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageTypelistLandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This wraps a view already inflated from item_message_typelist_land. The base bind call
    // checks it against that layout id.
    return (ItemMessageTypelistLandBinding)bind(bindingComponent, view, R.layout.item_message_typelist_land);
  }
}
