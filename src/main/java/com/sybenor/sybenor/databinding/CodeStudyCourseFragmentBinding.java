/*
 * Declares the view fields and the view model slot for the code_study_course_fragment layout,
 * along with the static entry points that create a binding for it. A subclass receives every view
 * through the protected constructor and implements setVm. Callers get an instance through inflate
 * or bind, each of which passes the layout id and a binding component to ViewDataBinding; the
 * overloads without a component use DataBindingUtil's default.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.code.view.NotchedRoundRectView;
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;
import com.sybenor.sybenor.widget.CommonEmptyView;
import com.sybenor.sybenor.widget.LoadingView;

public abstract class CodeStudyCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backLayoutGroup;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final View courseLessonDivider;

  @NonNull
  public final ConstraintLayout courseLessonLayout;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final RelativeLayout lessonLoadingLayout;

  @NonNull
  public final View lessonSplitView;

  @NonNull
  public final AppCompatImageView lessonToolbarBackIv;

  @NonNull
  public final AppCompatImageView lessonToolbarCollectIv;

  @NonNull
  public final AppCompatImageView lessonToolbarCompleteIv;

  @NonNull
  public final AppCompatImageView lessonToolbarLockIv;

  @NonNull
  public final AppCompatImageView lessonToolbarPlayIv;

  @NonNull
  public final AppCompatImageView lessonToolbarPlayRightIv;

  @NonNull
  public final AppCompatImageView lessonToolbarPlayingIv;

  @NonNull
  public final AppCompatImageView lessonToolbarIv;

  @NonNull
  public final RecyclerView lessonToolbarRv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NotchedRoundRectView nrv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final AppCompatTextView tvBottomTitle;

  @NonNull
  public final AppCompatTextView tvCanTryTitile;

  @NonNull
  public final AppCompatTextView tvLessonCount;

  @NonNull
  public final AppCompatTextView tvLessonTitle;

  @NonNull
  public final AppCompatTextView tvLessonsStatus;

  @NonNull
  public final AppCompatTextView tvLessonsTestBottom;

  @NonNull
  public final TextView tvLockTitle;

  @NonNull
  public final TextView tvTestGoal;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final LinearLayout vTags;

  @NonNull
  public final LinearLayout vtGradeAndLevel;

  @NonNull
  public final LinearLayout vtProgress;

  @NonNull
  public final ConstraintLayout vwFooter;

  @NonNull
  public final View vwFooterTop;

  @NonNull
  public final View view;

  @Bindable
  protected CodeStudyFragmentViewModel mVm;

  /**
   * The parameters follow the field order one for one. _localFieldCount tells the base class how
   * many observable local fields the subclass tracks.
   */
  protected CodeStudyCourseFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout backLayoutGroup, ConstraintLayout clHead,
      View courseLessonDivider, ConstraintLayout courseLessonLayout, CommonEmptyView emptyView,
      RelativeLayout lessonLoadingLayout, View lessonSplitView, AppCompatImageView lessonToolbarBackIv,
      AppCompatImageView lessonToolbarCollectIv, AppCompatImageView lessonToolbarCompleteIv,
      AppCompatImageView lessonToolbarLockIv, AppCompatImageView lessonToolbarPlayIv,
      AppCompatImageView lessonToolbarPlayRightIv, AppCompatImageView lessonToolbarPlayingIv,
      AppCompatImageView lessonToolbarIv,
      RecyclerView lessonToolbarRv, LinearLayout llBottom, LoadingView loadingView,
      NotchedRoundRectView nrv, ProgressBar pb, RelativeLayout rlTips,
      AppCompatTextView tvBottomTitle, AppCompatTextView tvCanTryTitile,
      AppCompatTextView tvLessonCount, AppCompatTextView tvLessonTitle,
      AppCompatTextView tvLessonsStatus, AppCompatTextView tvLessonsTestBottom,
      TextView tvLockTitle, TextView tvTestGoal, TextView tvTestTime, LinearLayout vTags,
      LinearLayout vtGradeAndLevel, LinearLayout vtProgress, ConstraintLayout vwFooter,
      View vwFooterTop, View view) {
    // The base class is set up first, then each view is stored under the field of the same name;
    // nothing is checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayoutGroup = backLayoutGroup;
    this.clHead = clHead;
    this.courseLessonDivider = courseLessonDivider;
    this.courseLessonLayout = courseLessonLayout;
    this.emptyView = emptyView;
    this.lessonLoadingLayout = lessonLoadingLayout;
    this.lessonSplitView = lessonSplitView;
    this.lessonToolbarBackIv = lessonToolbarBackIv;
    this.lessonToolbarCollectIv = lessonToolbarCollectIv;
    this.lessonToolbarCompleteIv = lessonToolbarCompleteIv;
    this.lessonToolbarLockIv = lessonToolbarLockIv;
    this.lessonToolbarPlayIv = lessonToolbarPlayIv;
    this.lessonToolbarPlayRightIv = lessonToolbarPlayRightIv;
    this.lessonToolbarPlayingIv = lessonToolbarPlayingIv;
    this.lessonToolbarIv = lessonToolbarIv;
    this.lessonToolbarRv = lessonToolbarRv;
    this.llBottom = llBottom;
    this.loadingView = loadingView;
    this.nrv = nrv;
    this.pb = pb;
    this.rlTips = rlTips;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCanTryTitile = tvCanTryTitile;
    this.tvLessonCount = tvLessonCount;
    this.tvLessonTitle = tvLessonTitle;
    this.tvLessonsStatus = tvLessonsStatus;
    this.tvLessonsTestBottom = tvLessonsTestBottom;
    this.tvLockTitle = tvLockTitle;
    this.tvTestGoal = tvTestGoal;
    this.tvTestTime = tvTestTime;
    this.vTags = vTags;
    this.vtGradeAndLevel = vtGradeAndLevel;
    this.vtProgress = vtProgress;
    this.vwFooter = vwFooter;
    this.vwFooterTop = vwFooterTop;
    this.view = view;
  }

  /**
   * Left to the subclass; getVm only reads mVm.
   */
  public abstract void setVm(@Nullable CodeStudyFragmentViewModel vm);

  @Nullable
  public CodeStudyFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates the layout under root using the default binding component. With attachToRoot true the
   * new hierarchy is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CodeStudyCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CodeStudyCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.code_study_course_fragment and returns its binding; the
    // explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<CodeStudyCourseFragmentBinding>inflateInternal(inflater, R.layout.code_study_course_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent given, the view is inflated detached and with no root to supply layout
   * parameters.
   */
  @NonNull
  public static CodeStudyCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CodeStudyCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached hierarchy, so the caller must add the
    // binding's root view to a parent itself.
    return ViewDataBinding.<CodeStudyCourseFragmentBinding>inflateInternal(inflater, R.layout.code_study_course_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one, using the default component.
   */
  public static CodeStudyCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CodeStudyCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view through the base class using this layout's id, then casts the
    // result to this type.
    return (CodeStudyCourseFragmentBinding)bind(component, view, R.layout.code_study_course_fragment);
  }
}
