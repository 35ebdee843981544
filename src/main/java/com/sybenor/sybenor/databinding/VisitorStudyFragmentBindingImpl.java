/*
 * Concrete binding for the study fragment layout that routes clicks on the action text to the view
 * model's onLoginClick. Two dirty bits drive it: invalidateAll sets 0x2 and setViewModel sets 0x1,
 * and executeBindings acts when either bit is set. One ClickListener is created lazily and pointed
 * at each new model. Both its onClick and the binding's onFieldChange run through the Hugo aspect,
 * using join points built once in static initializers, and after the handler returns the click is
 * also passed to the analytics auto-track helper.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddcode.student.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.visitor.viewmodel.VisitorStudyViewModel;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VisitorStudyFragmentBindingImpl extends VisitorStudyFragmentBinding {

  private static JoinPoint.StaticPart fieldChangeJoinPoint;

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are found by id rather than by binding tag, and each id maps to its slot in the
    // bindings array: titleBar to 2, img to 3, hint to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(com.sybenor.sybenor.R.id.img, 3);
    sViewsWithIds.put(com.sybenor.sybenor.R.id.hint, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private ClickListener mClickListenerClickV;

  public VisitorStudyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five slots: 0 is the root, 1 is the action text, and 2 to 4 come from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VisitorStudyFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes actionText, slot 4 hintText, slot 3 imageView and slot 2, found by the
    // titleBar id, becomes contentLayout.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[2]
        );
    // Once the action text and root are held in fields, their tags are cleared.
    this.actionText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting bit 0x2 makes the first pass apply the click binding even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The assignment drops a pending 0x1, but executeBindings masks with 0x3, so a model change
      // is still rebound.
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
    // 107: id of the viewModel variable
    if (107 == variableId) {
      // A non-null object of another type fails this cast with ClassCastException.
      setViewModel((VisitorStudyViewModel) variable);
    }
    else {
      // Any other id returns false, which tells the caller the variable is not part of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VisitorStudyViewModel ViewModel) {
    // The model is stored before the bit is set, so the rebind requested below reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property 107 on this binding are told first, then a rebind is scheduled.
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Woven by AspectJ: the call is routed through the Hugo aspect.
      JoinPoint joinPoint = Factory.makeJP(fieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
      Hugo aspect = Hugo.aspectOf();
      Object [] args = new Object[] {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
      // The aspect runs a closure built from this binding, the boxed ids, the object and the join
      // point; its boxed result is unboxed to boolean.
      return Conversions.booleanValue(aspect.logAndExecute(new VisitorStudyFragmentBindingInvoker(args).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // Any throwable, checked or not, is rethrown unwrapped.
      throw sneakyThrow(throwable);
    }
  }
  static final boolean handleFieldChange(VisitorStudyFragmentBindingImpl inst, int localFieldId,
      Object object, int fieldId, JoinPoint joinPoint) {
    // Never requests a rebind, since this binding registers no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing it under one lock keeps a bit set concurrently for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read after the flags are snapshotted, so a model set in between is applied now
    // and then applied again on its own pass.
    VisitorStudyViewModel viewModel = mViewModel;
    ClickListener viewModelClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null model no listener is built, so viewModelClickListener stays null.
            if (viewModel != null) {
                // reuse a single listener bound to the current view model
                viewModelClickListener
                        = (((mClickListenerClickV == null) ? (mClickListenerClickV = new ClickListener()) : mClickListenerClickV).setCallback(viewModel));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // Either bit re-applies the click binding, passing the listener, or null when there is
            // no model, to ViewAdapters.setOnClick.
            ViewAdapters.setOnClick(this.actionText, viewModelClickListener);
    }
  }
  /**
   * One instance is kept per binding and re-targeted by setCallback, so a model change does not
   * create a new listener.
   */
  public static class ClickListener implements View.OnClickListener{
    private VisitorStudyViewModel value;

    /**
     * Returns null for a null model and this for a non-null one; the chained assignment in
     * executeBindings relies on that to get either a ready listener or none.
     */
    public ClickListener setCallback(@Nullable VisitorStudyViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

      private static JoinPoint.StaticPart clickJoinPoint;

      static
    {
        initJoinPoints();
    }

    /**
     * Calls onLoginClick on the model last given to setCallback, passing the clicked view.
     */
    static final  void dispatchClick(ClickListener clickListener, android.view.View arg0, JoinPoint joinPoint) {
        VisitorStudyViewModel cb = clickListener.value;

                       cb.onLoginClick(arg0);

    }


        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, arg0);
                Hugo aspect = Hugo.aspectOf();
                Object [] args = new Object[] {this, arg0, joinPoint};
                // The handler runs inside the aspect first; the tracking call after it is reached
                // only if the handler returns without throwing.
                aspect.logAndExecute(new VisitorStudyFragmentClickInvoker(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

            } catch (Throwable throwable) {
                // Throwables from the handler or the tracking call are rethrown unwrapped.
                throw sneakyThrow(throwable);
            }
        }
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }

        private static  void initJoinPoints(){
        Factory factory = new Factory("VisitorStudyFragmentBindingImpl.java", ClickListener.class);
        // Describes onClick as public ("1"), taking one View and returning void.
        clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.VisitorStudyFragmentBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "",         "void"),          129);}
        }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
      static{
    initJoinPoints();
  }
  private static  void initJoinPoints(){
    Factory factory = new Factory("VisitorStudyFragmentBindingImpl.java", VisitorStudyFragmentBindingImpl.class);
    // Records onFieldChange as protected ("4") with int, Object and int parameters and a boolean
    // result.
    fieldChangeJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorStudyFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
  }
}
