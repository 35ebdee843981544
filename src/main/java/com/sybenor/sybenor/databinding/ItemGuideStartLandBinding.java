/*
 * Base binding for the item_guide_start_land layout, the counterpart of ItemGuideStartBinding with
 * one ball image instead of two. It exposes the layout's views as public final fields and keeps
 * the bindable GuideItem in mItem. Its inflate and bind factories all resolve
 * R.layout.item_guide_start_land, using DataBindingUtil.getDefaultComponent() where no component
 * is given, and subclasses implement setItem.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.guide.viewmodel.GuideActivityViewModel;

public abstract class ItemGuideStartLandBinding extends ViewDataBinding {
  public final AppCompatImageView ball1Image;

  public final View background;

  public final AppCompatImageView image2;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final AppCompatImageView image1;

  /**
   * Stays null until a subclass's setItem stores an item; getItem returns whatever is there.
   */
  @Bindable
  protected GuideActivityViewModel.GuideItem mItem;

  protected ItemGuideStartLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ball1Image, View background, AppCompatImageView image2,
      Guideline guideline1, Guideline guideline2, AppCompatImageView image1) {
    // Only assigns fields: the views arrive already cast by the subclass from its mapped bindings
    // array, and _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ball1Image = ball1Image;
    this.background = background;
    this.image2 = image2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.image1 = image1;
  }

  public abstract void setItem(GuideActivityViewModel.GuideItem item);

  public GuideActivityViewModel.GuideItem getItem() {
    return mItem;
  }

  public static ItemGuideStartLandBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideStartLandBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Only the overloads taking a component reach inflateInternal; the others just fill in the
    // default component or a null, unattached parent.
    return ViewDataBinding.<ItemGuideStartLandBinding>inflateInternal(inflater, R.layout.item_guide_start_land, root, attachToRoot, component);
  }

  public static ItemGuideStartLandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideStartLandBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemGuideStartLandBinding>inflateInternal(inflater, R.layout.item_guide_start_land, null, false, component);
  }

  public static ItemGuideStartLandBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideStartLandBinding bind(View view, Object component) {
    // view must be the root of an inflated item_guide_start_land layout, because the binding is
    // looked up by that layout id.
    return (ItemGuideStartLandBinding)bind(component, view, R.layout.item_guide_start_land);
  }
}
