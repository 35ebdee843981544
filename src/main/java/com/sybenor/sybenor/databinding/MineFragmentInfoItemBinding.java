/*
 * Gives typed access to the views of the mine_fragment_info_item row and holds the
 * MineViewModel.MineInfoItem it shows. The factories funnel into the base class with that layout
 * id, and setItem is abstract, so the concrete binding the base class creates decides how the item
 * reaches the views. View fields are final and set once in the constructor; only the item changes
 * afterwards.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.mine.viewmodel.MineViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class MineFragmentInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FakeBoldTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FakeBoldTextView subtitleText;

  /**
   * Bindable and protected; stays null until setItem is called.
   */
  @Bindable
  protected MineViewModel.MineInfoItem mItem;

  /**
   * Parameters come in positional order, not field order, and each is stored under its own field
   * name in the body, so callers must pass every view in its exact slot.
   */
  protected MineFragmentInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleText, View divider,
      AppCompatImageView iconImage, LinearLayout contentLayout, ConstraintLayout badgeLayout,
      FakeBoldTextView nameText, AppCompatImageView arrowImage, AppCompatTextView valueText,
      ConstraintLayout itemLayout, AppCompatImageView leftIcon, AppCompatImageView imageView4,
      FakeBoldTextView subtitleText, AppCompatTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.badgeLayout = badgeLayout;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.valueText = valueText;
    this.itemLayout = itemLayout;
    this.leftIcon = leftIcon;
    // The parameter named imageView4 is stored as rightIcon, and below textView3 is stored as
    // hintText.
    this.rightIcon = imageView4;
    this.subtitleText = subtitleText;
    this.hintText = textView3;
  }

  /**
   * Accepts null.
   */
  public abstract void setItem(@Nullable MineViewModel.MineInfoItem item);

  @Nullable
  public MineViewModel.MineInfoItem getItem() {
    // Returns the last item set, or null before any has been set.
    return mItem;
  }

  @NonNull
  public static MineFragmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, so they produce the same
    // kind of binding.
    return ViewDataBinding.<MineFragmentInfoItemBinding>inflateInternal(inflater, R.layout.mine_fragment_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<MineFragmentInfoItemBinding>inflateInternal(inflater, R.layout.mine_fragment_info_item, null, false, component);
  }

  public static MineFragmentInfoItemBinding bind(@NonNull View view) {
    // Binds a row view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for mine_fragment_info_item.
    return (MineFragmentInfoItemBinding)bind(component, view, R.layout.mine_fragment_info_item);
  }
}
