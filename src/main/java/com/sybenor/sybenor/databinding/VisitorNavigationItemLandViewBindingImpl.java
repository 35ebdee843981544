/*
 * Locates the views of visitor_navigation_item_land_view at construction and binds no data.
 * mapBindings fills four slots, three of them by id. executeBindings only clears mDirtyFlags, so
 * hasPendingBindings turns false after the first pass. onFieldChange is routed through Hugo's
 * logAndExecute around a body that returns false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class VisitorNavigationItemLandViewBindingImpl extends VisitorNavigationItemLandViewBinding {

  /** Aspectj joinPoint of onFieldChange */
  private static org.aspectj.lang.JoinPoint.StaticPart sFcc;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so the binding counts as pending until the first pass; the constructor's
   * invalidateAll then sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots: tab_item_view 1 becomes tabItemView, img 2 becomes lottieView, and tv 3 becomes
    // titleView; slot 0 is the root.
    sViewsWithIds.put(R.id.tab_item_view, 1);
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.tv, 3);
  }

  public VisitorNavigationItemLandViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VisitorNavigationItemLandViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sybenor.sybenor.main.FixedLottieView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The root ConstraintLayout stays private; only its binding tag is cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one pass, whose only effect is clearing the flag.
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
      return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new VisitorNavigationItemLandFieldChangeClosure(
          new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), cPoint})
          .linkClosureAndJoinPoint(69648)));
    } catch (Throwable undeclared) {
      // Rethrows whatever the closure throws, unchanged.
      throw rethrow(undeclared);
    }
  }

  // no observable fields are bound, so no field change is handled
  static final boolean onFieldChangeBody(VisitorNavigationItemLandViewBindingImpl objThis, int localFieldId,
      Object object, int fieldId, org.aspectj.lang.JoinPoint cPoint) {
    return false;
  }

  // VisitorNavigationItemLandViewBindingInvoker reaches onFieldChangeBody under this name.
  static boolean fieldChangeAdvice(VisitorNavigationItemLandViewBindingImpl objThis, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint cPoint) { return onFieldChangeBody(objThis, localFieldId, object, fieldId, cPoint); }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any variable id.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view reads data, so a pass only marks the bindings as current.
      mDirtyFlags = 0;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets any throwable propagate unchanged; the return type only allows throw
    // rethrow(...) at call sites.
    throw (T) thrown;
  }

      static {
          org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorNavigationItemLandViewBindingImpl.java", VisitorNavigationItemLandViewBindingImpl.class);
          // Static join-point part for onFieldChange, created once at class load and reused by
          // each call's makeJP.
          sFcc = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorNavigationItemLandViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 71);
      }
}
