/*
 * Abstract binding for the course-discount item layout. It holds the layout's eight views as
 * public final fields and offers static factories that either inflate the layout or bind an
 * existing view, with ViewDataBinding resolving the concrete binding class. The non-deprecated
 * overloads pass the default DataBindingComponent; the deprecated ones take a component
 * explicitly.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class ItemCourseDiscountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseDiscountBg;

  @NonNull
  public final ConstraintLayout courseDiscountRoot;

  @NonNull
  public final FakeBoldTextView courseDiscountTitle;

  @NonNull
  public final TextView courseDiscountNote;

  @NonNull
  public final TextView courseDiscountSubject;

  @NonNull
  public final TextView courseDiscountToBuy;

  @NonNull
  public final FakeBoldTextView courseDiscountPrice;

  @NonNull
  public final TextView tvCoursePriceOld;

  /**
   * Subclasses must pass the views in exactly this order. _localFieldCount is the number of
   * observable slots the concrete binding tracks.
   */
  protected ItemCourseDiscountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView courseDiscountBg, ConstraintLayout courseDiscountRoot,
      FakeBoldTextView courseDiscountTitle, TextView courseDiscountNote,
      TextView courseDiscountSubject, TextView courseDiscountToBuy,
      FakeBoldTextView courseDiscountPrice, TextView tvCoursePriceOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseDiscountBg = courseDiscountBg;
    this.courseDiscountRoot = courseDiscountRoot;
    this.courseDiscountTitle = courseDiscountTitle;
    this.courseDiscountNote = courseDiscountNote;
    this.courseDiscountSubject = courseDiscountSubject;
    this.courseDiscountToBuy = courseDiscountToBuy;
    this.courseDiscountPrice = courseDiscountPrice;
    this.tvCoursePriceOld = tvCoursePriceOld;
  }

  /**
   * Uses the process-wide default component. attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ItemCourseDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDiscountFragmentBinding>inflateInternal(inflater, R.layout.item_course_discount_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and takes no layout params from a
   * container.
   */
  @NonNull
  public static ItemCourseDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDiscountFragmentBinding>inflateInternal(inflater, R.layout.item_course_discount_fragment, null, false, component);
  }

  /**
   * The view must be the root of item_course_discount_fragment. The result of the shared bind is
   * cast to this type.
   */
  public static ItemCourseDiscountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDiscountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseDiscountFragmentBinding)bind(component, view, R.layout.item_course_discount_fragment);
  }
}
