/*
 * Holds typed references to the views of the xue_stu_item_course_all_study layout, plus the static
 * ways to get such an object. Each inflate and bind overload ends in the data binding runtime.
 * inflateInternal inflates the layout and builds the binding, while bind wraps a view tree that
 * already exists. The fields are set once in a protected constructor, so only a subclass fills
 * them. Callers then reach the views through these final fields. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuItemCourseAllStudyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allStudyItemAvatar;

  @NonNull
  public final TextView allStudyItemNameContent;

  @NonNull
  public final TextView allStudyItemNamePre;

  @NonNull
  public final TextView classicTeacherNoteText;

  @NonNull
  public final RecyclerView classicTeacherRecycler;

  @NonNull
  public final ImageView courseAllStudyAlreadyVisitIcon;

  @NonNull
  public final ConstraintLayout courseItemAllStudyTopLayout;

  @NonNull
  public final LinearLayout courseLabelLayout;

  @NonNull
  public final RecyclerView courseLabelRcy;

  @NonNull
  public final LinearLayout llTeacherInfo;

  /**
   * The subclass turns on this widget's fake-bold flag in its first binding pass, as it does for
   * tvCoursePrice.
   */
  @NonNull
  public final FakeBoldTextView tvCourseBoldTitle;

  @NonNull
  public final TextView tvCourseNote;

  @NonNull
  public final FakeBoldTextView tvCoursePrice;

  @NonNull
  public final TextView tvCoursePriceOld;

  /**
   * Takes the root view and one view already found per field; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  protected XueStuItemCourseAllStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allStudyItemAvatar, TextView allStudyItemNameContent, TextView allStudyItemNamePre,
      TextView classicTeacherNoteText, RecyclerView classicTeacherRecycler,
      ImageView courseAllStudyAlreadyVisitIcon, ConstraintLayout courseItemAllStudyTopLayout,
      LinearLayout courseLabelLayout, RecyclerView courseLabelRcy, LinearLayout llTeacherInfo,
      FakeBoldTextView tvCourseBoldTitle, TextView tvCourseNote, FakeBoldTextView tvCoursePrice,
      TextView tvCoursePriceOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allStudyItemAvatar = allStudyItemAvatar;
    this.allStudyItemNameContent = allStudyItemNameContent;
    this.allStudyItemNamePre = allStudyItemNamePre;
    this.classicTeacherNoteText = classicTeacherNoteText;
    this.classicTeacherRecycler = classicTeacherRecycler;
    this.courseAllStudyAlreadyVisitIcon = courseAllStudyAlreadyVisitIcon;
    this.courseItemAllStudyTopLayout = courseItemAllStudyTopLayout;
    this.courseLabelLayout = courseLabelLayout;
    this.courseLabelRcy = courseLabelRcy;
    this.llTeacherInfo = llTeacherInfo;
    this.tvCourseBoldTitle = tvCourseBoldTitle;
    this.tvCourseNote = tvCourseNote;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCoursePriceOld = tvCoursePriceOld;
  }

  @NonNull
  public static XueStuItemCourseAllStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemCourseAllStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding the runtime builds, and the type argument casts it to this
    // class.
    return ViewDataBinding.<XueStuItemCourseAllStudyBinding>inflateInternal(inflater, R.layout.xue_stu_item_course_all_study, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuItemCourseAllStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemCourseAllStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<XueStuItemCourseAllStudyBinding>inflateInternal(inflater, R.layout.xue_stu_item_course_all_study, null, false, component);
  }

  public static XueStuItemCourseAllStudyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuItemCourseAllStudyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by layout id; the cast relies on that id producing
    // this class.
    return (XueStuItemCourseAllStudyBinding)bind(component, view, R.layout.xue_stu_item_course_all_study);
  }
}
