/*
 * Abstract binding for a single course row. It holds the row layout's views as final fields, keeps
 * the bound StudyCourseItem in mItem and leaves setItem to a concrete subclass. The static inflate
 * and bind overloads create an instance for R.layout.study_course_fragment_course_item, using the
 * default DataBindingComponent when none is passed.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;
import com.sybenor.sybenor.widget.NoTouchRecyclerView;

public abstract class StudyCourseFragmentCourseItemBinding extends ViewDataBinding {
  /**
   * Bindable item property, written by a subclass through setItem and returned as is by getItem.
   */
  @Bindable
  protected StudyCourseFragmentViewModel.StudyCourseItem mItem;

  public final AppCompatTextView cellCourseEndTime;

  public final AppCompatImageView arrowView;

  public final AppCompatTextView cellCourseStartTime;

  public final View cellDivider;

  public final AppCompatTextView courseInfoView;

  public final NoTouchRecyclerView cllChildLessonList;

  public final ConstraintLayout constraintLayout;

  public final AppCompatTextView courseTipView;

  public final FakeBoldTextView boldTitleView;

  public final AppCompatImageView courseImageView;

  /**
   * Each view reference is stored once and is final; _localFieldCount is the number of observable
   * slots the subclass uses and goes straight to ViewDataBinding.
   */
  protected StudyCourseFragmentCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cellCourseEndTime, AppCompatImageView arrowView,
      AppCompatTextView cellCourseStartTime, View cellDivider, AppCompatTextView courseInfoView,
      NoTouchRecyclerView cllChildLessonList, ConstraintLayout constraintLayout,
      AppCompatTextView courseTipView, FakeBoldTextView boldTitleView,
      AppCompatImageView courseImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellCourseEndTime = cellCourseEndTime;
    this.arrowView = arrowView;
    this.cellCourseStartTime = cellCourseStartTime;
    this.cellDivider = cellDivider;
    this.courseInfoView = courseInfoView;
    this.cllChildLessonList = cllChildLessonList;
    this.constraintLayout = constraintLayout;
    this.courseTipView = courseTipView;
    this.boldTitleView = boldTitleView;
    this.courseImageView = courseImageView;
  }

  public abstract void setItem(StudyCourseFragmentViewModel.StudyCourseItem item);

  public StudyCourseFragmentViewModel.StudyCourseItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated row is added to root.
   */
  public static StudyCourseFragmentCourseItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through unchanged to inflateInternal.
   */
  @Deprecated
  public static StudyCourseFragmentCourseItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StudyCourseFragmentCourseItemBinding>inflateInternal(inflater, R.layout.study_course_fragment_course_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the root view itself.
   */
  public static StudyCourseFragmentCourseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseFragmentCourseItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<StudyCourseFragmentCourseItemBinding>inflateInternal(inflater, R.layout.study_course_fragment_course_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static StudyCourseFragmentCourseItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseFragmentCourseItemBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from the course item layout.
    return (StudyCourseFragmentCourseItemBinding)bind(component, view, R.layout.study_course_fragment_course_item);
  }
}
