/*
 * Gives typed access to eleven views of the item_course_resubmit_title layout, stored in final
 * fields by the constructor a subclass calls. Seven are TextViews; the rest are an ImageView, two
 * LinearLayouts and one FakeBoldTextView. The layout's root is not among them. The static inflate
 * and bind methods reach ViewDataBinding helpers with this layout's resource id, and the overloads
 * without a component supply DataBindingUtil's default one.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class ItemCourseResubmitTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final LinearLayout notifyBar;

  @NonNull
  public final LinearLayout notifyBarContentContainer;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FakeBoldTextView boldTextView;

  @NonNull
  public final TextView timeLabel;

  /**
   * Views arrive by position, and seven of them share the TextView type. An order mismatch with
   * the subclass would therefore pass the compiler while binding hourText, for example, to another
   * TextView.
   */
  protected ItemCourseResubmitTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dayLabel, TextView hourText, TextView hourLabel,
      ImageView imageView, TextView minText, TextView minLabel, LinearLayout notifyBar,
      LinearLayout notifyBarContentContainer, TextView secondText, FakeBoldTextView boldTextView,
      TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayLabel = dayLabel;
    this.hourText = hourText;
    this.hourLabel = hourLabel;
    this.imageView = imageView;
    this.minText = minText;
    this.minLabel = minLabel;
    this.notifyBar = notifyBar;
    this.notifyBarContentContainer = notifyBarContentContainer;
    this.secondText = secondText;
    this.boldTextView = boldTextView;
    this.timeLabel = timeLabel;
  }

  @NonNull
  public static ItemCourseResubmitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseResubmitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, view lookup and creation of the concrete binding all happen in the base class for
    // this layout id.
    return ViewDataBinding.<ItemCourseResubmitTitleBinding>inflateInternal(inflater, R.layout.item_course_resubmit_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseResubmitTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseResubmitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemCourseResubmitTitleBinding>inflateInternal(inflater, R.layout.item_course_resubmit_title, null, false, component);
  }

  public static ItemCourseResubmitTitleBinding bind(@NonNull View view) {
    // Binds an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseResubmitTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns a general binding for the layout id, which is cast here to this type.
    return (ItemCourseResubmitTitleBinding)bind(component, view, R.layout.item_course_resubmit_title);
  }
}
