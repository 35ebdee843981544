/*
 * Binds a course-tab advert carousel item to a layout made of a root ConstraintLayout, a
 * ViewPager2, an IndicatorView and a placeholder image. Setting the item, or a change in either of
 * its two observed LiveData fields (current position and advert list), sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots those bits and updates only the views
 * whose inputs may have changed. The list decides what shows: a non-empty list shows the pager,
 * two or more entries also show the indicator and enable swiping, and a null or empty list shows
 * the placeholder instead. Field-change and page-state callbacks are each wrapped in an AspectJ
 * JoinPoint and run through Hugo's logAndExecute.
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

import com.sybenor.sybenor.BR;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters;
import com.sybenor.sybenor.course.model.MainCourseAdData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;
import com.sybenor.sybenor.widget.CommonViewPager2Adapter;
import com.sybenor.sybenor.widget.IndicatorView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

public class MainCourseTabPhoneFragmentAdItemBindingImpl extends MainCourseTabPhoneFragmentAdItemBinding {

    /**
     * Static join-point descriptors built once in initJoinPoints and reused for every JoinPoint
     * made at run time; each describes one intercepted method.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart onCurPositionChangeJoinPoint;
    private static JoinPoint.StaticPart onDataChangeJoinPoint;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills the descriptors when the class initializes, before onFieldChange or either
        // LiveData handler can read them.
        initJoinPoints();
        // Both are null, so mapBindings uses no include table and no view-ID table for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private Vp2OnPageScrollStateChangedListenerImpl mTabAdItemOnPageScrollStateChangedAndroidxViewpager2WidgetViewPager2Int;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Placeholder image at bindings index 3; it is visible only when the advert list is null or
     * empty.
     */
    private final AppCompatImageView mboundView3;

    /**
     * Builds the three descriptors, each naming the intercepted method, its declaring class,
     * parameter types and names, and boolean return type.
     */
    private static void initJoinPoints() {
        Factory _laxFactory = new Factory("MainCourseTabPhoneFragmentAdItemBindingImpl.java", MainCourseTabPhoneFragmentAdItemBindingImpl.class);
        onFieldChangeJoinPoint = _laxFactory.makeSJP("method-execution", _laxFactory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentAdItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
        onCurPositionChangeJoinPoint = _laxFactory.makeSJP("method-execution", _laxFactory.makeMethodSig("2", "onChangeMainCourseTabAdItemMCurPosition", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentAdItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabAdItemMCurPosition:fieldId", "", "boolean"), 98);
        onDataChangeJoinPoint = _laxFactory.makeSJP("method-execution", _laxFactory.makeMethodSig("2", "onChangeMainCourseTabAdItemMData", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentAdItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabAdItemMData:fieldId", "", "boolean"), 107);
    }

    public MainCourseTabPhoneFragmentAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array: 0 root, 1 pager, 2 indicator, 3 image,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPhoneFragmentAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for mCurPosition and slot 1 for mData, as
        // used by updateLiveDataRegistration and dispatchFieldChange.
        super(bindingComponent, root, 2
            , (IndicatorView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.indicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pager.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone means a full refresh, and the 0xd, 0xe and
                // 0xc masks in executeBindings all include it, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears mDirtyFlags.
     */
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
        // Only variable id 12 is accepted, the same id setItem passes to notifyPropertyChanged;
        // any other id returns false so the caller knows nothing was set.
        if (12 == variableId) {
            setItem((MainCourseViewModel.MainCourseTabAdItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainCourseViewModel.MainCourseTabAdItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 marks a new item; it falls inside the 0xd, 0xe and 0xc masks, so position,
            // list and adapter are all reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // Packs this binding, the boxed arguments and the join point into a closure and runs
            // it through Hugo's logAndExecute; the Object result is unboxed back to boolean.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new MainCourseTabPhoneAdItemBindingProceed(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Rethrows whatever the closure throws without wrapping it, so callers see the
            // original exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes by slot: 0 to the position handler, 1 to the list handler; any other slot returns
     * false, so the base class requests no rebind.
     */
    static final boolean dispatchFieldChange(MainCourseTabPhoneFragmentAdItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch(localFieldId) {
            case 0 :
                return binding.onChangeMainCourseTabAdItemMCurPosition((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return binding.onChangeMainCourseTabAdItemMData((MutableLiveData<ArrayList<MainCourseAdData.Data>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainCourseTabAdItemMCurPosition(MutableLiveData<Integer> MainCourseTabAdItemMCurPosition, int fieldId)  {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCurPositionChangeJoinPoint, this, this, MainCourseTabAdItemMCurPosition, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new MainCourseTabPhoneAdItemLiveDataProceed(new Object[]{this, MainCourseTabAdItemMCurPosition, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only a BR._all notification counts: it sets 0x1, which only the 0xd mask tests, so the next
     * bind reapplies just the current page. Other field ids return false.
     */
    static final boolean dispatchCurPositionChange(MainCourseTabPhoneFragmentAdItemBindingImpl binding, MutableLiveData MainCourseTabAdItemMCurPosition, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case BR._all: {
                synchronized(binding) {
                    binding.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMainCourseTabAdItemMData(MutableLiveData<ArrayList<MainCourseAdData.Data>> MainCourseTabAdItemMData, int fieldId)  {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDataChangeJoinPoint, this, this, MainCourseTabAdItemMData, Conversions.intObject(fieldId));
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new MainCourseTabPhoneAdItemLiveDataBProceed(new Object[]{this, MainCourseTabAdItemMData, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * BR._all sets 0x2, which only the 0xe mask tests, so the next bind recomputes visibility,
     * swiping and the indicator but leaves the adapter and position alone.
     */
    static final boolean dispatchDataChange(MainCourseTabPhoneFragmentAdItemBindingImpl binding, MutableLiveData MainCourseTabAdItemMData, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case BR._all: {
                synchronized(binding) {
                    binding.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during this bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every step below sees the same item even if setItem runs at the
        // same time.
        MainCourseViewModel.MainCourseTabAdItem mItem2 = mItem;
        int mainCourseTabAdItemMCurPositionGetValue = 0;
        ArrayList<MainCourseAdData.Data> mainCourseTabAdItemMDataGetValue = null;
        boolean mainCourseTabAdItemMDataGetValueNull = false;
        boolean mainCourseTabAdItemMDataGetValueNotNull = false;
        int mainCourseTabAdItemMDataGetValueSize = 0;
        Vp2OnPageScrollStateChangedListenerImpl mainCourseTabAdItemOnPageScrollStateChangedListener = null;
        CommonViewPager2Adapter mainCourseTabAdItemMAdapter = null;

        // 0xf covers the four input bits; the higher bits are added below for local branching
        // only.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is set by a position change, a new item or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                // A null item or a null value ends as position 0 through safeUnbox.
                MutableLiveData<Integer> mainCourseTabAdItemMCurPosition = null;
                if (mItem2 != null) {
                    // read MainCourseTabAdItem.mCurPosition
                    mainCourseTabAdItemMCurPosition = mItem2.getMCurPosition();
                }
                // Registers slot 0 on the current LiveData, or unregisters it when the item is
                // null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, mainCourseTabAdItemMCurPosition);
                // read MainCourseTabAdItem.mCurPosition.getValue()
                mainCourseTabAdItemMCurPositionGetValue = ViewDataBinding.safeUnbox(mainCourseTabAdItemMCurPosition != null ? mainCourseTabAdItemMCurPosition.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<ArrayList<MainCourseAdData.Data>> mainCourseTabAdItemMData = null;
                if (mItem2 != null) {
                    // read MainCourseTabAdItem.mData
                    mainCourseTabAdItemMData = mItem2.getMData();
                    // read MainCourseTabAdItem::onPageScrollStateChanged
                    if (mTabAdItemOnPageScrollStateChangedAndroidxViewpager2WidgetViewPager2Int == null) {
                        // Created once and reused; later binds only retarget it with setValue.
                        mTabAdItemOnPageScrollStateChangedAndroidxViewpager2WidgetViewPager2Int = new Vp2OnPageScrollStateChangedListenerImpl();
                    }
                    // Points the shared listener at the current item; without an item this branch
                    // is skipped and the listener argument stays null.
                    mainCourseTabAdItemOnPageScrollStateChangedListener = mTabAdItemOnPageScrollStateChangedAndroidxViewpager2WidgetViewPager2Int.setValue(mItem2);
                }
                // Registers slot 1 on the list LiveData the same way slot 0 is handled above.
                updateLiveDataRegistration(1, mainCourseTabAdItemMData);

                if (mainCourseTabAdItemMData != null) {
                    // read MainCourseTabAdItem.mData.getValue()
                    mainCourseTabAdItemMDataGetValue = mainCourseTabAdItemMData.getValue();
                }
                // The null checks pick branch bits: 0x40 allows the isEmpty call below, and 0x20
                // or 0x8000 allow the size tests for pager visibility and swiping.
                mainCourseTabAdItemMDataGetValueNull = mainCourseTabAdItemMDataGetValue == null;
                mainCourseTabAdItemMDataGetValueNotNull = mainCourseTabAdItemMDataGetValue != null;
                if (mainCourseTabAdItemMDataGetValueNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (mainCourseTabAdItemMDataGetValueNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                // read MainCourseTabAdItem.mData.getValue().size()
                mainCourseTabAdItemMDataGetValueSize = mainCourseTabAdItemMDataGetValue != null ? mainCourseTabAdItemMDataGetValue.size() : 0;
            }
            if ((dirtyFlags & 0xcL) != 0 && mItem2 != null) {
                // read MainCourseTabAdItem.mAdapter
                mainCourseTabAdItemMAdapter = mItem2.getMAdapter();
            }
        }
        // Example: a list of 3 sets 0x20 and 0x8000, so pagerVisible (3 > 0) and
        // pagerUserInputEnabled (3 > 1) are both true; a list of 1 shows the pager but disables
        // swiping.
        boolean pagerVisible = false;
        if ((dirtyFlags & 0x20L) != 0 && mainCourseTabAdItemMDataGetValueSize > 0) {
            pagerVisible = true;
        }
        boolean pagerUserInputEnabled = false;
        if ((dirtyFlags & 0x8000L) != 0 && mainCourseTabAdItemMDataGetValueSize > 1) {
            pagerUserInputEnabled = true;
        }
        boolean mainCourseTabAdItemMDataGetValueEmpty = false;
        // isEmpty is called only on a non-null list, which is when 0x40 was set.
        if ((dirtyFlags & 0x40L) != 0 && mainCourseTabAdItemMDataGetValue != null) {
            mainCourseTabAdItemMDataGetValueEmpty = mainCourseTabAdItemMDataGetValue.isEmpty();
        }
        int indicatorVisibility = 0;
        int mboundView3Visibility = 0;
        int pagerVisibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // Null-list overrides: a null list forces the pager hidden, swiping off and the
            // placeholder shown, with size 0 passed to setIndicator.
            if (!mainCourseTabAdItemMDataGetValueNotNull) {
                pagerVisible = false;
            }
            if (mainCourseTabAdItemMDataGetValueNull) {
                mainCourseTabAdItemMDataGetValueEmpty = true;
            }
            if (!mainCourseTabAdItemMDataGetValueNotNull) {
                pagerUserInputEnabled = false;
            }
            dirtyFlags |= pagerVisible ? 0x800L : 0x400L;
            dirtyFlags |= mainCourseTabAdItemMDataGetValueEmpty ? 0x200L : 0x100L;
            dirtyFlags |= pagerUserInputEnabled ? 0x2000L : 0x1000L;
            // The indicator follows swipe enablement, so it appears only with two or more adverts;
            // an empty non-null list shows only the placeholder.
            pagerVisibility = pagerVisible ? View.VISIBLE : View.GONE;
            mboundView3Visibility = mainCourseTabAdItemMDataGetValueEmpty ? View.VISIBLE : View.GONE;
            indicatorVisibility = pagerUserInputEnabled ? View.VISIBLE : View.GONE;
        }
        // Uses the same 0xe mask as the computation above, so a position-only change (0x1) leaves
        // these views untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.indicator.setVisibility(indicatorVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.pager.setVisibility(pagerVisibility);
            this.pager.setUserInputEnabled(pagerUserInputEnabled);
            // Hands the pager, the indicator's view id, the page count, true and the page-state
            // listener (null without an item) to ViewPager2Adapters.setIndicator.
            ViewPager2Adapters.setIndicator(this.pager, R.id.indicator, mainCourseTabAdItemMDataGetValueSize, true, mainCourseTabAdItemOnPageScrollStateChangedListener);
        }
        // Fixed styling applied only on a full refresh, which is after construction and after each
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.indicator.setIndicatorRadius(3.0F);
            this.indicator.setIndicatorSelectedRadius(4.5F);
            this.indicator.setIndicatorSpacing(8.0F);
            this.indicator.setIndicatorStyle(0);
            // Keeps two pages on each side of the current one laid out.
            this.pager.setOffscreenPageLimit(2);
        }
        // 0xc means a new item or a full refresh; a LiveData change alone does not reset the
        // adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewPager2Adapters.setAdapter(this.pager, mainCourseTabAdItemMAdapter);
        }
        // Runs after the adapter is set, because ViewPager2 ignores a current-item request while
        // it has no adapter or no items.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewPager2Adapters.setCurrentItemNoSmooth(this.pager, mainCourseTabAdItemMCurPositionGetValue);
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape as if it were unchecked; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // Listener Stub Implementations
        public static class Vp2OnPageScrollStateChangedListenerImpl implements ViewPager2Adapters.PageStateListener{
            private static JoinPoint.StaticPart onPageScrollStateChangedJoinPoint;
            /**
             * The item that receives page-state events, retargeted on each bind.
             */
            private MainCourseViewModel.MainCourseTabAdItem value;
            static {
                Factory _laxFactory = new Factory("MainCourseTabPhoneFragmentAdItemBindingImpl.java", MainCourseTabPhoneFragmentAdItemBindingImpl.Vp2OnPageScrollStateChangedListenerImpl.class);
                onPageScrollStateChangedJoinPoint = _laxFactory.makeSJP("method-execution", _laxFactory.makeMethodSig("1", "onPageScrollStateChanged", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentAdItemBindingImpl$Vp2OnPageScrollStateChangedListenerImpl", "androidx.viewpager2.widget.ViewPager2:int", "arg0:arg1", "", "void"), 317);
            }

            public Vp2OnPageScrollStateChangedListenerImpl setValue(MainCourseViewModel.MainCourseTabAdItem value) {
                    this.value = value;
                // Returns null for a null item so that no listener is passed on.
                return (value == null) ? null : this;
            }

            static final void dispatchPageScrollStateChanged(Vp2OnPageScrollStateChangedListenerImpl listener, ViewPager2 pager, int state, JoinPoint joinPoint) {
                // value is non-null for any listener handed out, because setValue returns null
                // otherwise.
                listener.value.onPageScrollStateChanged(pager, state);
            }

            @Override
            public void onPageStateChanged(@NonNull ViewPager2 pager, int state) {
                try {
                    // Wraps the pager and the boxed state in a JoinPoint and runs the call through
                    // Hugo's logAndExecute via a closure.
                    JoinPoint joinPoint = Factory.makeJP(onPageScrollStateChangedJoinPoint, this, this, pager, Conversions.intObject(state));
                    hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new MainCourseTabPhoneAdItemPagerInvoker(new Object[]{this, pager, Conversions.intObject(state), joinPoint}).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows a checked Throwable without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
}
