/*
 * Binds a calendar banner item to a ViewPager2 with an IndicatorView. On each rebind caused by
 * setItem or invalidateAll, executeBindings reads the item's wide-screen flag, ad list and
 * adapter. It then sets the pager's dimension ratio, adapter, starting page, swipe enablement and
 * indicator count. Fixed indicator styling and the offscreen page limit are applied only when the
 * full-invalidate bit 0x2 is set, which happens through invalidateAll, including the call in the
 * constructor. Dirty bits are read and cleared under the instance lock, so updates requested
 * during a pass schedule a new one.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters;
import com.sybenor.sybenor.study.model.StudyCalendarBannerData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

import java.util.ArrayList;

public class XueStuCalendarBannerItemBindingImpl extends XueStuCalendarBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The ConstraintLayout root, held so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public XueStuCalendarBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bindings[0] is the root, [1] the ViewPager2 and [2] the IndicatorView,
        // matching the order passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private XueStuCalendarBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.widget.IndicatorView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.indicatorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass also runs the one-time indicator and offscreen setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 40, the id setItem reports; any other id is returned as not
        // set.
        if (40 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone reruns the item-derived bindings but not the one-time styling guarded
            // by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // XueStuCalendarBannerItemBindingInvoker reaches onFieldChange under this name.
    static boolean onFieldChangeAdvice(XueStuCalendarBannerItemBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem item = mItem;
        java.lang.String dimensionRatioViewPagerAndroidStringProduct = null;
        RecyclerView.Adapter<StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem.StudyCalendarBannerItemImageItem> itemAdapter = null;
        boolean itemIsWideScreen = false;
        ArrayList<StudyCalendarBannerData.Ad> itemAds = null;
        int itemAdsSize = 0;
        boolean itemAdsSizeNotOne = false;
        int itemAdsSizeMul3000 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: not wide screen, no ads and no adapter, so the
                // pager is given a null adapter.
                if (item != null) {
                    // read item.isWideScreen()
                    itemIsWideScreen = item.isWideScreen();
                    // read item.getAds()
                    itemAds = item.getAds();
                    // read item.getAdapter()
                    itemAdapter = item.getMBannerAdapter();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsWideScreen) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // read item.isWideScreen() ? "W,1644:480" : "W,686:240"
                dimensionRatioViewPagerAndroidStringProduct = (itemIsWideScreen) ? "W,1644:480" : "W,686:240";

                if (itemAds != null) {
                    // read item.getAds().size()
                    itemAdsSize = itemAds.size();
                }
                // read !(item.getAds().size() == 1)
                itemAdsSizeNotOne = !(itemAdsSize == 1);
                // read item.getAds().size() * 3000
                itemAdsSizeMul3000 = itemAdsSize * 3000;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.indicatorView.setIndicatorRadius((float) 2.0f);
            this.indicatorView.setIndicatorSelectedRatio((float) 2.0f);
            this.indicatorView.setIndicatorSpacing((float) 4.0f);
            this.indicatorView.setIndicatorStyle(3);
            // Keeps two pages on each side of the current one laid out and attached.
            this.viewPager.setOffscreenPageLimit(2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewPager.setUserInputEnabled(itemAdsSizeNotOne);
            ViewAdapters.setDimensionRatio(this.viewPager, dimensionRatioViewPagerAndroidStringProduct);
            // The order matters: ViewPager2 ignores a current-item request while it has no adapter
            // or no items, so the adapter is set before the starting page.
            ViewPager2Adapters.setAdapter(this.viewPager, itemAdapter);
            ViewPager2Adapters.setCurrentItemNoSmooth(this.viewPager, itemAdsSizeMul3000);
            // The indicator is found by R.id.indicator and sized by the ad count, so an empty or
            // null list gives it a count of 0.
            ViewPager2Adapters.setIndicator(this.viewPager, R.id.indicator, itemAdsSize, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isWideScreen() ? "W,1644:480" : "W,686:240"
        flag 3 (0x8L): item.isWideScreen() ? "W,1644:480" : "W,686:240"
    flag mapping end*/
}
