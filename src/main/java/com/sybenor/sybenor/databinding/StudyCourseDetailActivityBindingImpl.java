/*
 * Maps the detail activity layout into two slots, passes slot 1 to the parent as the background
 * view and keeps slot 0 as the root container. invalidateAll sets the dirty flag and
 * executeBindings clears it without binding any values, so a pass only resets what
 * hasPendingBindings reports.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class StudyCourseDetailActivityBindingImpl extends StudyCourseDetailActivityBinding {
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final android.util.SparseIntArray VIEW_IDS;
  static {
      INCLUDES = null;
      VIEW_IDS = new android.util.SparseIntArray();
      // Only the background id is listed; the root fills slot 0 through its layout tag, which is
      // why mapBindings is asked for two slots.
      StudyCourseDetailActivityBindingImpl.VIEW_IDS.put(R.id.background, 1);
  }
  
  public StudyCourseDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
  }
  private StudyCourseDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.view.View) bindings[1]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Clears the layout tag that mapBindings used to find the root.
      this.rootLayout.setTag(null);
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

  // StudyCourseDetailActivityBindingCall reaches onFieldChange under this name.
  static boolean onFieldChangeBody(StudyCourseDetailActivityBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      
      return (true);
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // The layout has no expressions, so a pass only marks the bindings as up to date.
          this.dirtyFlags = 0;
      }
  }
}
