/*
 * Locates the layout's views, then on each rebind pushes the view model's adapter into the
 * RecyclerView and sets two click listeners on secondTextView and imageView. mDirtyFlags records
 * what changed: setViewModel ORs in 0x1, invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags under the object lock before it touches any view. Each listener's onClick
 * passes a closure to Hugo's logAndExecute and then reports the click to
 * SensorsDataAutoTrackHelper, while its onClickAdvice calls the view model's onSettingClick or
 * onLoginClick. onFieldChange is also routed through Hugo, around a body that returns false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel;

public class VisitorMineFragmentLandBindingImpl extends VisitorMineFragmentLandBinding {

  /** Aspectj joinPoint of onFieldChange */
  private static org.aspectj.lang.JoinPoint.StaticPart sFcc;

  /**
   * Null because no included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding slots for views found by id; here only infoLayout, into slot 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root ConstraintLayout from slot 0, kept only so its binding tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Created on the first rebind with a non-null model and reused afterwards, so later rebinds only
   * swap the model it points at.
   */
  @Nullable
  private PrimaryClickListener mViewModelOnSettingClickAndroidViewViewOnClickListener;

  /**
   * Same lazy reuse as the setting listener, for the login click.
   */
  @Nullable
  private SecondaryClickListener mViewModelOnLoginClickAndroidViewViewOnClickListener;

  // 0x1: viewModel changed, 0x2: static attributes (set by invalidateAll)
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 6 matches the cardView cast in the private constructor.
    sViewsWithIds.put(R.id.infoLayout, 6);
  }

  public VisitorMineFragmentLandBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 7-slot array: slot 0 is the root, slot 6 comes from the id map, and the
    // rest are located by mapBindings itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VisitorMineFragmentLandBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-field mapping: 6 cardView, 5 recyclerView, 2 firstTextView, 4 secondTextView, 3
    // thirdTextView, 1 imageView. The 0 is the number of observed local fields, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
        , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[4]
        , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Clears the tags mapBindings used to find these views, leaving them free for other use;
    // cardView is found by id, so its tag is left alone.
    this.recyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.thirdTextView.setTag(null);
    this.imageView.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Makes sure the fixed settings are applied, including fake bold and the null item animator,
    // even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, yet 0x2 still passes the 0x3 test in executeBindings, so a full
      // pass rebinds the view-model values too.
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means some bit was set since the last executeBindings; the initial -1 also counts
      // as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 105 is the variable id of viewModel
    if (105 == variableId) {
      setViewModel((com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel) variable);
    }
    else {
      // Any other id returns false, telling the caller this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VisitorMineViewModel ViewModel) {
    // Stored before the bit is raised, so a pass that sees 0x1 reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed in so a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Lets registered property-change callbacks learn of the change before the deferred rebind
    // runs.
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Builds an AspectJ join point for this call, hands the boxed arguments to Hugo's
      // logAndExecute inside a closure, and unboxes the boolean it returns as the result.
      org.aspectj.lang.JoinPoint cPoint = org.aspectj.runtime.reflect.Factory.makeJP(sFcc, this, this,
          new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
      return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new VisitorMineFragmentLandFieldChangeClosure(
          new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), cPoint})
          .linkClosureAndJoinPoint(69648)));
    } catch (Throwable undeclared) {
      // Lets any throwable from the closure leave unchanged, even a checked one that onFieldChange
      // does not declare.
      throw rethrow(undeclared);
    }
  }

  // no observable fields are bound, so no field change is handled
  static final boolean onFieldChangeBody(VisitorMineFragmentLandBindingImpl objThis, int localFieldId,
      Object object, int fieldId, org.aspectj.lang.JoinPoint cPoint) {
    // Returning false means a field change never requests a rebind.
    return false;
  }

  // VisitorMineFragmentLandBindingInvoker reaches onFieldChangeBody under this name.
  static boolean fieldChangeAdvice(VisitorMineFragmentLandBindingImpl objThis, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint cPoint) { return onFieldChangeBody(objThis, localFieldId, object, fieldId, cPoint); }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setViewModel arriving mid-pass sets a fresh bit and
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses one model even if setViewModel runs meanwhile.
    com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel viewModel = mViewModel;
    RecyclerView.Adapter<RecyclerView.ViewHolder> viewModelAdapter = null;
    PrimaryClickListener viewModelOnSettingClickAndroidViewViewOnClickListener = null;
    SecondaryClickListener viewModelOnLoginClickAndroidViewViewOnClickListener = null;

    // 0x3 covers both the view-model bit and the full-invalidate bit, so either one rebinds the
    // adapter and listeners.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model the three locals stay null, which detaches the adapter and passes null
        // listeners below.
        if (viewModel != null) {
          // read viewModel.onSettingClick(android.view.View)
          viewModelOnSettingClickAndroidViewViewOnClickListener = (mViewModelOnSettingClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSettingClickAndroidViewViewOnClickListener = new PrimaryClickListener()) : mViewModelOnSettingClickAndroidViewViewOnClickListener;
          // read viewModel.adapter
          viewModelAdapter = viewModel.getMAdapter();
          // read viewModel.onLoginClick(android.view.View)
          viewModelOnLoginClickAndroidViewViewOnClickListener = (mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new SecondaryClickListener()) : mViewModelOnLoginClickAndroidViewViewOnClickListener;
        }


        // read viewModelOnSettingClickAndroidViewViewOnClickListenerSetViewModelViewModelNull ? null : viewModelOnSettingClickAndroidViewViewOnClickListener
        viewModelOnSettingClickAndroidViewViewOnClickListener = ((viewModel == null) ? null : (viewModel) == null ? null : viewModelOnSettingClickAndroidViewViewOnClickListener.setViewModel(viewModel));
        // read viewModelOnLoginClickAndroidViewViewOnClickListenerSetViewModelViewModelNull ? null : viewModelOnLoginClickAndroidViewViewOnClickListener
        viewModelOnLoginClickAndroidViewViewOnClickListener = ((viewModel == null) ? null : (viewModel) == null ? null : viewModelOnLoginClickAndroidViewViewOnClickListener.setViewModel(viewModel));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null adapter detaches any previous one from the RecyclerView.
        this.recyclerView.setAdapter(viewModelAdapter);
        // The login listener goes on secondTextView and the setting listener on imageView; both
        // are null when there is no model.
        com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.secondTextView, viewModelOnLoginClickAndroidViewViewOnClickListener);
        com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.imageView, viewModelOnSettingClickAndroidViewViewOnClickListener);
    }
    // Only invalidateAll sets 0x2. Example: setViewModel alone leaves the flags at 0x1, which
    // passes the 0x3 test above but fails this one, so these fixed settings are not reapplied.
    if ((dirtyFlags & 0x2L) != 0) {

        // A null item animator means adapter updates are not animated.
        this.recyclerView.setItemAnimator(null);
        this.firstTextView.setTvIsFakeBold(true);
        this.secondTextView.setTvIsFakeBold(true);
        this.thirdTextView.setTvIsFakeBold(true);
    }
  }

  /**
   * The unchecked cast to T is erased, so the original throwable propagates unchanged, checked or
   * not; the RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Listener Stub Implementations
  public static class PrimaryClickListener implements android.view.View.OnClickListener{
    /**
     * The model that clicks are forwarded to, replaced on each rebind through setViewModel.
     */
    private VisitorMineViewModel value;

      /** Aspectj joinPoint */
      private static org.aspectj.lang.JoinPoint.StaticPart sOnClickCC = null;

    /**
     * Returns null for a null model, so the caller passes no listener to the view; otherwise
     * returns this same instance.
     */
    public PrimaryClickListener setViewModel(VisitorMineViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

      @Override
      public void onClick(View arg0) {
          try {
              // Logs through Hugo and then tracks the click; if the closure throws, tracking is
              // skipped and the throwable is rethrown unchanged.
              org.aspectj.lang.JoinPoint cPoint = org.aspectj.runtime.reflect.Factory.makeJP(sOnClickCC, this, this, arg0);
              hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new VisitorMineSettingClickClosure(new Object[]{this, arg0, cPoint}).linkClosureAndJoinPoint(69648));
              SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
          } catch (Throwable undeclared) {
              throw rethrow(undeclared);
          }
      }

      static final void onClickAdvice(PrimaryClickListener objThis, View arg0, org.aspectj.lang.JoinPoint cPoint) {
        // The instance is only handed to a view after setViewModel with a non-null model, so value
        // is set when this runs.
        objThis.value.onSettingClick(arg0);
      }

      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
      }

      static {
          // Builds the static join-point part for onClick once per class load, and makeJP reuses
          // it on every click.
          org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorMineFragmentLandBindingImpl.java", PrimaryClickListener.class);
          sOnClickCC = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.VisitorMineFragmentLandBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 150);
      }
  }
  public static class SecondaryClickListener implements android.view.View.OnClickListener{
    /**
     * The model that login clicks are forwarded to, replaced on each rebind.
     */
    private VisitorMineViewModel value;

      /** Aspectj joinPoint */
      private static org.aspectj.lang.JoinPoint.StaticPart sOnClickCC = null;

    /**
     * Returns null for a null model, otherwise this same instance.
     */
    public SecondaryClickListener setViewModel(VisitorMineViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

      @Override
      public void onClick(View arg0) {
          try {
              // Same sequence as the setting listener: a Hugo-logged closure, then click tracking,
              // skipped if the closure throws.
              org.aspectj.lang.JoinPoint cPoint = org.aspectj.runtime.reflect.Factory.makeJP(sOnClickCC, this, this, arg0);
              hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new VisitorMineLoginClickClosure(new Object[]{this, arg0, cPoint}).linkClosureAndJoinPoint(69648));
              SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
          } catch (Throwable undeclared) {
              throw rethrow(undeclared);
          }
      }

      static final void onClickAdvice(SecondaryClickListener objThis, View arg0, org.aspectj.lang.JoinPoint cPoint) {
        // Forwards to onLoginClick on the model stored by the last non-null setViewModel.
        objThis.value.onLoginClick(arg0);
      }

      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
      }

      static {
          // Static join-point part for this listener's onClick, built once at class load.
          org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorMineFragmentLandBindingImpl.java", SecondaryClickListener.class);
          sOnClickCC = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.VisitorMineFragmentLandBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 161);
      }
  }
      static {
          // Static part for onFieldChange, built once when the binding class loads and used by
          // makeJP on each call.
          org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorMineFragmentLandBindingImpl.java", VisitorMineFragmentLandBindingImpl.class);
          sFcc = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorMineFragmentLandBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 94);
      }
}
