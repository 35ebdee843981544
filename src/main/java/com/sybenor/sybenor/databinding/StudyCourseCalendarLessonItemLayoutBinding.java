/*
 * Exposes typed view references for one lesson row built from
 * study_course_calendar_lesson_item_layout: a grid, a bold title, a status icon and status text
 * inside a status container, subject, span and warning text, and an action button. The static
 * factories pass that layout id to ViewDataBinding. A subclass resolves each view and hands it to
 * the protected constructor, after which the fields never change. No bindable variable is
 * declared, so callers set row content directly through these fields.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class StudyCourseCalendarLessonItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final FakeBoldTextView boldTextView;

  @NonNull
  public final TextView optButton;

  @NonNull
  public final TextView span;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView warning;

  /**
   * Stores each view unchanged; the subclass picks which mapped slot feeds which parameter, so
   * reordering these parameters needs matching changes in its super call.
   */
  protected StudyCourseCalendarLessonItemLayoutBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, GridView gridView, FakeBoldTextView boldTextView, TextView optButton,
      TextView span, ImageView statusImage, TextView statusText, LinearLayout statusView,
      TextView subject, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.boldTextView = boldTextView;
    this.optButton = optButton;
    this.span = span;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.statusView = statusView;
    this.subject = subject;
    this.warning = warning;
  }

  @NonNull
  public static StudyCourseCalendarLessonItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, passing the parent with attachToRoot false keeps the parent's layout
    // params without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseCalendarLessonItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StudyCourseCalendarLessonItemLayoutBinding>inflateInternal(inflater, R.layout.study_course_calendar_lesson_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseCalendarLessonItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseCalendarLessonItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no container layout params are applied.
    return ViewDataBinding.<StudyCourseCalendarLessonItemLayoutBinding>inflateInternal(inflater, R.layout.study_course_calendar_lesson_item_layout, null, false, component);
  }

  public static StudyCourseCalendarLessonItemLayoutBinding bind(@NonNull View view) {
    // Binds to an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseCalendarLessonItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyCourseCalendarLessonItemLayoutBinding)bind(component, view, R.layout.study_course_calendar_lesson_item_layout);
  }
}
