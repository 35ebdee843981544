/*
 * Abstract binding for the course-discount section layout. It exposes the section's title text and
 * its RecyclerView and provides inflate and bind factories keyed to item_course_discount_layout.
 * Each factory either supplies the default DataBindingComponent or, in the deprecated forms, takes
 * one explicitly.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class ItemCourseDiscountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FakeBoldTextView discountTitle;

  @NonNull
  public final RecyclerView discountRecyclerView;

  /**
   * Subclasses pass the title and then the list. _localFieldCount is the number of observable
   * slots they track.
   */
  protected ItemCourseDiscountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FakeBoldTextView discountTitle, RecyclerView discountRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountTitle = discountTitle;
    this.discountRecyclerView = discountRecyclerView;
  }

  @NonNull
  public static ItemCourseDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class registered for this layout id.
    return ViewDataBinding.<ItemCourseDiscountLayoutBinding>inflateInternal(inflater, R.layout.item_course_discount_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller adds the view itself.
    return ViewDataBinding.<ItemCourseDiscountLayoutBinding>inflateInternal(inflater, R.layout.item_course_discount_layout, null, false, component);
  }

  public static ItemCourseDiscountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDiscountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root. The shared bind's result is cast to this type.
    return (ItemCourseDiscountLayoutBinding)bind(component, view, R.layout.item_course_discount_layout);
  }
}
