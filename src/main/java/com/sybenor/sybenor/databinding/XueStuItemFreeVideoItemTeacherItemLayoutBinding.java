/*
 * Declares the binding for one teacher cell of the free-video item, holding the bound
 * CourseFreeVideoItemTeacherItem but exposing no view fields. All inflate and bind overloads
 * resolve to xue_stu_item_free_video_item_teacher_item_layout, with the component-less ones
 * supplying DataBindingUtil.getDefaultComponent(). The subclass implements setTeacherItem, which
 * stores the item that getTeacherItem returns.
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

public abstract class XueStuItemFreeVideoItemTeacherItemLayoutBinding extends ViewDataBinding {
  /**
   * Null until setTeacherItem runs; the bind pass reads it to find the teacher image to load.
   */
  @Bindable
  protected FreeVideoHolder.CourseFreeVideoItemTeacherItem mTeacherItem;

  /**
   * Takes no views because the views this layout binds stay private in the subclass; callers reach
   * them only through the root view.
   */
  protected XueStuItemFreeVideoItemTeacherItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTeacherItem(
      @Nullable FreeVideoHolder.CourseFreeVideoItemTeacherItem teacherItem);

  @Nullable
  public FreeVideoHolder.CourseFreeVideoItemTeacherItem getTeacherItem() {
    return mTeacherItem;
  }

  @NonNull
  public static XueStuItemFreeVideoItemTeacherItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemFreeVideoItemTeacherItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<XueStuItemFreeVideoItemTeacherItemLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_item_free_video_item_teacher_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuItemFreeVideoItemTeacherItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemFreeVideoItemTeacherItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied to the cell.
    return ViewDataBinding.<XueStuItemFreeVideoItemTeacherItemLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_item_free_video_item_teacher_item_layout, null, false, component);
  }

  public static XueStuItemFreeVideoItemTeacherItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuItemFreeVideoItemTeacherItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the layout id chosen here
    // decides which binding class is built.
    return (XueStuItemFreeVideoItemTeacherItemLayoutBinding)bind(component, view, R.layout.xue_stu_item_free_video_item_teacher_item_layout);
  }
}
