/*
 * Declares the bound views and the bindable box for the study-plan box row layout. Static
 * factories inflate or bind xue_stu_study_plan_task_item_box and cast the result to this type. The
 * overloads without a component use DataBindingUtil's default component, and a concrete subclass
 * provides setBox and the binding logic.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

public abstract class XueStuStudyPlanTaskItemBoxBinding extends ViewDataBinding {

  // variables
  @Bindable protected StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemBox mBox;

  // views
  public final AppCompatImageView boxIcon;
  public final AppCompatTextView titleText;

  protected XueStuStudyPlanTaskItemBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView boxIcon
    , AppCompatTextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxIcon = boxIcon;
    this.titleText = titleText;
  }
  /**
   * getBox returns mBox, so an implementation must store the new value there.
   */
  public abstract void setBox(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemBox box);

  public StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemBox getBox() {
    return mBox;
  }

  public static XueStuStudyPlanTaskItemBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuStudyPlanTaskItemBoxBinding inflate(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot,
    Object _bindingComponent) {
    // inflateInternal creates the concrete binding for this layout; attachToRoot decides whether
    // the new view is added to root.
    return (XueStuStudyPlanTaskItemBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_study_plan_task_item_box, root, attachToRoot, _bindingComponent);
  }

  public static XueStuStudyPlanTaskItemBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuStudyPlanTaskItemBoxBinding inflate(LayoutInflater inflater,
    Object _bindingComponent) {
    // With no parent, the layout params of the XML root are not applied.
    return (XueStuStudyPlanTaskItemBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_study_plan_task_item_box, null, false, _bindingComponent);
  }

  public static XueStuStudyPlanTaskItemBoxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuStudyPlanTaskItemBoxBinding bind(View view,
      Object _bindingComponent) {
    // Wraps an already inflated view of this layout instead of inflating new views.
    return (XueStuStudyPlanTaskItemBoxBinding)bind(_bindingComponent, view, R.layout.xue_stu_study_plan_task_item_box);
  }
}
