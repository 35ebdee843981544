/*
 * Holds typed references to the views of the free-video list item and to the bound
 * CourseFreeVideoItem, and creates instances by inflating xue_stu_item_free_video_item_layout or
 * by attaching to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The view fields are fixed in
 * the constructor, while the item is written by the subclass's setItem and read back through
 * getItem.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.freevideo.FreeVideoHolder;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuItemFreeVideoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView watchCountView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView subjectNameView;

  @NonNull
  public final AppCompatTextView tagView;

  @NonNull
  public final ConstraintLayout teachersLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FakeBoldTextView topicTitleView;

  @NonNull
  public final AppCompatTextView videoCountView;

  /**
   * Null until setItem runs; the bind pass reads it once per pass to fill every text, the teacher
   * adapter and the click listener.
   */
  @Bindable
  protected FreeVideoHolder.CourseFreeVideoItem mItem;

  /**
   * Receives views the subclass has already located in the inflated tree, plus the number of
   * observed local fields, which the base class uses to size its listener table; the subclass
   * passes 0.
   */
  protected XueStuItemFreeVideoItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, AppCompatTextView watchCountView,
      AppCompatImageView iconView, View lineView, AppCompatTextView subjectNameView,
      AppCompatTextView tagView, ConstraintLayout teachersLayout, RecyclerView recyclerView,
      FakeBoldTextView topicTitleView, AppCompatTextView videoCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.watchCountView = watchCountView;
    this.iconView = iconView;
    this.lineView = lineView;
    this.subjectNameView = subjectNameView;
    this.tagView = tagView;
    this.teachersLayout = teachersLayout;
    this.recyclerView = recyclerView;
    this.topicTitleView = topicTitleView;
    this.videoCountView = videoCountView;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind; a null item clears
   * the texts, removes the teacher adapter and passes a null click listener on the next pass.
   */
  public abstract void setItem(@Nullable FreeVideoHolder.CourseFreeVideoItem item);

  @Nullable
  public FreeVideoHolder.CourseFreeVideoItem getItem() {
    return mItem;
  }

  @NonNull
  public static XueStuItemFreeVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemFreeVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, as with LayoutInflater, and
    // the caller attaches the root later.
    return ViewDataBinding.<XueStuItemFreeVideoItemLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_item_free_video_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuItemFreeVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemFreeVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params are applied to the item
    // root.
    return ViewDataBinding.<XueStuItemFreeVideoItemLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_item_free_video_item_layout, null, false, component);
  }

  public static XueStuItemFreeVideoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuItemFreeVideoItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the binding class
    // is chosen by the layout id passed here.
    return (XueStuItemFreeVideoItemLayoutBinding)bind(component, view, R.layout.xue_stu_item_free_video_item_layout);
  }
}
