/*
 * Locates the three views of visitor_navigation_item_view at construction and binds no data. The
 * root lands in slot 0 and becomes the public rootLayout, while img and tv are found by id.
 * executeBindings only clears mDirtyFlags, so hasPendingBindings becomes false after the first
 * pass. onFieldChange goes through Hugo's logAndExecute around a body that returns false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class VisitorNavigationItemViewBindingImpl extends VisitorNavigationItemViewBinding {

  /** Aspectj joinPoint of onFieldChange */
  private static org.aspectj.lang.JoinPoint.StaticPart sFcc;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots: img 1 becomes lottieView and tv 2 becomes titleView.
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.tv, 2);
  }

  public VisitorNavigationItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VisitorNavigationItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rootLayout is slot 0, the root view itself, so no separate root field is kept.
    super(bindingComponent, root, 0
        , (com.sybenor.sybenor.main.FixedLottieView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the binding tag mapBindings left on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules one pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Wraps the boxed arguments and an AspectJ join point in a closure for Hugo's logAndExecute,
      // then unboxes its boolean result.
      org.aspectj.lang.JoinPoint cPoint = org.aspectj.runtime.reflect.Factory.makeJP(sFcc, this, this,
          new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
      return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new VisitorNavigationItemFieldChangeClosure(
          new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), cPoint})
          .linkClosureAndJoinPoint(69648)));
    } catch (Throwable undeclared) {
      // Rethrows whatever the closure throws, unchanged.
      throw rethrow(undeclared);
    }
  }

  // no observable fields are bound, so no field change is handled
  static final boolean onFieldChangeBody(VisitorNavigationItemViewBindingImpl objThis, int localFieldId,
      Object object, int fieldId, org.aspectj.lang.JoinPoint cPoint) {
    return false;
  }

  // VisitorNavigationItemViewBindingInvoker reaches onFieldChangeBody under this name.
  static boolean fieldChangeAdvice(VisitorNavigationItemViewBindingImpl objThis, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint cPoint) { return onFieldChangeBody(objThis, localFieldId, object, fieldId, cPoint); }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any variable id.
    return true;
  }

  @Override
  protected void executeBindings() {
    // No view reads data, so a pass only marks the bindings as current.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets any throwable propagate unchanged; the return type only allows throw
    // rethrow(...) at call sites.
    throw (T) thrown;
  }

      static {
          // Static join-point part for onFieldChange, built once at class load and reused by
          // makeJP on each call.
          org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorNavigationItemViewBindingImpl.java", VisitorNavigationItemViewBindingImpl.class);
          sFcc = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorNavigationItemViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
      }
}
