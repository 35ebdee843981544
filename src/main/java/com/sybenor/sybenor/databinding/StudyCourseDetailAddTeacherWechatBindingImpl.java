/*
 * Maps the teacher-contact panel's inflated tree into ten slots, casts slots 1 to 9 to the
 * parent's typed fields and keeps slot 0, the outer FrameLayout, to itself. The constructor tags
 * the root and calls invalidateAll, so one binding pass is scheduled. executeBindings sets nothing
 * and only clears the dirty flag. No observable fields are tracked, so onFieldChange never reports
 * a change.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class StudyCourseDetailAddTeacherWechatBindingImpl extends StudyCourseDetailAddTeacherWechatBinding {
  private final FrameLayout frameRoot;
  /**
   * Any nonzero value means a pass is pending; -1 covers the time before the constructor's
   * invalidateAll sets it to 0x1.
   */
  private long dirtyFlags = -1;
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final android.util.SparseIntArray VIEW_IDS;
  static {
      INCLUDES = null;
      // Each child view is found by id and mapped to slots 1 to 9; the outer FrameLayout takes
      // slot 0 through its layout tag.
      VIEW_IDS = new android.util.SparseIntArray();
      StudyCourseDetailAddTeacherWechatBindingImpl.VIEW_IDS.put(R.id.layout_root, 1);
      StudyCourseDetailAddTeacherWechatBindingImpl.VIEW_IDS.put(R.id.alert_title_text, 2);
      StudyCourseDetailAddTeacherWechatBindingImpl.VIEW_IDS.put(R.id.alert_close, 3);
      StudyCourseDetailAddTeacherWechatBindingImpl.VIEW_IDS.put(R.id.alert_msg_text, 4);
      StudyCourseDetailAddTeacherWechatBindingImpl.VIEW_IDS.put(R.id.alert_msg_wechat_text, 5);
      StudyCourseDetailAddTeacherWechatBindingImpl.VIEW_IDS.put(R.id.quit_ok, 6);
      StudyCourseDetailAddTeacherWechatBindingImpl.VIEW_IDS.put(R.id.addTeacherQrCodeLayout, 7);
      StudyCourseDetailAddTeacherWechatBindingImpl.VIEW_IDS.put(R.id.addTeacherQrCodeImageView, 8);
      StudyCourseDetailAddTeacherWechatBindingImpl.VIEW_IDS.put(R.id.quit_qrcode, 9);
  }
  
  public StudyCourseDetailAddTeacherWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }
  private StudyCourseDetailAddTeacherWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          View root, Object[] bindings) {
      // The 0 says there are no observable fields to listen to; the casts follow the parent
      // constructor's parameter order, not slot order, which is why slot 8 comes first.
      super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
          , (android.widget.LinearLayout) bindings[7]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[2]
          , (android.widget.LinearLayout) bindings[1]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[9]
          );
      this.frameRoot = (android.widget.FrameLayout) bindings[0];
      // Clears the layout tag that mapBindings used to find the root.
      this.frameRoot.setTag(null);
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

  // StudyCourseDetailAddTeacherWechatBindingCall reaches onFieldChange under this name.
  static boolean onFieldChangeBody(StudyCourseDetailAddTeacherWechatBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      
      return (true);
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
  }
}
