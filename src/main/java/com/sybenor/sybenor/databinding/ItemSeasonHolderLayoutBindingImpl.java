/*
 * Concrete binding for the season holder layout: it locates the views, keeps a dirty-flag word
 * and, on its first rebind, switches fake-bold on for the title. The layout has no variables and
 * no observed fields, so its one flag bit, 0x1, is set by invalidateAll and cleared by
 * executeBindings. onFieldChange is routed through the Hugo aspect via a join point and a closure,
 * and anything the body throws comes back out unchanged.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public class ItemSeasonHolderLayoutBindingImpl extends ItemSeasonHolderLayoutBinding {

  /**
   * Join point signature for onFieldChange, built once in initStaticParts and reused on every
   * call.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x1; it is
   * read and written only under this object's monitor.
   */
  private long mDirtyFlags = -1L;

  static {
    initStaticParts();
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 is the title,
    // which does not appear in this map.
    sViewsWithIds = new SparseIntArray();
    
    sViewsWithIds.put(R.id.view_all_button, 2);
    sViewsWithIds.put(R.id.season_line, 3);
    sViewsWithIds.put(R.id.season_tab_recyclerview, 4);
    sViewsWithIds.put(R.id.season_vp, 5);
  }

  public ItemSeasonHolderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, the title and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSeasonHolderLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[3]
      , (RecyclerView) bindings[4]
      , (FakeBoldTextView) bindings[1]
      , (ViewPager2) bindings[5]
      , (TextView) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags that were used to locate these views during mapping.
    this.rootLayout.setTag(null);
    this.seasonTitle.setTag(null);
    // Tags the root with this binding, so a later bind on the same view returns this instance.
    setRootTag(root);
    // Schedules the first executeBindings, which applies fake-bold to the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the word; 0x1 is the only bit this binding uses.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so the id is never examined and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so a change arriving during binding is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidation sets this bit, so fake-bold is applied after invalidateAll and on no other
    // pass.
    if ((dirtyFlags & 0x1L) != 0) {
        this.seasonTitle.setTvIsFakeBold(true);
    }
  }

  // Registers the join point of onFieldChange for the tracing aspect.
  private static void initStaticParts() {
    org.aspectj.runtime.reflect.Factory eVar = new org.aspectj.runtime.reflect.Factory("ItemSeasonHolderLayoutBindingImpl.java", ItemSeasonHolderLayoutBindingImpl.class);
    // Signature of a protected method (modifier 4) that takes int, Object and int and returns
    // boolean.
    onFieldChangeStaticPart = eVar.makeSJP("method-execution", eVar.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemSeasonHolderLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 75);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Packs the arguments into a join point and a closure array whose first element is this
      // binding; the aspect's boxed Boolean result is unboxed on return.
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this,
          new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
      return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new ItemSeasonHolderLayoutBindingProceed(closureArgs)
          .linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // Any throwable, checked or not, leaves unchanged through rethrow.
      throw rethrow(throwable);
    }
  }

  // Body of onFieldChange, run by the aspect's closure.
  static final boolean onFieldChangeAspect(ItemSeasonHolderLayoutBindingImpl itemSeasonHolderLayoutBindingImpl, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
    // With no observed fields, no change ever marks the binding dirty.
    return false;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception escape without a throws clause; the declared
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
