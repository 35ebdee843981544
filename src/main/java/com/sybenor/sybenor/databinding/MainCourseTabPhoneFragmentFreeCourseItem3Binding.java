/*
 * Abstract binding for a free-course item laid out as three cards inside a container layout,
 * keeping the item as a bindable variable whose setter is left to a subclass. Every inflate and
 * bind factory ends in ViewDataBinding with the main_course_tab_phone_fragment_free_course_item_3
 * layout, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPhoneFragmentFreeCourseItem3Binding extends ViewDataBinding {
  @Bindable
  protected MainCourseViewModel.MainCourseTabFreeCourseItem mItem;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final ConstraintLayout containerLayout;

  protected MainCourseTabPhoneFragmentFreeCourseItem3Binding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView firstCard, CardView secondCard,
      CardView thirdCard, ConstraintLayout containerLayout) {
    // _localFieldCount is the number of observable slots a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.containerLayout = containerLayout;
  }

  public abstract void setItem(@Nullable MainCourseViewModel.MainCourseTabFreeCourseItem Item);

  @Nullable
  public MainCourseViewModel.MainCourseTabFreeCourseItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainCourseTabPhoneFragmentFreeCourseItem3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCourseTabPhoneFragmentFreeCourseItem3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; the generic call types
    // the resulting binding as this class.
    return ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItem3Binding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_free_course_item_3, root, attachToRoot, component);
  }

  @NonNull
  public static MainCourseTabPhoneFragmentFreeCourseItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCourseTabPhoneFragmentFreeCourseItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied.
    return ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItem3Binding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_free_course_item_3, null, false, component);
  }

  public static MainCourseTabPhoneFragmentFreeCourseItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCourseTabPhoneFragmentFreeCourseItem3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (MainCourseTabPhoneFragmentFreeCourseItem3Binding)bind(component, view, R.layout.main_course_tab_phone_fragment_free_course_item_3);
  }
}
