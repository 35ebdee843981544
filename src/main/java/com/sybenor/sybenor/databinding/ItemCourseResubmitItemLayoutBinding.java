/*
 * Gives typed, non-null access to the views of the item_course_resubmit_item_layout resource: two
 * RecyclerViews, several TextViews, a plain View, a ConstraintLayout root and four
 * FakeBoldTextViews. All of them are final and are filled once by the constructor a subclass
 * calls. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * ends in ViewDataBinding's bind, each with this layout's resource id. The overloads without a
 * component argument add DataBindingUtil's default component first.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class ItemCourseResubmitItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView originalFirstTeacherRv;

  @NonNull
  public final RecyclerView originalSecondTeacherRv;

  @NonNull
  public final TextView resubFlowView;

  @NonNull
  public final TextView resubmitDoubleBtn;

  @NonNull
  public final View resubmitContentLine;

  @NonNull
  public final TextView resubmitContentNote1;

  @NonNull
  public final TextView resubmitContentNote2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FakeBoldTextView boldTextView1;

  @NonNull
  public final TextView subject1CoursePriceOld;

  @NonNull
  public final FakeBoldTextView boldTextView2;

  @NonNull
  public final TextView subject2CoursePriceOld;

  @NonNull
  public final FakeBoldTextView boldTextView3;

  @NonNull
  public final FakeBoldTextView boldTextView4;

  /**
   * The parameter order is a contract with the subclass, which passes the views by position.
   * Swapping two arguments of the same type, such as two of the TextViews, would still compile but
   * would put the wrong view in each field. _localFieldCount tells the base class how many
   * observable objects to track.
   */
  protected ItemCourseResubmitItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView originalFirstTeacherRv,
      RecyclerView originalSecondTeacherRv, TextView resubFlowView, TextView resubmitDoubleBtn,
      View resubmitContentLine, TextView resubmitContentNote1, TextView resubmitContentNote2,
      ConstraintLayout rootLayout, FakeBoldTextView boldTextView1, TextView subject1CoursePriceOld,
      FakeBoldTextView boldTextView2, TextView subject2CoursePriceOld,
      FakeBoldTextView boldTextView3, FakeBoldTextView boldTextView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.originalFirstTeacherRv = originalFirstTeacherRv;
    this.originalSecondTeacherRv = originalSecondTeacherRv;
    this.resubFlowView = resubFlowView;
    this.resubmitDoubleBtn = resubmitDoubleBtn;
    this.resubmitContentLine = resubmitContentLine;
    this.resubmitContentNote1 = resubmitContentNote1;
    this.resubmitContentNote2 = resubmitContentNote2;
    this.rootLayout = rootLayout;
    this.boldTextView1 = boldTextView1;
    this.subject1CoursePriceOld = subject1CoursePriceOld;
    this.boldTextView2 = boldTextView2;
    this.subject2CoursePriceOld = subject2CoursePriceOld;
    this.boldTextView3 = boldTextView3;
    this.boldTextView4 = boldTextView4;
  }

  @NonNull
  public static ItemCourseResubmitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root may be null, and attachToRoot decides whether
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseResubmitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type. Inflating, finding the views and building
    // the concrete binding all happen inside the base class for this layout id.
    return ViewDataBinding.<ItemCourseResubmitItemLayoutBinding>inflateInternal(inflater, R.layout.item_course_resubmit_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseResubmitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseResubmitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so LayoutInflater ignores
    // the layout parameters of the XML root.
    return ViewDataBinding.<ItemCourseResubmitItemLayoutBinding>inflateInternal(inflater, R.layout.item_course_resubmit_item_layout, null, false, component);
  }

  public static ItemCourseResubmitItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseResubmitItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast back to this type.
    return (ItemCourseResubmitItemLayoutBinding)bind(component, view, R.layout.item_course_resubmit_item_layout);
  }
}
