/*
 * Holds final, non-null references to eight views of the item_course_topic_fragment layout, set
 * once by the constructor a subclass calls. They are an ImageView, two ConstraintLayouts, two
 * FakeBoldTextViews, two TextViews and a Space. The static inflate and bind methods resolve
 * everything through ViewDataBinding with this layout's resource id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class ItemCourseTopicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FakeBoldTextView boldTextView1;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final FakeBoldTextView boldTextView2;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView toBuyText;

  /**
   * Arguments are taken by position. bottomLayout and rootLayout share a type, as do the two
   * FakeBoldTextViews, so swapped arguments would compile yet attach the wrong views.
   */
  protected ItemCourseTopicFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adImage, ConstraintLayout bottomLayout,
      ConstraintLayout rootLayout, FakeBoldTextView boldTextView1, TextView noteText,
      FakeBoldTextView boldTextView2, Space space, TextView toBuyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.boldTextView1 = boldTextView1;
    this.noteText = noteText;
    this.boldTextView2 = boldTextView2;
    this.space = space;
    this.toBuyText = toBuyText;
  }

  @NonNull
  public static ItemCourseTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates this layout id, finds the views and returns the concrete binding.
    return ViewDataBinding.<ItemCourseTopicFragmentBinding>inflateInternal(inflater, R.layout.item_course_topic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached.
    return ViewDataBinding.<ItemCourseTopicFragmentBinding>inflateInternal(inflater, R.layout.item_course_topic_fragment, null, false, component);
  }

  public static ItemCourseTopicFragmentBinding bind(@NonNull View view) {
    // For a view that already exists; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTopicFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (ItemCourseTopicFragmentBinding)bind(component, view, R.layout.item_course_topic_fragment);
  }
}
