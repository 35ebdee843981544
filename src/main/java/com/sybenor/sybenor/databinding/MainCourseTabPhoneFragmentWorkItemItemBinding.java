/*
 * Binds the course work-item row layout to one MainCourseTabWorkItemItem and exposes the row's
 * image view to callers. Every static factory funnels into the base class's inflateInternal or
 * bind with the same layout resource, so the binding returned is the concrete subclass that
 * implements setItem. The item field is written only through that setItem, and getItem returns
 * whatever was last set.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPhoneFragmentWorkItemItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found in the inflated layout; final, so it
   * cannot be swapped after binding.
   */
  @NonNull
  public final AppCompatImageView appImage;

  /**
   * Bindable so a change can be announced through notifyPropertyChanged; protected so the
   * implementing subclass writes it in setItem.
   */
  @Bindable
  protected MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem mItem;

  protected MainCourseTabPhoneFragmentWorkItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appImage = appImage;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted, and the next bind pass
   * then feeds null values to the row's views.
   */
  public abstract void setItem(
      @Nullable MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem item);

  @Nullable
  public MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainCourseTabPhoneFragmentWorkItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated row is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCourseTabPhoneFragmentWorkItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainCourseTabPhoneFragmentWorkItemItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_work_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainCourseTabPhoneFragmentWorkItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCourseTabPhoneFragmentWorkItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<MainCourseTabPhoneFragmentWorkItemItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_work_item_item, null, false, component);
  }

  public static MainCourseTabPhoneFragmentWorkItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCourseTabPhoneFragmentWorkItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (MainCourseTabPhoneFragmentWorkItemItemBinding)bind(component, view, R.layout.main_course_tab_phone_fragment_work_item_item);
  }
}
