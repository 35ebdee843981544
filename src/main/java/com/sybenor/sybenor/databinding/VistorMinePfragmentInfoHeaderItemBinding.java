/*
 * Abstract binding for the vistor_mine_pfragment_info_header_item layout. It holds eight views of
 * the header item (avatar and badge images, a name text, follow, fans and like count texts, and
 * two constraint layouts) and a bindable VisitorMineViewModel.VisitorMineInfoHeaderItem slot. The
 * subclass implements setInfoHeaderItem, while getInfoHeaderItem only reads the slot back. Static
 * inflate and bind factories reach ViewDataBinding with this layout's id, and the non-deprecated
 * ones supply DataBindingUtil's default component.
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
import com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class VistorMinePfragmentInfoHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final FakeBoldTextView fansCountText;

  @NonNull
  public final FakeBoldTextView followCountText;

  @NonNull
  public final FakeBoldTextView likeCountText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout statsLayout;

  /**
   * Holds the item last stored by the subclass; it is protected so the subclass can write it and
   * read it while binding.
   */
  @Bindable
  protected VisitorMineViewModel.VisitorMineInfoHeaderItem mInfoHeaderItem;

  /**
   * Parameters arrive in this order: root layout, avatar, name, stats layout, follow, fans, like,
   * badge. That differs from the field declaration order, but each value goes to its same-named
   * field.
   */
  protected VistorMinePfragmentInfoHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView avatarImage,
      AppCompatTextView nameText, ConstraintLayout statsLayout, FakeBoldTextView followCountText,
      FakeBoldTextView fansCountText, FakeBoldTextView likeCountText, AppCompatImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.statsLayout = statsLayout;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.likeCountText = likeCountText;
    this.badgeIcon = badgeIcon;
  }

  public abstract void setInfoHeaderItem(
      @Nullable VisitorMineViewModel.VisitorMineInfoHeaderItem infoHeaderItem);

  @Nullable
  public VisitorMineViewModel.VisitorMineInfoHeaderItem getInfoHeaderItem() {
    // Null until the subclass stores an item.
    return mInfoHeaderItem;
  }

  @NonNull
  public static VistorMinePfragmentInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VistorMinePfragmentInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which views this binding wraps.
    return ViewDataBinding.<VistorMinePfragmentInfoHeaderItemBinding>inflateInternal(inflater, R.layout.vistor_mine_pfragment_info_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static VistorMinePfragmentInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VistorMinePfragmentInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated views come back detached because no parent is passed.
    return ViewDataBinding.<VistorMinePfragmentInfoHeaderItemBinding>inflateInternal(inflater, R.layout.vistor_mine_pfragment_info_header_item, null, false, component);
  }

  public static VistorMinePfragmentInfoHeaderItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VistorMinePfragmentInfoHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding for this layout id on the view is cast to the header item type.
    return (VistorMinePfragmentInfoHeaderItemBinding)bind(component, view, R.layout.vistor_mine_pfragment_info_header_item);
  }
}
