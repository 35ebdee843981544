/*
 * Binds the study-plan advert banner. From the advert item it derives the banner count, the pager
 * adapter, a start page, whether swiping is allowed and a dimension ratio, then passes them to the
 * ViewPager2 through the app's binding adapters. Two dirty bits steer executeBindings: 0x2, set by
 * invalidateAll, adds fixed indicator and offscreen settings, and 0x1, set by setAdvertItem,
 * reruns only the item-derived part. Either bit triggers the item-derived part. Flags are read and
 * cleared under the instance lock, and field-change callbacks pass through the Hugo logging aspect
 * via a descriptor built in the static initializer.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;
import com.sybenor.sybenor.widget.IndicatorView;

import java.util.ArrayList;

public class XueStuPlanAdvertItemBindingImpl extends XueStuPlanAdvertItemBinding {

    /**
     * Created once in initJoinPoints and reused by every onFieldChange call.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlanAdvertItemBindingImpl.java",
                XueStuPlanAdvertItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlanAdvertItemBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }

    public XueStuPlanAdvertItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the pager at 1 and the indicator at 2, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private XueStuPlanAdvertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IndicatorView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.indicatorView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets 0x2, which also passes the 0x3 mask, so the first bind runs both the fixed setup
        // and the item-derived part even before any item is set.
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
        // Routes this variable id to setAdvertItem; every other id returns false and changes
        // nothing.
        if (62 == variableId) {
            setAdvertItem((StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvertItem(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem AdvertItem) {
        this.mAdvertItem = AdvertItem;
        synchronized(this) {
            // OR-ed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this bindable property before the rebind is scheduled.
        notifyPropertyChanged(62);
        // Only schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    // the body runs through the woven tracing aspect
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            PlanAdvertItemBindingCall binding = new PlanAdvertItemBindingCall(new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint});
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(binding.linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setAdvertItem call during this pass
            // sets a new bit and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one item even if the setter runs meanwhile.
        StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem advertItem = mAdvertItem;
        // Defaults that remain when the item is null: zero pages, start page 0, no adapter and the
        // 686:240 ratio; swiping ends up enabled after the flip below.
        int advertItemSize = 0;
        int advertItemCurrentItem = 0;
        boolean advertItemUserInputEnabled = false;
        boolean advertItemShowTablet = false;
        RecyclerView.Adapter<StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem.StudyPlanAdvertItemImageItem> advertItemAdapter = null;
        String advertItemDimensionRatio = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null bannerInfo counts as zero banners.
                    if (advertItem != null) {
                        // read advertItem.showTablet
                        advertItemShowTablet = advertItem.isShowTablet();
                        // read advertItem.adapter
                        advertItemAdapter = advertItem.getAdapter();
                        // read advertItem.bannerInfo
                        ArrayList<AdvertData.BeList.AdInfo> advertItemBannerInfo = advertItem.getBannerInfo();


                        // read advertItem.bannerInfo.size()
                        advertItemSize = advertItemBannerInfo != null ? advertItemBannerInfo.size() : 0;


                        // read advertItem.bannerInfo.size() == 1
                        advertItemUserInputEnabled = (advertItemSize) == (1);
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(advertItemShowTablet) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read (advertItem.bannerInfo.size()) * (3000)
                    advertItemCurrentItem = (advertItemSize) * (3000);


                    // read advertItem.bannerInfo.size() != 1
                    advertItemUserInputEnabled = (advertItemUserInputEnabled) ? (false) : (true);
                    // read advertItem.showTablet ? "W,1644:480" : "W,686:240"
                    advertItemDimensionRatio = advertItemShowTablet ? "W,1644:480" : "W,686:240";
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Fixed indicator and pager settings; they run only when 0x2 is set, so setting a new
            // advert item does not repeat them.
            this.indicatorView.setIndicatorRadius(2.0f);
            this.indicatorView.setIndicatorSelectedRatio(2.0f);
            this.indicatorView.setIndicatorSpacing(4.0f);
            this.indicatorView.setIndicatorStyle(3);
            this.viewPager.setOffscreenPageLimit(2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewPager.setUserInputEnabled(advertItemUserInputEnabled);
            // The adapter is set before the current item, so the jump is made on the adapter that
            // was just bound.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setDimensionRatio(this.viewPager, advertItemDimensionRatio);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setAdapter(this.viewPager, advertItemAdapter);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setCurrentItemNoSmooth(this.viewPager, advertItemCurrentItem);
            // Passes the indicator's id and the banner count computed above to the pager's
            // indicator adapter.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setIndicator(this.viewPager, R.id.indicator, advertItemSize, true, null);
        }
    }

    // original body of onFieldChange, run by the aspect closure
    static final boolean onFieldChangeBody(XueStuPlanAdvertItemBindingImpl impl, int localFieldId, Object object, int fieldId,
            org.aspectj.lang.JoinPoint joinPoint) {
        // Always false, since no observable fields are registered.
        return false;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the original throwable as it is; the return type exists only
        // for throw rethrow(...).
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advertItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !(advertItem.showTablet)
        flag 3 (0x8L): advertItem.showTablet
    flag mapping end*/
}
