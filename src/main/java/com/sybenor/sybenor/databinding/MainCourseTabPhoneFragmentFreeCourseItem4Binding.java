/*
 * Declares the binding for the four-card free-course item layout. It holds the four CardViews and
 * the bindable item field, leaves setItem to the concrete binding class, and offers inflate and
 * bind factories tied to layout main_course_tab_phone_fragment_free_course_item_4.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

/**
 * Subclasses must implement setItem. getItem only returns the stored field.
 */
public abstract class MainCourseTabPhoneFragmentFreeCourseItem4Binding extends ViewDataBinding {
  @NonNull
  public final CardView midCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView rightContainer;

  @Bindable
  protected MainCourseViewModel.MainCourseTabFreeCourseItem item;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount tells the
   * base class how many observable slots the subclass will register.
   */
  protected MainCourseTabPhoneFragmentFreeCourseItem4Binding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView midCard, CardView secondCard, CardView firstCard,
      CardView rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.midCard = midCard;
    this.secondCard = secondCard;
    this.firstCard = firstCard;
    this.rightContainer = rightContainer;
  }

  /**
   * The implementation is expected to store the item and schedule a rebind; a null item is
   * permitted.
   */
  public abstract void setItem(@Nullable MainCourseViewModel.MainCourseTabFreeCourseItem item);

  @Nullable
  public MainCourseViewModel.MainCourseTabFreeCourseItem getItem() {
    return item;
  }

  @NonNull
  public static MainCourseTabPhoneFragmentFreeCourseItem4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads fill in DataBindingUtil's default component and defer to the
    // overload taking a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainCourseTabPhoneFragmentFreeCourseItem4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding, optionally attaching it to root.
    return ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItem4Binding>inflateInternal(
        inflater, R.layout.main_course_tab_phone_fragment_free_course_item_4, root, attachToRoot, component);
  }

  @NonNull
  public static MainCourseTabPhoneFragmentFreeCourseItem4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainCourseTabPhoneFragmentFreeCourseItem4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated without layout params from a container and is
    // not attached.
    return ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItem4Binding>inflateInternal(
        inflater, R.layout.main_course_tab_phone_fragment_free_course_item_4, null, false, component);
  }

  public static MainCourseTabPhoneFragmentFreeCourseItem4Binding bind(@NonNull View view) {
    // Binds to an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCourseTabPhoneFragmentFreeCourseItem4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this binding's layout; the layout id is passed
    // so the lookup can check it.
    return (MainCourseTabPhoneFragmentFreeCourseItem4Binding)bind(component, view, R.layout.main_course_tab_phone_fragment_free_course_item_4);
  }
}
