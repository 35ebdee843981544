/*
 * Base binding for the item_guide_start layout: it exposes the layout's views as public final
 * fields and keeps the bindable GuideItem in mItem. It also offers static inflate and bind
 * factories, and each of them ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_guide_start. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and subclasses implement setItem.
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

public abstract class ItemGuideStartBinding extends ViewDataBinding {
  public final AppCompatImageView ball1Image;

  public final AppCompatImageView ball2Image;

  public final View background;

  public final AppCompatImageView image2;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final AppCompatImageView image1;

  /**
   * Null until a subclass's setItem stores an item; getItem returns it as is.
   */
  @Bindable
  protected GuideActivityViewModel.GuideItem mItem;

  protected ItemGuideStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ball1Image, AppCompatImageView ball2Image, View background,
      AppCompatImageView image2, Guideline guideline1, Guideline guideline2,
      AppCompatImageView image1) {
    // Only stores the views handed in by the subclass, which casts them out of its mapped bindings
    // array; the int is the number of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ball1Image = ball1Image;
    this.ball2Image = ball2Image;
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

  public static ItemGuideStartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged. With attachToRoot false,
    // LayoutInflater uses the parent only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideStartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemGuideStartBinding>inflateInternal(inflater, R.layout.item_guide_start, root, attachToRoot, component);
  }

  public static ItemGuideStartBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideStartBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemGuideStartBinding>inflateInternal(inflater, R.layout.item_guide_start, null, false, component);
  }

  public static ItemGuideStartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideStartBinding bind(View view, Object component) {
    // view must be the root of an inflated item_guide_start layout; the result is the binding
    // created for that layout id, cast to this type.
    return (ItemGuideStartBinding)bind(component, view, R.layout.item_guide_start);
  }
}
