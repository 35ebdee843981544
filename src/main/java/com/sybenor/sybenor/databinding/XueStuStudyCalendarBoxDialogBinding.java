/*
 * Declares the binding type for the xue_stu_study_calendar_box_dialog layout: ten view references
 * filled once by the constructor, and no bindable variables. The class is abstract, so instances
 * come from a subclass that passes in the views it found. The static inflate and bindView
 * overloads end in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuStudyCalendarBoxDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final FakeBoldTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View contentView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final FakeBoldTextView subtitleText;

  protected XueStuStudyCalendarBoxDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView primaryImage, AppCompatImageView secondaryImage,
      FakeBoldTextView titleText, ConstraintLayout rootLayout, View contentView, View firstView,
      View secondView, View thirdView, Space spacer, FakeBoldTextView subtitleText) {
    // The local field count is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.spacer = spacer;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static XueStuStudyCalendarBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuStudyCalendarBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XueStuStudyCalendarBoxDialogBinding>inflateInternal(inflater, R.layout.xue_stu_study_calendar_box_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuStudyCalendarBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuStudyCalendarBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the dialog's root view is returned unattached for the caller to
    // place.
    return ViewDataBinding.<XueStuStudyCalendarBoxDialogBinding>inflateInternal(inflater, R.layout.xue_stu_study_calendar_box_dialog, null, false, component);
  }

  @NonNull
  public static XueStuStudyCalendarBoxDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuStudyCalendarBoxDialogBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from xue_stu_study_calendar_box_dialog.
    return (XueStuStudyCalendarBoxDialogBinding) bind(component, view, R.layout.xue_stu_study_calendar_box_dialog);
  }
}
