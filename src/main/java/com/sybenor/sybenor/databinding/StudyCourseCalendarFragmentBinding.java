/*
 * Holds typed references to the views of the study_course_calendar_fragment layout together with a
 * bindable view-model slot, so callers reach the calendar, list, refresh and loading views without
 * repeated findViewById lookups. Instances come from the static inflate or bind factories, which
 * hand that layout id to ViewDataBinding, and a subclass fills the final view fields through the
 * protected constructor. The view model is written only through the abstract setViewModel and read
 * back through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;
import com.sybenor.sybenor.widget.LoadingView;
import com.sybenor.sybenor.widget.calendar.CalendarLayout;
import com.sybenor.sybenor.widget.calendar.CalendarView;

public abstract class StudyCourseCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FakeBoldTextView boldTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @Bindable
  protected StudyCourseCalendarFragmentViewModel mViewModel;

  /**
   * Called from a subclass constructor; each view is stored as given, and _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected StudyCourseCalendarFragmentBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      FakeBoldTextView boldTextView, ImageView imageView, RecyclerView recyclerView,
      LoadingView loadingView, SmartRefreshLayout refreshLayout, TextView textView,
      ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.boldTextView = boldTextView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.constraintLayout = constraintLayout;
  }

  public abstract void setViewModel(@Nullable StudyCourseCalendarFragmentViewModel viewModel);

  @Nullable
  public StudyCourseCalendarFragmentViewModel getViewModel() {
    // Returns null if no model has been set yet, so callers must check before using it.
    return mViewModel;
  }

  @NonNull
  public static StudyCourseCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; attachToRoot decides
    // whether the inflated view is added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyCourseCalendarFragmentBinding>inflateInternal(inflater, R.layout.study_course_calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller must
    // attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyCourseCalendarFragmentBinding>inflateInternal(inflater, R.layout.study_course_calendar_fragment, null, false, component);
  }

  public static StudyCourseCalendarFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseCalendarFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyCourseCalendarFragmentBinding)bind(component, view, R.layout.study_course_calendar_fragment);
  }
}
