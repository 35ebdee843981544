/*
 * Binds one ad item to a ConstraintLayout holding an AppCompatImageView. setItem stores the item,
 * marks it dirty and requests a rebind; executeBindings later reads the image URL from the item's
 * data, loads it into the image view and puts one shared click listener on both views. The
 * listener sends each click through the Hugo logging aspect to the item's own onClick and then
 * reports it to SensorsDataAutoTrackHelper. mDirtyFlags is shared state guarded by
 * synchronized(this): bit 0x1 marks a changed item and bit 0x2 a full rebind.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainCourseTabPadFragmentAdItemItemBindingImpl extends MainCourseTabPadFragmentAdItemItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // onFieldChangeStaticPart is declared further down without an initializer, so the value
    // assigned here survives; giving that field an initializer would reset it after this block
    // runs.
    initStaticParts();
    // No included layouts and no id-only views, so mapBindings collects just the two tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  // variables
  private com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemItemBindingImpl.OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
  // dirty flags, all set until the first binding
  private long mDirtyFlags = -1L;

  public MainCourseTabPadFragmentAdItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 2 views into the bindings array: index 0 is the root ConstraintLayout
    // and index 1 the image view, as the casts below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MainCourseTabPadFragmentAdItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local observable fields, since this binding registers no observable fields of its
    // own.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    // setRootTag ties root to this instance, so a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first bind; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2 alone, which the 0x3 mask in executeBindings accepts (0x2 &
        // 0x3 = 2), so every view is rebound even when the item is still null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag counts as pending, including the initial -1; there are no contained
        // bindings to ask as well.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 13 is accepted, the same id setItem passes to notifyPropertyChanged; any other id
    // returns false, and a value of the wrong type throws ClassCastException.
    if (13 == variableId) {
      setItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem Item) {
    // The item is stored before the bit is set under the lock, so any bind pass that sees the bit
    // also sees the new item.
    this.mItem = Item;
    synchronized(this) {
      // ORs in bit 0x1 so a pending 0x2 full-rebind bit is kept.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 13 are notified at once, while the views change only later in
    // executeBindings.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // runs skipFieldChange through the tracing aspect
    try {
      // Packs the arguments into a join point for Hugo; the Object that logAndExecute returns is
      // unboxed to the boolean result.
      JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
          new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
      return Conversions.booleanValue(aspect.logAndExecute(new OnFieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      // Rethrows any Throwable as is, checked or not, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setItem that arrives during this
      // pass sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemItemBindingImpl.OnClickListenerImpl itemOnClickAndroidViewViewOnClickListener = null;
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem item = mItem;
        java.lang.String itemData5ImgUrl = null;
        com.sybenor.sybenor.course.model.MainCourseAdData.Data itemData5 = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so the item is read
        // again; with flags 0 nothing here runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so the views lose their click listener
                // and loadImage gets a null URL.
                if (item != null) {
                    // read item.data5
                    itemData5 = item.getMData();


                    if (itemData5 != null) {
                        // read item.data5.imgUrl
                        itemData5ImgUrl = itemData5.getImgUrl();
                    }


                    // One listener is created lazily and kept; each pass retargets it at the
                    // current item instead of allocating a new one.
                    if (mItemOnClickAndroidViewViewOnClickListener == null) {
                        mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // OnClickListenerImpl.setItem returns null only for a null item, and item is
                    // non-null on this branch, so the listener itself comes back.
                    itemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setItem(item);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Root and image share one listener, so a tap on either reaches the same item.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.mboundView0, itemOnClickAndroidViewViewOnClickListener);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.mboundView1, itemOnClickAndroidViewViewOnClickListener);
            // Runs on every pass that clears the mask, even with a null URL; the other arguments
            // are fixed literals.
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.mboundView1, itemData5ImgUrl, (Drawable) null, (Integer) null, 0.0f, false);
        }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Built once by the static block below and reused to make the join point for every click.
         */
        private static JoinPoint.StaticPart onClickStaticPart;
        /**
         * handleClick calls onClick on this directly, so it must be non-null while the listener is
         * attached; executeBindings attaches the listener only for a non-null item.
         */
        private com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem value;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("MainCourseTabPadFragmentAdItemItemBindingImpl.java", OnClickListenerImpl.class);
            // Describes onClick to the AspectJ factory by name, declaring class, parameter type
            // and name, and return type; the numeric arguments are passed through as given.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 137);
        }

        public OnClickListenerImpl setItem(com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all, rather
            // than one that would fail on click.
            return value == null ? null : this;
        }

        static final void handleClick(OnClickListenerImpl listener, android.view.View view, JoinPoint joinPoint) {
            // The click's real work: forwards the tapped view to the item's own onClick; the join
            // point is not read here.
            listener.value.onClick(view);
        }

        // MainCourseTabPadAdItemItemClickInvoker reaches handleClick under this name.
        static void dispatchClick(OnClickListenerImpl listener, android.view.View view, JoinPoint joinPoint) { handleClick(listener, view, joinPoint); }

        @Override
        public void onClick(android.view.View view) {
            // runs handleClick through the tracing aspect, then reports the click
            try {
                // Makes a join point from the static descriptor and the tapped view, then gives
                // Hugo a closure over this listener, the view and that join point.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] state = {this, view, joinPoint};
                aspect.logAndExecute(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
                // Runs only after logAndExecute returns normally; if the click handling throws,
                // the click is not reported and the Throwable is rethrown.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so any Throwable is thrown unchanged; the RuntimeException
            // return type only lets callers write throw sneakyThrow(...), and it never returns.
            throw (T) thrown;
        }
  }
  /**
   * Assigned by initStaticParts from the class's static block; each onFieldChange call uses it to
   * build its join point.
   */
  private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static void initStaticParts() {
        Factory factory = new Factory("MainCourseTabPadFragmentAdItemItemBindingImpl.java", MainCourseTabPadFragmentAdItemItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
    }

  static final boolean skipFieldChange(MainCourseTabPadFragmentAdItemItemBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint joinPoint
     ) {
    // Reports every field change as not handled, so no rebind follows from it.
    return false;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Same rethrow helper as the listener's, used by onFieldChange.
    throw (T) thrown;
  }
}
