/*
 * Gives typed access to the views of the study_course_detail_entranceprepare_old layout through
 * twenty-four public final fields. Fifteen of them form three groups by the addWechat,
 * attentionOfficial and admissionTest prefixes, each group with a layout, icon, title, status text
 * and arrow. The other nine are standalone views such as titleLayout, subItemLayout, line, line1
 * and line2. The static inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, both with this layout id. No binding variables are declared.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class StudyCourseDetailEntranceprepareOldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addWechatArrow;

  @NonNull
  public final AppCompatImageView addWechatIcon;

  @NonNull
  public final ConstraintLayout addWechatLayout;

  @NonNull
  public final AppCompatTextView addWechatStatus;

  @NonNull
  public final AppCompatTextView addWechatTitle;

  @NonNull
  public final AppCompatImageView admissionTestArrow;

  @NonNull
  public final AppCompatImageView admissionTestIcon;

  @NonNull
  public final ConstraintLayout admissionTestLayout;

  @NonNull
  public final AppCompatTextView admissionTestStatus;

  @NonNull
  public final AppCompatTextView admissionTestTitle;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView attentionOfficialArrow;

  @NonNull
  public final AppCompatImageView attentionOfficialIcon;

  @NonNull
  public final ConstraintLayout attentionOfficialLayout;

  @NonNull
  public final AppCompatTextView attentionOfficialStatus;

  @NonNull
  public final AppCompatTextView attentionOfficialTitle;

  @NonNull
  public final AppCompatImageView dot;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout subItemLayout;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * The argument order does not follow the subclass's array slots, so each argument must line up
   * with the bindings[...] index passed at that position. For example, addWechatArrow comes first
   * but is slot 14.
   */
  protected StudyCourseDetailEntranceprepareOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addWechatArrow, AppCompatImageView addWechatIcon,
      ConstraintLayout addWechatLayout, AppCompatTextView addWechatStatus,
      AppCompatTextView addWechatTitle, AppCompatImageView admissionTestArrow,
      AppCompatImageView admissionTestIcon, ConstraintLayout admissionTestLayout,
      AppCompatTextView admissionTestStatus, AppCompatTextView admissionTestTitle,
      AppCompatImageView arrow, AppCompatImageView attentionOfficialArrow,
      AppCompatImageView attentionOfficialIcon, ConstraintLayout attentionOfficialLayout,
      AppCompatTextView attentionOfficialStatus, AppCompatTextView attentionOfficialTitle,
      AppCompatImageView dot, AppCompatImageView icon, View line, View line1, View line2,
      ConstraintLayout subItemLayout, FakeBoldTextView boldText, ConstraintLayout titleLayout) {
    // _localFieldCount goes to ViewDataBinding unchanged; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only store references; no view is modified here.
    this.addWechatArrow = addWechatArrow;
    this.addWechatIcon = addWechatIcon;
    this.addWechatLayout = addWechatLayout;
    this.addWechatStatus = addWechatStatus;
    this.addWechatTitle = addWechatTitle;
    this.admissionTestArrow = admissionTestArrow;
    this.admissionTestIcon = admissionTestIcon;
    this.admissionTestLayout = admissionTestLayout;
    this.admissionTestStatus = admissionTestStatus;
    this.admissionTestTitle = admissionTestTitle;
    this.arrow = arrow;
    this.attentionOfficialArrow = attentionOfficialArrow;
    this.attentionOfficialIcon = attentionOfficialIcon;
    this.attentionOfficialLayout = attentionOfficialLayout;
    this.attentionOfficialStatus = attentionOfficialStatus;
    this.attentionOfficialTitle = attentionOfficialTitle;
    this.dot = dot;
    this.icon = icon;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.subItemLayout = subItemLayout;
    this.boldText = boldText;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static StudyCourseDetailEntranceprepareOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailEntranceprepareOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so inflateInternal inflates and binds in one step; attachToRoot decides
    // whether the new root is added to root.
    return ViewDataBinding.<StudyCourseDetailEntranceprepareOldBinding>inflateInternal(inflater, R.layout.study_course_detail_entranceprepare_old, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailEntranceprepareOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parentless overload, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailEntranceprepareOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false means the inflated view is returned detached.
    return ViewDataBinding.<StudyCourseDetailEntranceprepareOldBinding>inflateInternal(inflater, R.layout.study_course_detail_entranceprepare_old, null, false, component);
  }

  public static StudyCourseDetailEntranceprepareOldBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseDetailEntranceprepareOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast expects the view to belong to this
    // layout.
    return (StudyCourseDetailEntranceprepareOldBinding)bind(component, view, R.layout.study_course_detail_entranceprepare_old);
  }
}
