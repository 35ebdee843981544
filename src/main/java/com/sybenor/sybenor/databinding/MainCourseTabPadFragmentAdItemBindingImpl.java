/*
 * Binding that drives an ad carousel from a tab ad item. It watches the item's current-position
 * and data LiveData and shows the pager and indicator when there are ads or an empty image when
 * there are none. It also hands the item's adapter and a page-state listener to
 * ViewPager2Adapters. setTabAdItem and the two LiveData callbacks set dirty bits under the object
 * lock, and executeBindings takes those bits and recomputes only the groups they touch. The
 * field-change callbacks and the listener's page callback pass through the Hugo aspect, with their
 * bodies kept in static methods.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.model.MainCourseAdData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;
import com.sybenor.sybenor.widget.CommonViewPager2Adapter;
import com.sybenor.sybenor.widget.IndicatorView;

import java.util.ArrayList;

public class MainCourseTabPadFragmentAdItemBindingImpl extends MainCourseTabPadFragmentAdItemBinding  {

  /**
   * Join point signatures for the three traced methods, built once in the static initializer.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
  private static org.aspectj.lang.JoinPoint.StaticPart onChangeCurPositionStaticPart;
  private static org.aspectj.lang.JoinPoint.StaticPart onChangeDataStaticPart;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Created the first time executeBindings needs it, then reused and pointed at each new tab ad
   * item.
   */
  @Nullable
  private Vp2OnPageScrollStateChangedListenerImpl mPageStateListener;

  /**
   * Bits: 0x1 means the position LiveData changed, 0x2 the data LiveData changed, 0x4 the tab ad
   * item was set, and 0x8 a full invalidation; always accessed under this object's monitor.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final AppCompatImageView emptyAdImage;

  static {
    initStaticParts();
    sIncludes = null;
    // With no id map, the four views reach mapBindings through their tags alone.
    sViewsWithIds = null;
  }

  public MainCourseTabPadFragmentAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root, 1 the pager, 2 the indicator and 3 the empty image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainCourseTabPadFragmentAdItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two local fields: slot 0 holds the position LiveData and slot 1 the data LiveData.
    super(bindingComponent, root, 2
      , (IndicatorView) bindings[2]
      , (ViewPager2) bindings[1]
      );
    this.indicatorView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyAdImage = (AppCompatImageView) bindings[3];
    this.emptyAdImage.setTag(null);
    this.adViewPager.setTag(null);
    setRootTag(root);
    // Sets bit 0x8, so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the word loses no work, because 0x8 falls inside every mask that
        // executeBindings tests, so each group is recomputed.
        mDirtyFlags = 0x8L;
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
    // 12 is the id that setTabAdItem also reports through notifyPropertyChanged; any other id is
    // refused with false.
    if (12 == variableId) {
      setTabAdItem((MainCourseViewModel.MainCourseTabAdItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTabAdItem(@Nullable MainCourseViewModel.MainCourseTabAdItem TabAdItem) {
    // The item is stored before the bit is set, so the rebind it schedules reads the new item.
    this.mTabAdItem = TabAdItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Tells property observers of this binding that the tab ad item changed.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this,
          new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
      return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new MainCourseTabPadAdItemBindingProceed(closureArgs)
          .linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Body of onFieldChange, run by the aspect's closure.
  static final boolean onFieldChangeAspect(MainCourseTabPadFragmentAdItemBindingImpl mainCourseTabPadFragmentAdItemBindingImpl, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
    // localFieldId is the slot passed to updateLiveDataRegistration, 0 for position and 1 for
    // data; any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return mainCourseTabPadFragmentAdItemBindingImpl.onChangeMainCourseTabAdItemMCurPosition((MutableLiveData) object, fieldId);
      case 1:
        return mainCourseTabPadFragmentAdItemBindingImpl.onChangeMainCourseTabAdItemMData((MutableLiveData) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeMainCourseTabAdItemMCurPosition(
      MutableLiveData<Integer> MainCourseTabAdItemMCurPosition,
      int fieldId) {
    try {
      // Wraps the call in a join point for the aspect; the work itself is in
      // onChangeMainCourseTabAdItemMCurPositionAspect.
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeCurPositionStaticPart, this, this, MainCourseTabAdItemMCurPosition, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] closureArgs = {this, MainCourseTabAdItemMCurPosition, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
      return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new MainCourseTabPadAdItemLiveDataProceed(closureArgs)
          .linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Body of onChangeMainCourseTabAdItemMCurPosition, run by the aspect's closure.
  static final boolean onChangeMainCourseTabAdItemMCurPositionAspect(MainCourseTabPadFragmentAdItemBindingImpl mainCourseTabPadFragmentAdItemBindingImpl, MutableLiveData mutableLiveData, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
    // Only fieldId 0 counts as a change; setting 0x1 makes the next pass re-read the position and
    // move the pager, while other ids leave the flags alone.
    if (fieldId != 0) {
      return false;
    }
    synchronized (mainCourseTabPadFragmentAdItemBindingImpl) {
      mainCourseTabPadFragmentAdItemBindingImpl.mDirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onChangeMainCourseTabAdItemMData(
      MutableLiveData<ArrayList<MainCourseAdData.Data>> MainCourseTabAdItemMData,
      int fieldId) {
    try {
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onChangeDataStaticPart, this, this, MainCourseTabAdItemMData, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] closureArgs = {this, MainCourseTabAdItemMData, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
      return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new MainCourseTabPadAdItemLiveDataBProceed(closureArgs)
          .linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Body of onChangeMainCourseTabAdItemMData, run by the aspect's closure.
  static final boolean onChangeMainCourseTabAdItemMDataAspect(MainCourseTabPadFragmentAdItemBindingImpl mainCourseTabPadFragmentAdItemBindingImpl, MutableLiveData mutableLiveData, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
    // Only fieldId 0 counts; setting 0x2 makes the next pass recompute the visibilities, the
    // indicator count and whether swiping is allowed.
    if (fieldId != 0) {
      return false;
    }
    synchronized (mainCourseTabPadFragmentAdItemBindingImpl) {
      mainCourseTabPadFragmentAdItemBindingImpl.mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared together, so changes arriving during this pass set new bits
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass works on one item even if the setter runs meanwhile.
    MainCourseViewModel.MainCourseTabAdItem tabAdItem = mTabAdItem;
    Vp2OnPageScrollStateChangedListenerImpl pageStateListener = null;
    MutableLiveData<Integer> tabAdItemMCurPosition = null;
    MutableLiveData<ArrayList<MainCourseAdData.Data>> tabAdItemMData = null;
    CommonViewPager2Adapter tabAdItemMAdapter = null;
    ArrayList<MainCourseAdData.Data> datum = null;
    int curPosition = 0;
    int dataSize = 0;
    boolean hasItems = false;
    boolean multiplePages = false;
    boolean empty = false;
    int indicatorVisibility = 0;
    int emptyImageVisibility = 0;
    int pagerVisibility = 0;

    // 0xf covers all four bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0xf) != 0) {
        // 0xd is set when the position changed, the item was set or everything was invalidated.
        if ((dirtyFlags & 0xd) != 0) {
            if (tabAdItem != null) {
                tabAdItemMCurPosition = tabAdItem.getMCurPosition();
            }
            // Moves slot 0's observation to the new LiveData, or drops it when the item is null.
            updateLiveDataRegistration(0, tabAdItemMCurPosition);
            // safeUnbox turns a missing LiveData or a null value into 0.
            curPosition = ViewDataBinding.safeUnbox(tabAdItemMCurPosition != null ? tabAdItemMCurPosition.getValue() : null);
        }
        // 0xe is set when the data changed, the item was set or everything was invalidated.
        if ((dirtyFlags & 0xe) != 0) {
            if (tabAdItem != null) {
                tabAdItemMData = tabAdItem.getMData();
                // The listener is created once and bound to the current item; with a null item,
                // pageStateListener stays null.
                pageStateListener = ((mPageStateListener == null) ? (mPageStateListener = new Vp2OnPageScrollStateChangedListenerImpl()) : mPageStateListener).bindTabAdItem(tabAdItem);
            }
            updateLiveDataRegistration(1, tabAdItemMData);

            if (tabAdItemMData != null) {
                datum = tabAdItemMData.getValue();
            }
            if (datum != null) {
                dataSize = datum.size();
            }
            // Example: three ads make hasItems and multiplePages true and empty false, so the
            // pager and indicator show and the empty image hides; one ad shows the pager alone
            // with swiping off; no ads or a null list show only the empty image.
            hasItems = datum != null && dataSize > 0;
            multiplePages = datum != null && dataSize > 1;
            empty = datum == null || datum.isEmpty();

            indicatorVisibility = multiplePages ? View.VISIBLE : View.GONE;
            emptyImageVisibility = empty ? View.VISIBLE : View.GONE;
            pagerVisibility = hasItems ? View.VISIBLE : View.GONE;
        }
        // 0xc is set only when the item was set or everything was invalidated; the adapter is not
        // observed, so a LiveData change never reloads it.
        if ((dirtyFlags & 0xc) != 0) {
            if (tabAdItem != null) {
                tabAdItemMAdapter = tabAdItem.getMAdapter();
            }
        }
    }
    // dataSize is 0 for a null list, so the indicator is given a count of zero in that case.
    if ((dirtyFlags & 0xe) != 0) {
        this.indicatorView.setVisibility(indicatorVisibility);
        this.emptyAdImage.setVisibility(emptyImageVisibility);
        this.adViewPager.setVisibility(pagerVisibility);
        // Swiping is allowed only when there is more than one ad.
        this.adViewPager.setUserInputEnabled(multiplePages);
        com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setIndicator(
                this.adViewPager,
                R.id.indicator, dataSize,
                true,
                pageStateListener);
    }
    // Fixed indicator sizes and the offscreen limit depend on no data, so they are applied only on
    // full invalidation.
    if ((dirtyFlags & 0x8) != 0) {
        this.indicatorView.setIndicatorRadius(3.5f);
        this.indicatorView.setIndicatorSpacing(6.0f);
        this.indicatorView.setIndicatorSelectedRadius(4.5f);
        this.indicatorView.setIndicatorStyle(0);
        this.adViewPager.setOffscreenPageLimit(2);
    }
    if ((dirtyFlags & 0xc) != 0) {
        // A null item leaves the adapter argument null.
        com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setAdapter(this.adViewPager, tabAdItemMAdapter);
    }
    if ((dirtyFlags & 0xd) != 0) {
        // Runs after setAdapter, so the position applies to the adapter that was just set.
        com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setCurrentItemNoSmooth(this.adViewPager, curPosition);
    }
  }

  // Registers the join points of the traced methods for the tracing aspect.
  private static void initStaticParts() {
    org.aspectj.runtime.reflect.Factory eVar = new org.aspectj.runtime.reflect.Factory("MainCourseTabPadFragmentAdItemBindingImpl.java", MainCourseTabPadFragmentAdItemBindingImpl.class);
    // Names the protected onFieldChange; the two lines after it name the private (modifier 2)
    // LiveData handlers.
    onFieldChangeStaticPart = eVar.makeSJP("method-execution", eVar.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
    onChangeCurPositionStaticPart = eVar.makeSJP("method-execution", eVar.makeMethodSig("2", "onChangeMainCourseTabAdItemMCurPosition", "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabAdItemMCurPosition:fieldId", "", "boolean"), 98);
    onChangeDataStaticPart = eVar.makeSJP("method-execution", eVar.makeMethodSig("2", "onChangeMainCourseTabAdItemMData", "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabAdItemMData:fieldId", "", "boolean"), 107);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Listener Stub Implementations
  public static class Vp2OnPageScrollStateChangedListenerImpl implements com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.PageStateListener{
    /**
     * Join point signature for the page-state callback, built once when the class loads.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onPageScrollStateChangedStaticPart;
    private MainCourseViewModel.MainCourseTabAdItem value;

      static {
        initStaticParts();
      }

      // Registers the join point of onPageScrollStateChanged for the tracing aspect.
      private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory eVar = new org.aspectj.runtime.reflect.Factory("MainCourseTabPadFragmentAdItemBindingImpl.java", Vp2OnPageScrollStateChangedListenerImpl.class);
        onPageScrollStateChangedStaticPart = eVar.makeSJP("method-execution", eVar.makeMethodSig("1", "onPageScrollStateChanged", "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBindingImpl$Vp2OnPageScrollStateChangedListenerImpl", "androidx.viewpager2.widget.ViewPager2:int", "arg0:arg1", "", "void"), 317);
      }

      /**
       * Stores the item and returns this, or null when the item is null, so the result can be
       * passed straight on as the listener.
       */
      public Vp2OnPageScrollStateChangedListenerImpl bindTabAdItem(MainCourseViewModel.MainCourseTabAdItem value) {
        this.value = value;
          return (value == null) ? null : this;
      }

      // Body of onPageScrollStateChanged, run by the aspect's closure.
      static final void onPageStateChanged(Vp2OnPageScrollStateChangedListenerImpl listener, ViewPager2 viewPager2, int state, org.aspectj.lang.JoinPoint joinPoint) {
        // Forwards the pager and its scroll state to the bound item.
        listener.value.onPageScrollStateChanged(viewPager2, state);
      }

      @Override
      public void onPageStateChanged(ViewPager2 arg0, int arg1) {
        try {
          org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onPageScrollStateChangedStaticPart, this, this, arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1));
          hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
          Object[] closureArgs = {this, arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1), joinPoint};
          aspect.logAndExecute(new MainCourseTabPadAdItemPagerInvoker(closureArgs)
              .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
          throw rethrow(throwable);
        }
      }

      // Rethrows a checked throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked-cast rethrow as the outer class, for use within the nested class.
        throw (T) thrown;
      }
  }
}
