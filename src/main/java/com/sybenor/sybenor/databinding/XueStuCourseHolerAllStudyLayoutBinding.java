/*
 * Gives typed access to the "all study" section layout and builds it from an inflater or from an
 * inflated view. The section holds a banner pager, its indicator, a fake-bold title text and a
 * view-all button. The overloads without a component pass DataBindingUtil's default component on
 * to the overloads that take one. Those overloads give this layout's resource id to
 * ViewDataBinding's inflate or bind routine. The concrete subclass pulls the four views out of its
 * mapped bindings array and passes them to the protected constructor in its parameter order.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.view.MultiViewPagerTransform;
import com.sybenor.sybenor.course.allstudy.AllStudyIndicator;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuCourseHolerAllStudyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MultiViewPagerTransform allStudyBanner;

  @NonNull
  public final AllStudyIndicator allStudyDot;

  @NonNull
  public final FakeBoldTextView boldTextView;

  @NonNull
  public final TextView viewAllButton;

  protected XueStuCourseHolerAllStudyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiViewPagerTransform allStudyBanner, AllStudyIndicator allStudyDot,
      FakeBoldTextView boldTextView, TextView viewAllButton) {
    // Must come before the field assignments; the concrete subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.allStudyBanner = allStudyBanner;
    this.allStudyDot = allStudyDot;
    this.boldTextView = boldTextView;
    this.viewAllButton = viewAllButton;
  }

  @NonNull
  public static XueStuCourseHolerAllStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuCourseHolerAllStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XueStuCourseHolerAllStudyLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_course_holer_all_study_layout, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuCourseHolerAllStudyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuCourseHolerAllStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false give a detached view whose layout params come only from its
    // own XML, so the caller must attach it.
    return ViewDataBinding.<XueStuCourseHolerAllStudyLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_course_holer_all_study_layout, null, false, component);
  }

  public static XueStuCourseHolerAllStudyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuCourseHolerAllStudyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns for this layout id.
    return (XueStuCourseHolerAllStudyLayoutBinding)bind(component, view, R.layout.xue_stu_course_holer_all_study_layout);
  }
}
