/*
 * Gives typed access to the four views of the mine_fragment_models_item_land layout and holds the
 * single bindable row item. Callers get an instance through inflate or bind. A concrete subclass
 * implements setItem and pushes the item's values into the views.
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
import com.sybenor.sybenor.mine.viewmodel.MineViewModel;

public abstract class MineFragmentModelsItemLandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Written only by the subclass's setItem, so it stays null until an item is assigned and getItem
   * returns null before that.
   */
  @Bindable
  protected MineViewModel.MineLandModelsItem mItem;

  /**
   * The four views arrive already looked up by the subclass, in this parameter order;
   * _localFieldCount tells the base class how many observable fields it will watch.
   */
  protected MineFragmentModelsItemLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView info,
      AppCompatImageView arrow, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.info = info;
    this.arrow = arrow;
    this.name = name;
  }

  public abstract void setItem(@Nullable MineViewModel.MineLandModelsItem item);

  @Nullable
  public MineViewModel.MineLandModelsItem getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot decides whether the inflated row is
   * added to root or only takes its layout params from root.
   */
  @NonNull
  public static MineFragmentModelsItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineFragmentModelsItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentModelsItemLandBinding>inflateInternal(inflater, R.layout.mine_fragment_models_item_land, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and no parent layout params are applied.
   */
  @NonNull
  public static MineFragmentModelsItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineFragmentModelsItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentModelsItemLandBinding>inflateInternal(inflater, R.layout.mine_fragment_models_item_land, null, false, component);
  }

  /**
   * The cast assumes the view is the root of an inflated mine_fragment_models_item_land layout.
   */
  public static MineFragmentModelsItemLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineFragmentModelsItemLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineFragmentModelsItemLandBinding)bind(component, view, R.layout.mine_fragment_models_item_land);
  }
}
