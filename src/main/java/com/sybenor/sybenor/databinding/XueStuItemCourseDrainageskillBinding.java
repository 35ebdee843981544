/*
 * Gives typed access to the views of the xue_stu_item_course_drainageskill layout and the static
 * entry points that create or attach that access. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads reach
 * ViewDataBinding.bind for a view already inflated. Only a subclass can run the constructor that
 * assigns the final view fields.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuItemCourseDrainageskillBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so only View methods are reachable through it whatever widget the
   * layout uses.
   */
  @NonNull
  public final View allStudyItemWhiteBg;

  @NonNull
  public final TextView classicTeacherNoteText;

  @NonNull
  public final RecyclerView classicTeacherRecycler;

  @NonNull
  public final LinearLayout courseLabelLayout;

  @NonNull
  public final RecyclerView courseLabelRcy;

  @NonNull
  public final TextView drainageSkillCourseButton;

  @NonNull
  public final LinearLayout llTeacherInfo;

  /**
   * The subclass sets this widget's fake-bold flag in its first binding pass.
   */
  @NonNull
  public final FakeBoldTextView tvCourseBoldName;

  @NonNull
  public final TextView tvCourseNote;

  /**
   * Receives the root and each found view; _localFieldCount is the number of observable fields
   * ViewDataBinding tracks, and the subclass passes 0.
   */
  protected XueStuItemCourseDrainageskillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View allStudyItemWhiteBg, TextView classicTeacherNoteText,
      RecyclerView classicTeacherRecycler, LinearLayout courseLabelLayout,
      RecyclerView courseLabelRcy, TextView drainageSkillCourseButton, LinearLayout llTeacherInfo,
      FakeBoldTextView tvCourseBoldName, TextView tvCourseNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allStudyItemWhiteBg = allStudyItemWhiteBg;
    this.classicTeacherNoteText = classicTeacherNoteText;
    this.classicTeacherRecycler = classicTeacherRecycler;
    this.courseLabelLayout = courseLabelLayout;
    this.courseLabelRcy = courseLabelRcy;
    this.drainageSkillCourseButton = drainageSkillCourseButton;
    this.llTeacherInfo = llTeacherInfo;
    this.tvCourseBoldName = tvCourseBoldName;
    this.tvCourseNote = tvCourseNote;
  }

  @NonNull
  public static XueStuItemCourseDrainageskillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemCourseDrainageskillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the binding class from the layout id; the type argument casts it to this
    // class.
    return ViewDataBinding.<XueStuItemCourseDrainageskillBinding>inflateInternal(inflater, R.layout.xue_stu_item_course_drainageskill, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuItemCourseDrainageskillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemCourseDrainageskillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null parent and attachToRoot false.
    return ViewDataBinding.<XueStuItemCourseDrainageskillBinding>inflateInternal(inflater, R.layout.xue_stu_item_course_drainageskill, null, false, component);
  }

  public static XueStuItemCourseDrainageskillBinding bind(@NonNull View view) {
    // Attaches to an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuItemCourseDrainageskillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding class.
    return (XueStuItemCourseDrainageskillBinding)bind(component, view, R.layout.xue_stu_item_course_drainageskill);
  }
}
