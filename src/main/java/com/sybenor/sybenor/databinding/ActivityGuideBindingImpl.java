/*
 * Concrete binding for activity_guide that wires a GuideActivityViewModel into a ViewPager2 and
 * styles the IndicatorView. Two dirty bits drive it: setViewModel sets 0x1, and invalidateAll sets
 * 0x2 for the one-time constant styling. executeBindings takes a snapshot of the flags and clears
 * them under a lock. If either bit is set, it pushes the model's adapter, page transformer and
 * page count to the pager; if 0x2 is set, it also applies fixed indicator colors, radius and
 * spacing and a bottom margin that depends on tablet size. onFieldChange runs through the Hugo
 * aspect and always returns false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.guide.model.data.GuideData;
import com.sybenor.sybenor.guide.view.GuideTransformer;
import com.sybenor.sybenor.guide.viewmodel.GuideActivityViewModel;

import java.util.ArrayList;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, every slot is filled from tags on the views themselves.
   */
  private static final SparseIntArray sViewsWithIds = null;
  static {
    initStaticParts();
  };
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private final androidx.viewpager2.widget.ViewPager2 viewPager;

  public ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root layout, 1 the view pager and 2 the indicator view, as read by the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sybenor.sybenor.widget.IndicatorView) bindings[2]
        );
    // Clears the tag each mapped view carried after mapBindings has used it.
    this.indicatorView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[1];
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, but the first executeBindings still rebinds the pager because that
        // block tests mask 0x3.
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
  public boolean setVariable(int variableId, Object variable) {
    // Only id 9 is accepted; any other id returns false and changes nothing.
    boolean variableSet = true;
    // 9 is the id of the viewModel variable
    if (9 == variableId) {
      setViewModel((GuideActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(GuideActivityViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // ORing the bit keeps a pending 0x2, so a model set before the first pass still receives the
      // constant styling.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified of the new model first, and then a rebind is scheduled.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
  private static void initStaticParts() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivityGuideBindingImpl.java", ActivityGuideBindingImpl.class);
      onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ActivityGuideBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 86);
  }
  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    try {
      // Same slot layout as the closure state in the aadownload binding: this, the boxed ids, the
      // object and the join point.
      ClickClosureGuide anonymousClass = new ClickClosureGuide(new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)})});
      return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(anonymousClass.linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  // Body of onFieldChange, invoked through the aspect closure
  static final boolean onFieldChangeBody(ActivityGuideBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
      // Always false, so a field change never requests a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock, so flags set after this point lead to a
      // later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GuideActivityViewModel viewModel = this.viewModel;
    long constantFlags = dirtyFlags & 0x2L;
    if (constantFlags != 0 && constantFlags != 0) {
      dirtyFlags |= com.sybenor.sybenor.common.titlebar.TitleBarUtils.isTablet() ? 0x8L : 0x4L;
    }
    // Example: after only setViewModel, dirtyFlags is 0x1, so the pager is rebound and the
    // indicator block is skipped; after invalidateAll it is 0x2, and both blocks run.
    long viewModelFlags = dirtyFlags & 0x3L;
    GuideTransformer viewModelMGuideTransformer2;
    RecyclerView.Adapter<GuideActivityViewModel.GuideItem> viewModelMGuideAdapter2;
    int viewModelGuideDatasSize;
    if (viewModelFlags != 0) {
      ArrayList<GuideData> viewModelGuideDatas;
      // A null model leaves the adapter and the transformer null and the page count 0, and these
      // values are still applied to the pager.
      if (viewModel != null) {
        viewModelGuideDatas = viewModel.getMGuideDatas();
        viewModelMGuideTransformer2 = viewModel.getMGuideTransformer();
        viewModelMGuideAdapter2 = viewModel.getMGuideAdapter();
      } else {
        viewModelMGuideAdapter2 = null;
        viewModelGuideDatas = null;
        viewModelMGuideTransformer2 = null;
      }
      // The page count is the size of the model's guide data list, or 0 when that list is null.
      viewModelGuideDatasSize = viewModelGuideDatas != null ? viewModelGuideDatas.size() : 0;
    } else {
      // These defaults only satisfy definite assignment, because the pager block below is guarded
      // by the same test.
      viewModelGuideDatasSize = 0;
      viewModelMGuideAdapter2 = null;
      viewModelMGuideTransformer2 = null;
    }
    // Constant styling runs only when bit 0x2 is set, which means after invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      this.indicatorView.setIndicatorColor("#80FFFFFF");
      this.indicatorView.setIndicatorRadius(6.0f);
      this.indicatorView.setIndicatorSelectorColor(getColorFromResource(indicatorView, R.color.white));
      this.indicatorView.setIndicatorSpacing(12.0f);
      // The bottom margin is 40 on a tablet and 25 otherwise.
      com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setMarginBottom(this.indicatorView, com.sybenor.sybenor.common.titlebar.TitleBarUtils.isTablet() ? 40.0f : 25.0f);
    }
    if (viewModelFlags != 0) {
      this.viewPager.setAdapter(viewModelMGuideAdapter2);
      this.viewPager.setPageTransformer(viewModelMGuideTransformer2);
      // Passes the indicator id, the page count, false and no page-state listener to
      // ViewPager2Adapters.setIndicator.
      com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setIndicator(this.viewPager, R.id.indicator, viewModelGuideDatasSize, false, (com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.PageStateListener)null);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast rethrows the original throwable unchanged.
      throw (T) thrown;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
