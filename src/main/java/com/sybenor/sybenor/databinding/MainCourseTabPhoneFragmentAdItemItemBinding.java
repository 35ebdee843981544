/*
 * Abstract binding for one advert page that holds a bindable MainCourseTabAdItemItem and offers
 * inflate and bind factories for the main_course_tab_phone_fragment_ad_item_item layout. Each
 * overload without a component argument delegates to its deprecated Object-typed counterpart with
 * DataBindingUtil's default component. Those call inflateInternal or bind with the layout id and
 * cast the result, while the concrete subclass implements the setter and the rebinding.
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

public abstract class MainCourseTabPhoneFragmentAdItemItemBinding extends ViewDataBinding {
  /**
   * Current page model; it is null until setTabAdItemItem is called, and getTabAdItemItem returns
   * it as stored.
   */
  @Bindable
  protected MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem mTabAdItemItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected MainCourseTabPhoneFragmentAdItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and request a rebind.
   */
  public abstract void setTabAdItemItem(
      @Nullable MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem item);

  @Nullable
  public MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem getTabAdItemItem() {
    return mTabAdItemItem;
  }

  /**
   * With attachToRoot true the inflated view is added to root, as LayoutInflater does; the cast
   * relies on the layout being bound to this binding type.
   */
  @NonNull
  public static MainCourseTabPhoneFragmentAdItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainCourseTabPhoneFragmentAdItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((MainCourseTabPhoneFragmentAdItemItemBinding)inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_ad_item_item, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and leaves the view detached, passing a null root and false.
   */
  @NonNull
  public static MainCourseTabPhoneFragmentAdItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainCourseTabPhoneFragmentAdItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((MainCourseTabPhoneFragmentAdItemItemBinding)inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_ad_item_item, null, false, component));
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static MainCourseTabPhoneFragmentAdItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainCourseTabPhoneFragmentAdItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainCourseTabPhoneFragmentAdItemItemBinding)bind(component, view, R.layout.main_course_tab_phone_fragment_ad_item_item);
  }
}
