/*
 * Concrete binding for activity_aadownload with no variables and no observed fields, so its
 * binding work reduces to dirty-flag bookkeeping. The constructor gathers the root and thirteen
 * views with ids into a slot array through mapBindings, passes them to the base class in field
 * order and requests a first rebind. onFieldChange is routed through the Hugo aspect into
 * onFieldChangeBody, which always reports no change. executeBindings only clears the dirty flags
 * and sets nothing on any view.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class ActivityAadownloadBindingImpl extends ActivityAadownloadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 left for the root; 13 ids
   * plus the root give the 14 slots requested in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    initStaticParts();
    sViewsWithIds.put(R.id.info, 1);
    sViewsWithIds.put(R.id.download1, 2);
    sViewsWithIds.put(R.id.stop1, 3);
    sViewsWithIds.put(R.id.download2, 4);
    sViewsWithIds.put(R.id.stop2, 5);
    sViewsWithIds.put(R.id.loadTask, 6);
    sViewsWithIds.put(R.id.downloadAll, 7);
    sViewsWithIds.put(R.id.checkCache, 8);
    sViewsWithIds.put(R.id.clearCache, 9);
    sViewsWithIds.put(R.id.writeVideo, 10);
    sViewsWithIds.put(R.id.deleteDownloadingTask, 11);
    sViewsWithIds.put(R.id.start, 12);
    sViewsWithIds.put(R.id.unbind, 13);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityAadownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings must finish before the private constructor runs, since that constructor only
    // reads the completed array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityAadownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: for example checkCache is the first view argument
    // but comes from slot 8, and info comes from slot 1; localFieldCount is 0.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[10]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root after mapping; setRootTag then records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites the flags rather than ORing them, so earlier bits, including
        // the all-ones start value, are replaced by 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until executeBindings clears the flags, because
        // invalidateAll leaves 0x1 set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
  private static void initStaticParts() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivityAadownloadBindingImpl.java", ActivityAadownloadBindingImpl.class);
      onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ActivityAadownloadBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 11 * 0 + 91);
  }
  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    try {
      // State slots hold this, the boxed localFieldId, the object, the boxed fieldId, and then a
      // join point built from those same three arguments.
      AadownloadBindingClosure anonymousClass = new AadownloadBindingClosure(new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)})});
      // The aspect's Object result is unboxed back to boolean.
      return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(anonymousClass.linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  // Body of onFieldChange, invoked through the aspect closure
  static final boolean onFieldChangeBody(ActivityAadownloadBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
      // Always false, so a field change never requests a rebind here.
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock that invalidateAll uses to set the flags.
      mDirtyFlags = 0;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast rethrows the original throwable unchanged.
      throw (T) thrown;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
