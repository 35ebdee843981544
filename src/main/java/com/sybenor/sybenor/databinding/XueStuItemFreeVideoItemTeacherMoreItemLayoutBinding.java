/*
 * Declares the binding for the teacher-more item layout, which holds a CourseFreeVideoFooterItem
 * and exposes no view fields. Inflation and binding all go through
 * xue_stu_item_free_video_item_teacher_more_item_layout, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.freevideo.FreeVideoHolder;

public abstract class XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding extends ViewDataBinding {
  /**
   * Null until setFooterItem runs; getFooterItem returns whatever was last set.
   */
  @Bindable
  protected FreeVideoHolder.CourseFreeVideoFooterItem mFooterItem;

  /**
   * Takes no views, so any views the layout binds are reachable only through the root view.
   */
  protected XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the item and request a rebind.
   */
  public abstract void setFooterItem(
      @Nullable FreeVideoHolder.CourseFreeVideoFooterItem footerItem);

  @Nullable
  public FreeVideoHolder.CourseFreeVideoFooterItem getFooterItem() {
    return mFooterItem;
  }

  @NonNull
  public static XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller attaches the
    // root later.
    return ViewDataBinding.<XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_item_free_video_item_teacher_more_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied.
    return ViewDataBinding.<XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_item_free_video_item_teacher_more_item_layout, null, false, component);
  }

  public static XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the layout id chosen here
    // decides which binding class is built.
    return (XueStuItemFreeVideoItemTeacherMoreItemLayoutBinding)bind(component, view, R.layout.xue_stu_item_free_video_item_teacher_more_item_layout);
  }
}
