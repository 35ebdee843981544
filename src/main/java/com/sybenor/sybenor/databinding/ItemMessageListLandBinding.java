/*
 * Defines what a binding for the R.layout.item_message_list_land row must provide: the same seven
 * view slots and @Bindable holder as ItemMessageListBinding, tied to the land layout id. The
 * static factories either inflate that layout or bind a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind. ItemMessageListLandBindingImpl implements
 * setHolder and fills the views.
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

public abstract class ItemMessageListLandBinding extends ViewDataBinding {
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
   * Holder currently shown by this row. It is written by the subclass's setHolder and read on
   * every rebind; null leaves the row without data.
   */
  @Bindable
  protected MessageListItemHolder mHolder;

  /**
   * The view references are final, so a binding stays tied to the views it was built with. The
   * subclass picks which mapped view goes in each slot.
   */
  protected ItemMessageListLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * ItemMessageListLandBindingImpl stores the holder, sets dirty bit 0x1 and asks for a rebind. No
   * view is updated during this call.
   */
  public abstract void setHolder(@Nullable MessageListItemHolder holder);

  @Nullable
  public MessageListItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemMessageListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root take that parent's layout params; attachToParent controls
    // whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageListLandBinding>inflateInternal(inflater, R.layout.item_message_list_land, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMessageListLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the returned root still has to be added to a
    // container by the caller.
    return ViewDataBinding.<ItemMessageListLandBinding>inflateInternal(inflater, R.layout.item_message_list_land, null, false, component);
  }

  public static ItemMessageListLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageListLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_message_list_land, because bind resolves the
    // binding by that layout id before the cast.
    return (ItemMessageListLandBinding)bind(component, view, R.layout.item_message_list_land);
  }
}
