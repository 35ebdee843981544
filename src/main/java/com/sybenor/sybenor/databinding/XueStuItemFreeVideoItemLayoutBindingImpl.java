/*
 * Binds one CourseFreeVideoItem to the free-video list item: it reads the item's video data and
 * teacher adapter and pushes the topic title, subject name, watch, video and teacher count
 * strings, the adapter and a click listener into the views. setItem and invalidateAll only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock and applies just the matching work. Bit 0x1 means the item changed; bit
 * 0x2 means a full refresh, which also applies the fixed RecyclerView and title settings. Clicks
 * go through one reused OnClickListenerImpl that forwards to the item's openTopicDetails.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;

public class XueStuItemFreeVideoItemLayoutBindingImpl extends XueStuItemFreeVideoItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression; they take slots 7 to 10 after the bound views
   * 0 to 6 in the 11-slot array from mapBindings, and the constructor reads them back by index,
   * e.g. the line view from slot 7 and the tag view from slot 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.freeVideoItemLineView, 7);
    sViewsWithIds.put(R.id.freeVideoItemEyeView, 8);
    sViewsWithIds.put(R.id.freeVideoItemTeachersLayout, 9);
    sViewsWithIds.put(R.id.freeVideoItemTagView, 10);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;
  // variables
  private OnClickListenerImpl mCallbackClickListenerAndroidViewViewOnClickListener;

  /**
   * mapBindings walks the view tree once and returns the 11-slot array that the private
   * constructor unpacks.
   */
  public XueStuItemFreeVideoItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private XueStuItemFreeVideoItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 observed fields matches onFieldChange, which reacts to no field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clearing the tags removes the markers mapBindings used to find these views; the root instead
    // gets this binding attached through setRootTag.
    this.itemLayout.setTag(null);
    this.watchCountView.setTag(null);
    this.subjectNameView.setTag(null);
    this.recyclerView.setTag(null);
    this.topicTitleView.setTag(null);
    this.videoCountView.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Schedules the first pass with the full-refresh bit, so the fixed view settings are applied
    // even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 is enough to rerun every block, because the item blocks test 0x3 and
      // therefore also fire on 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True between a setItem or invalidateAll and the next executeBindings, which resets the
      // flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 6 is accepted, the same id setItem reports through notifyPropertyChanged; any other
    // id returns false and changes nothing, and a wrong object type for id 6 throws
    // ClassCastException.
    if (6 == variableId) {
      setItem((com.sybenor.sybenor.course.freevideo.FreeVideoHolder.CourseFreeVideoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.sybenor.sybenor.course.freevideo.FreeVideoHolder.CourseFreeVideoItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORing keeps a pending full refresh: setItem right after construction gives 0x2 | 0x1 =
      // 0x3, so both the item block and the fixed-settings block run; a later setItem gives just
      // 0x1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    // Several setItem calls before the next frame collapse into one pass that binds the latest
    // item.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so there is no change to handle.
    return false;
  }

  // ItemFreeVideoItemLayoutBindingCall reaches onFieldChange under this name.
  static boolean handleFieldChange(XueStuItemFreeVideoItemLayoutBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock means a setItem that arrives during binding sets
    // fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts null, so a null item, or an item whose video data is null, yields null
    // texts, a null adapter and a null listener.
    com.sybenor.sybenor.course.freevideo.FreeVideoCourseResponse.Video ItemVideo = null;
    RecyclerView.Adapter<RecyclerView.ViewHolder> ItemTeacherAdapter = null;
    com.sybenor.sybenor.course.freevideo.FreeVideoHolder.CourseFreeVideoItem Item = mItem;
    java.lang.String ItemVideo_videoTopicName = null;
    java.lang.String ItemVideo_subjectName = null;
    java.lang.String itemGet_watchCountStr = null;
    OnClickListenerImpl itemOnClickListener = null;
    java.lang.String itemGet_videoCountStr = null;
    java.lang.String itemGet_teacherCountStr = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // The video data and adapter are read only here; later changes inside the item reach the
        // views only after another setItem or invalidateAll.
        if (Item != null) {
          // read Item.video
          ItemVideo = Item.getMData();
          // read Item.teacherAdapter
          ItemTeacherAdapter = Item.getMTeacherAdapter();
        }


        if (ItemVideo != null) {
          // read Item.video.videoTopicName
          ItemVideo_videoTopicName = ItemVideo.getVideoTopicName();
          // read Item.video.subjectName
          ItemVideo_subjectName = ItemVideo.getSubjectName();
          // read Item.video._watchCountStr
          itemGet_watchCountStr = ItemVideo.get_watchCountStr();
          // read Item.video._videoCountStr
          itemGet_videoCountStr = ItemVideo.get_videoCountStr();
          // read Item.video._teacherCountStr
          itemGet_teacherCountStr = ItemVideo.get_teacherCountStr();
        }
      if ((dirtyFlags & 0x3L) != 0) {
        // The listener is created on first use and then reused; setValue swaps in the current item
        // and returns null only for a null item, which cannot reach this branch.
        if (Item != null) {
          // read (Item)::openTopicDetails
          itemOnClickListener = (((mCallbackClickListenerAndroidViewViewOnClickListener == null) ? (mCallbackClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackClickListenerAndroidViewViewOnClickListener).setValue(Item));
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on either bit, so each text, the adapter and the listener are reassigned on every
      // pass even when only one value changed.
      ViewAdapters.setOnClick(this.itemLayout, itemOnClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchCountView, itemGet_watchCountStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectNameView, ItemVideo_subjectName);
      // A null adapter detaches whatever adapter the previous item had set.
      this.recyclerView.setAdapter(ItemTeacherAdapter);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitleView, ItemVideo_videoTopicName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCountView, itemGet_videoCountStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGet_teacherCountStr);
    }
    // These settings do not depend on the item, so a plain setItem (flags 0x1) skips them and only
    // the full refresh applies them.
    if ((dirtyFlags & 0x2L) != 0) {

      this.recyclerView.setHasFixedSize(true);
      // A null item animator turns off RecyclerView's default add, remove and change animations
      // for the teacher list.
      this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
      com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters.bindNestedScrollingEnabled(this.recyclerView, false);
      this.topicTitleView.setTvIsFakeBold(true);
    }
  }
  /**
   * Keeps the item captured at the last bind, so a click acts on whichever item was bound most
   * recently.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.sybenor.sybenor.course.freevideo.FreeVideoHolder.CourseFreeVideoItem value;
    public OnClickListenerImpl setValue(com.sybenor.sybenor.course.freevideo.FreeVideoHolder.CourseFreeVideoItem value) {
      this.value = value;
      // Returning null for a null item lets executeBindings pass no listener at all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here because the only caller hands this instance out for a non-null
      // item; the item's handler runs before the click is reported to the analytics helper.
      this.value.openTopicDetails(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }

    // ItemFreeVideoItemLayoutViewCall reaches onClick under this name.
    static void handleClick(OnClickListenerImpl receiver, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) { receiver.onClick(arg0); }

  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
