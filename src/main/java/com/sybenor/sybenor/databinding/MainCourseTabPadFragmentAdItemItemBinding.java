/*
 * Declares a typed binding for the ad item-item layout that holds one bindable item and offers
 * static inflate and bind entry points. Each non-deprecated entry passes DataBindingUtil's default
 * component to a deprecated overload. That overload inflates or binds
 * R.layout.main_course_tab_pad_fragment_ad_item_item and casts the result to this type. A subclass
 * supplies setItem.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPadFragmentAdItemItemBinding extends ViewDataBinding {
  /**
   * Read by getItem and written by the subclass's setItem, which must also mark the binding dirty
   * so the views refresh.
   */
  @Bindable
  protected MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem mItem;

  protected MainCourseTabPadFragmentAdItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change only when the
   * pending bindings run, not during this call.
   */
  public abstract void setItem(MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem item);

  public MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainCourseTabPadFragmentAdItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainCourseTabPadFragmentAdItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because this layout id inflates to this binding type; a null root with
    // attachToRoot false yields a detached view.
    return (MainCourseTabPadFragmentAdItemItemBinding)inflateInternal(inflater, R.layout.main_course_tab_pad_fragment_ad_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainCourseTabPadFragmentAdItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainCourseTabPadFragmentAdItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (MainCourseTabPadFragmentAdItemItemBinding)inflateInternal(inflater, R.layout.main_course_tab_pad_fragment_ad_item_item, null, false, component);
  }

  public static MainCourseTabPadFragmentAdItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainCourseTabPadFragmentAdItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (MainCourseTabPadFragmentAdItemItemBinding)bind(component, view, R.layout.main_course_tab_pad_fragment_ad_item_item);
  }
}
