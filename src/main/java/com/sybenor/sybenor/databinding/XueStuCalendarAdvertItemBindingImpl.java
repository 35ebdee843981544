/*
 * Fills the calendar advert layout from one advert item. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes them. Bit 0x1 means the item
 * changed and 0x2 means a full rebind. Either bit recomputes the pager's ratio, adapter, start
 * page, swipe switch and indicator from the item, while only 0x2 applies the fixed indicator style
 * and offscreen page limit. A null item or null info list falls back to the portrait ratio, no
 * adapter, zero pages and page 0.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class XueStuCalendarAdvertItemBindingImpl extends XueStuCalendarAdvertItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all three slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public XueStuCalendarAdvertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the ViewPager2 and 2 the IndicatorView,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private XueStuCalendarAdvertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.widget.IndicatorView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // mapBindings has already found these views, so their binding tags are cleared.
        this.indicatorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the fixed indicator style is applied even before an item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone still triggers the item-derived work, because
                // executeBindings tests 0x3 for it.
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
        // Only this id is accepted, the same one setItem notifies; any other id returns false.
        if (39 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 full rebind intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // the original body runs through the woven aspect's around advice
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new XueStuCalendarAdvertItemBindingInvoker(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem made during binding marks the next
            // pass dirty instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem item = mItem;
        boolean itemIsLandscape = false;
        androidx.recyclerview.widget.RecyclerView.Adapter<com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem.StudyCalendarAdvertItemImageItem> itemImageItems = null;
        java.lang.String itemImageItemsImageRatio = null;
        int itemInfoListSizeSmoot = 0;
        java.util.ArrayList<com.sybenor.sybenor.course.positionad.AdvertData.BeList.AdInfo> itemInfoList = null;
        int itemInfoListSize = 0;
        boolean itemInfoListSizeNotOne = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the locals keep their defaults: not landscape, no list and no
                // adapter.
                if (item != null) {
                    // read item::isLandscape
                    itemIsLandscape = item.isLandscape();
                    // read item::infoList
                    itemInfoList = item.getInfoList();
                    // read item::getImageItems
                    itemImageItems = item.getMAdvertAdapter();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsLandscape) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item::isLandscape ? "W,1644:480" : "W,686:240"
                itemImageItemsImageRatio = ((itemIsLandscape) ? ("W,1644:480") : ("W,686:240"));


                // read item::infoList.size()
                itemInfoListSize = ((itemInfoList != null) ? itemInfoList.size() : 0);
                // read item::infoList.size()
                itemInfoListSizeSmoot = ((itemInfoList != null) ? itemInfoList.size() : 0);

                // swiping stays enabled unless there is exactly one page
                itemInfoListSizeNotOne = itemInfoListSizeSmoot != 1;

                // read (item::infoList.size()) * (3000)
                itemInfoListSizeSmoot = ((itemInfoListSizeSmoot) * (((int) 3000)));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Constant indicator and pager settings that no item affects, so they run only on a
            // full rebind.
            this.indicatorView.setIndicatorRadius(2f);
            this.indicatorView.setIndicatorSelectedRatio(2f);
            this.indicatorView.setIndicatorSpacing(4f);
            this.indicatorView.setIndicatorStyle(3);
            this.viewPager.setOffscreenPageLimit(2);
        }
        // Example: a portrait item with four ads gives ratio "W,686:240", swiping on since 4 is
        // not 1, start page 4 * 3000 = 12000 set without smooth scroll, and an indicator for 4
        // pages. With one ad, swiping is off and the start page is 3000. With no list, the count
        // is 0, swiping stays on and the start page is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewPager.setUserInputEnabled(itemInfoListSizeNotOne);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setDimensionRatio(this.viewPager, itemImageItemsImageRatio);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setAdapter(this.viewPager, itemImageItems);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setCurrentItemNoSmooth(this.viewPager, itemInfoListSizeSmoot);
            // The indicator receives the unscaled list size as its page count, not the start page.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setIndicator(this.viewPager, R.id.indicator, itemInfoListSize, true, null);
        }
    }
    /**
     * Returns false for every input; the local field count is 0, so no observed field exists to
     * report.
     */
    static final boolean onFieldChangeAdvice(XueStuCalendarAdvertItemBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean result = false;
        return result;
    }

    /**
     * Throws any Throwable unchecked through a cast to an erased type parameter; it never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set by the static block below at class load, before any instance can call onFieldChange.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeJoinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuCalendarAdvertItemBindingImpl.java", XueStuCalendarAdvertItemBindingImpl.class);
        // "4" is the protected modifier value, matching onFieldChange's declaration.
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuCalendarAdvertItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }
}
