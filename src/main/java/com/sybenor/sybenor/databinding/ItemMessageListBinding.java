/*
 * Defines what a binding for the R.layout.item_message_list row must provide: seven view
 * references fixed at construction, a @Bindable holder field, and static entry points that either
 * inflate that layout or bind a view already inflated from it. The factories without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. ItemMessageListBindingImpl supplies setHolder and
 * copies the holder's data into the views.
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
import com.sybenor.sybenor.message.view.adapter.MessageListItemHolder;

public abstract class ItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatImageView picView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final View lineView;

  /**
   * Current row holder. setHolder in the subclass writes it, and each rebind reads it; null means
   * no row data is bound.
   */
  @Bindable
  protected MessageListItemHolder mHolder;

  /**
   * Each view reference is stored once and never reassigned. Which mapped view fills which slot is
   * decided by the subclass constructor.
   */
  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageText, AppCompatImageView picView, ConstraintLayout itemLayout,
      AppCompatTextView timeText, AppCompatTextView titleText, AppCompatTextView extraText,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.picView = picView;
    this.itemLayout = itemLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.extraText = extraText;
    this.lineView = lineView;
  }

  /**
   * In ItemMessageListBindingImpl this stores the holder, sets a dirty bit and requests a rebind.
   * The views change later, not during this call.
   */
  public abstract void setHolder(@Nullable MessageListItemHolder holder);

  @Nullable
  public MessageListItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params; attachToParent decides whether the root
    // is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a container itself.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
  }

  public static ItemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_message_list, because bind looks up the
    // binding by that layout id.
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}
