/*
 * Binds a CourseFreeVideoItemTeacherItem to a teacher cell by loading the teacher's image URL into
 * its image view. setTeacherItem sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings
 * takes and clears the flags under the lock and reloads the image whenever either bit is set. Only
 * two views take part, the root and the image, both located by mapBindings.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class XueStuItemFreeVideoItemTeacherItemLayoutBindingImpl extends XueStuItemFreeVideoItemTeacherItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id-only views, so mapBindings fills just the 2 bound slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  public XueStuItemFreeVideoItemTeacherItemLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private XueStuItemFreeVideoItemTeacherItemLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the lookup tags frees them for other use; the root is tied to this binding through
    // setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The first pass runs with the full-refresh bit and loads the image with a null URL if no
    // teacher item has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone still reloads the image, because executeBindings tests 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 7, the id setTeacherItem reports through notifyPropertyChanged; any other id
    // returns false.
    if (7 == variableId) {
      setTeacherItem((com.sybenor.sybenor.course.freevideo.FreeVideoHolder.CourseFreeVideoItemTeacherItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTeacherItem(@Nullable com.sybenor.sybenor.course.freevideo.FreeVideoHolder.CourseFreeVideoItemTeacherItem TeacherItem) {
    this.mTeacherItem = TeacherItem;
    synchronized(this) {
      // ORing keeps a pending full refresh, so construction followed by setTeacherItem gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed.
    return false;
  }

  // ItemFreeVideoItemTeacherItemLayoutBindingCall reaches onFieldChange under this name.
  static boolean handleFieldChange(XueStuItemFreeVideoItemTeacherItemLayoutBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags under the lock lets a setTeacherItem during binding schedule another
      // pass.
      mDirtyFlags = 0;
    }
    com.sybenor.sybenor.course.freevideo.FreeVideoHolder.CourseFreeVideoItemTeacherItem TeacherItem = mTeacherItem;
    // Stays null when the item or its teacher info is null, and loadImage is still called with
    // that null URL.
    java.lang.String teacherItemTeacherInfoTeacherImage = null;
    com.sybenor.sybenor.course.freevideo.FreeVideoCourseResponse.Video.TeacherInfo teacherItemTeacherInfo = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (TeacherItem != null) {
          // read teacherItem.teacherInfo
          teacherItemTeacherInfo = TeacherItem.getMData();
        }


        if (teacherItemTeacherInfo != null) {
          // read teacherItem.teacherInfo.teacherImage
          teacherItemTeacherInfoTeacherImage = teacherItemTeacherInfo.getTeacherImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on every pass with either bit set, so each setTeacherItem call reloads the image even
      // for an unchanged URL.
      com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.mboundView1, teacherItemTeacherInfoTeacherImage, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null, 0f, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
