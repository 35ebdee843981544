/*
 * Exposes the views of the study_course_detail_add_teacher_wechat layout as final fields: title
 * and message text rows, a close image, an OK button, and a QR-code image with its container and
 * caption. The static inflate and bind factories hand this layout id to ViewDataBinding, and a
 * subclass resolves each view and passes it through the protected constructor. No bindable
 * variable is declared, so callers set content and click handling through these fields.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class StudyCourseDetailAddTeacherWechatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView alertMsgText;

  @NonNull
  public final TextView alertWechatText;

  @NonNull
  public final TextView alertTitleText;

  /**
   * An inner LinearLayout mapped from layout_root, not the binding's root view; the outer view is
   * held by the subclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView quitOkButton;

  @NonNull
  public final TextView quitQrCodeText;

  /**
   * Each parameter is stored unchanged; the subclass supplies them in exactly this order.
   */
  protected StudyCourseDetailAddTeacherWechatBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatImageView qrCodeImage, LinearLayout qrCodeLayout,
      AppCompatImageView closeButton, TextView alertMsgText, TextView alertWechatText,
      TextView alertTitleText, LinearLayout rootLayout, TextView quitOkButton,
      TextView quitQrCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImage = qrCodeImage;
    this.qrCodeLayout = qrCodeLayout;
    this.closeButton = closeButton;
    this.alertMsgText = alertMsgText;
    this.alertWechatText = alertWechatText;
    this.alertTitleText = alertTitleText;
    this.rootLayout = rootLayout;
    this.quitOkButton = quitOkButton;
    this.quitQrCodeText = quitQrCodeText;
  }

  @NonNull
  public static StudyCourseDetailAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyCourseDetailAddTeacherWechatBinding>inflateInternal(inflater, R.layout.study_course_detail_add_teacher_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no container layout params are applied to the root.
    return ViewDataBinding.<StudyCourseDetailAddTeacherWechatBinding>inflateInternal(inflater, R.layout.study_course_detail_add_teacher_wechat, null, false, component);
  }

  public static StudyCourseDetailAddTeacherWechatBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseDetailAddTeacherWechatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyCourseDetailAddTeacherWechatBinding)bind(component, view, R.layout.study_course_detail_add_teacher_wechat);
  }
}
