/*
 * Exposes the views of the xue_stu_item_course_master_lessons layout as final typed fields, and
 * provides the static inflate and bind entry points. Inflating goes through
 * ViewDataBinding.inflateInternal with this layout id. Binding an existing tree goes through
 * ViewDataBinding.bind. The fields are assigned only in the protected constructor, which a
 * subclass calls with views it has already located.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class XueStuItemCourseMasterLessonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView classicTeacherNoteText;

  @NonNull
  public final RecyclerView classicTeacherRecycler;

  @NonNull
  public final LinearLayout llTeacherInfo;

  @NonNull
  public final TextView newUserVipHolderTv;

  /**
   * The subclass fills this from slot 0, the root of the mapped tree, so it is the item's
   * outermost view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ConstraintLayout newUserVipItemLayout;

  @NonNull
  public final RecyclerView newUserVipLabel;

  /**
   * The subclass turns on fake bold for this view and tvCourseSubtitle in its first binding pass.
   */
  @NonNull
  public final FakeBoldTextView tvCourseBoldName;

  @NonNull
  public final TextView tvCourseNewUserVipNameNote;

  @NonNull
  public final FakeBoldTextView tvCourseSubtitle;

  @NonNull
  public final TextView tvCoursePriceOld;

  @NonNull
  public final TextView tvCourseVisitorCount;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
   * passes 0.
   */
  protected XueStuItemCourseMasterLessonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classicTeacherNoteText, RecyclerView classicTeacherRecycler,
      LinearLayout llTeacherInfo, TextView newUserVipHolderTv, FrameLayout rootFrame,
      ConstraintLayout newUserVipItemLayout, RecyclerView newUserVipLabel,
      FakeBoldTextView tvCourseBoldName, TextView tvCourseNewUserVipNameNote,
      FakeBoldTextView tvCourseSubtitle, TextView tvCoursePriceOld, TextView tvCourseVisitorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicTeacherNoteText = classicTeacherNoteText;
    this.classicTeacherRecycler = classicTeacherRecycler;
    this.llTeacherInfo = llTeacherInfo;
    this.newUserVipHolderTv = newUserVipHolderTv;
    this.rootFrame = rootFrame;
    this.newUserVipItemLayout = newUserVipItemLayout;
    this.newUserVipLabel = newUserVipLabel;
    this.tvCourseBoldName = tvCourseBoldName;
    this.tvCourseNewUserVipNameNote = tvCourseNewUserVipNameNote;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCoursePriceOld = tvCoursePriceOld;
    this.tvCourseVisitorCount = tvCourseVisitorCount;
  }

  @NonNull
  public static XueStuItemCourseMasterLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemCourseMasterLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding the runtime creates; the type argument casts it to this
    // class.
    return ViewDataBinding.<XueStuItemCourseMasterLessonsBinding>inflateInternal(inflater, R.layout.xue_stu_item_course_master_lessons, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuItemCourseMasterLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemCourseMasterLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<XueStuItemCourseMasterLessonsBinding>inflateInternal(inflater, R.layout.xue_stu_item_course_master_lessons, null, false, component);
  }

  public static XueStuItemCourseMasterLessonsBinding bind(@NonNull View view) {
    // For an already inflated view of this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuItemCourseMasterLessonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding class.
    return (XueStuItemCourseMasterLessonsBinding)bind(component, view, R.layout.xue_stu_item_course_master_lessons);
  }
}
