/*
 * Maps the lesson row's inflated tree into a ten-slot array, hands slots 1 to 9 to the parent as
 * typed views and keeps slot 0 as the root. The constructor ends with invalidateAll, so a binding
 * pass is scheduled at once; executeBindings then turns on fake-bold for the title view and clears
 * the dirty flag. No observable fields or variables exist, so only invalidateAll can schedule
 * further passes.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class StudyCourseCalendarLessonItemLayoutBindingImpl extends StudyCourseCalendarLessonItemLayoutBinding {
  private final LinearLayout rootLayout;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and any nonzero
   * value means a pass is pending.
   */
  private long dirtyFlags = -1;
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final android.util.SparseIntArray VIEW_IDS;
  static {
      INCLUDES = null;
      // Keys are view ids and values are slot indexes; slot 1 is not listed because the title view
      // is found through its binding tag.
      VIEW_IDS = new android.util.SparseIntArray();
      StudyCourseCalendarLessonItemLayoutBindingImpl.VIEW_IDS.put(R.id.status_view, 2);
      StudyCourseCalendarLessonItemLayoutBindingImpl.VIEW_IDS.put(R.id.status_img, 3);
      StudyCourseCalendarLessonItemLayoutBindingImpl.VIEW_IDS.put(R.id.status_txt, 4);
      StudyCourseCalendarLessonItemLayoutBindingImpl.VIEW_IDS.put(R.id.subject, 5);
      StudyCourseCalendarLessonItemLayoutBindingImpl.VIEW_IDS.put(R.id.opt_btn, 6);
      StudyCourseCalendarLessonItemLayoutBindingImpl.VIEW_IDS.put(R.id.span, 7);
      StudyCourseCalendarLessonItemLayoutBindingImpl.VIEW_IDS.put(R.id.warning, 8);
      StudyCourseCalendarLessonItemLayoutBindingImpl.VIEW_IDS.put(R.id.grid_view, 9);
  }
  
  public StudyCourseCalendarLessonItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }
  private StudyCourseCalendarLessonItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.GridView) bindings[9]
          , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[7]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.TextView) bindings[4]
          , (android.widget.LinearLayout) bindings[2]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[8]
          );
      // Clears the binding tag used to find slot 1, leaving the view's tag free for other code.
      this.boldTextView.setTag(null);
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Tags the root with this binding so a later bind on the same view returns this instance.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  // StudyCourseCalendarLessonItemLayoutBindingCall reaches onFieldChange under this name.
  static boolean onFieldChangeBody(StudyCourseCalendarLessonItemLayoutBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      
      return (true);
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copies and clears the flags under the lock so an invalidateAll arriving meanwhile is
          // kept for the next pass; the view work then runs outside the lock.
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      // 0x1 is the only bit, so this branch runs on every pass that follows an invalidateAll.
      if ((dirtyFlags & 0x1L) != 0) {
          this.boldTextView.setTvIsFakeBold(true);
      }
  }
}
