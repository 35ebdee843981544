/*
 * Binds one free-course item to a page that holds a ViewPager2 and an IndicatorView. The item's
 * adapter goes to the pager. The size of its split-data LiveData decides whether the indicator
 * shows and whether swiping is allowed. Three sources set bits in the shared mDirtyFlags mask
 * under a lock: setItem, invalidateAll and a change to the observed LiveData. requestRebind then
 * leads to executeBindings, which takes a snapshot of the mask, clears it and updates only the
 * views that the set bits cover.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData;

import java.util.List;

public class MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl extends MainCourseTabPhoneFragmentFreeCourseItemMoreBinding  {

    /**
     * Static join-point descriptors for onFieldChange and
     * onChangeMainCourseTabFreeCourseItemMSplitDatas, filled in by initJoinPoints when the class
     * is initialized.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart fieldChangeJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart splitDatasChangeJoinPoint;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the root, which the private constructor reads by
        // index: 0 is the ConstraintLayout, 1 the ViewPager2 and 2 the IndicatorView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills at index 0 with the
        // item's split-data LiveData.
        super(bindingComponent, root, 1
            , (com.sybenor.sybenor.widget.IndicatorView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks a full pass so that the first executeBindings applies the fixed indicator styling
        // as well as the item data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 passes all three tests in
                // executeBindings (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted, the same id setItem reports through notifyPropertyChanged. Any
        // other id returns false, and an object of the wrong type for id 14 fails the cast.
        if (14 == variableId) {
            setItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem Item) {
        // The field is written before the 0x2 bit is set, so the pass that requestRebind schedules
        // reads the new item, its adapter and its LiveData.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Boxes the arguments into a join point and a closure array for Hugo's logAndExecute.
            // The array holds this instance followed by the same values guardFieldChange takes,
            // and the boxed result is unboxed back to a boolean.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(fieldChangeJoinPoint, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new MainCourseFreeCourseItemMorePlainCall(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    static final boolean guardFieldChange(MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl mainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Only local slot 0, the split-data LiveData, is observed, so any other slot reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return mainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl.onChangeMainCourseTabFreeCourseItemMSplitDatas((MutableLiveData) object, fieldId);
    }

    private boolean onChangeMainCourseTabFreeCourseItemMSplitDatas(MutableLiveData<List<List<MainCourseFreeCourseData.Data>>> MainCourseTabFreeCourseItemMSplitDatas, int fieldId) {
        try {
            // Same wrapping as onFieldChange, with the LiveData and fieldId boxed into the join
            // point and closure array.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(splitDatasChangeJoinPoint, this, this, MainCourseTabFreeCourseItemMSplitDatas, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, MainCourseTabFreeCourseItemMSplitDatas, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new MainCourseFreeCourseItemMoreLiveDataCall(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    static final boolean guardSplitDatasChange(MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl mainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl, MutableLiveData mutableLiveData, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other id leaves
        // the mask alone.
        if (fieldId == 0) {
            synchronized (mainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl) {
                mainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a bit set while views are
            // updating survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem item = this.mItem;
        int viewPagerVisible = 0;
        java.util.List<java.util.List<MainCourseFreeCourseData.Data>> viewPagerValue = null;
        int itemMSplitDatasGetValueSizeInt1Int0 = 0;
        com.sybenor.sybenor.widget.CommonViewPager2Adapter itemMAdapter = null;
        boolean itemMSplitDatasGetValueSizeInt1 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.util.List<MainCourseFreeCourseData.Data>>> itemMSplitDatas = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.mSplitDatas
                    itemMSplitDatas = item.getMSplitDatas();
                }
                // Runs on every pass that touches item, data or the full-pass bit, so slot 0
                // follows whichever item is current.
                updateLiveDataRegistration(0, itemMSplitDatas);


                // The adapter depends only on item, so a data-only change (0x1) skips reading it;
                // it is applied under the same 0x6 test.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        // read item.mAdapter
                        itemMAdapter = item.getMAdapter();
                    }
                }

                if (itemMSplitDatas != null) {
                    // read item.mSplitDatas.getValue()
                    viewPagerValue = itemMSplitDatas.getValue();
                }


                // The size stays 0 when item, LiveData or value is null. Example: a value holding
                // 3 page lists gives size 3, so the test below is true; a size of 1 or 0 makes it
                // false.
                if (viewPagerValue != null) {
                    // read item.mSplitDatas.getValue().size()
                    itemMSplitDatasGetValueSizeInt1Int0 = viewPagerValue.size();
                }


                // read item.mSplitDatas.getValue().size() > 1
                itemMSplitDatasGetValueSizeInt1 = (itemMSplitDatasGetValueSizeInt1Int0) > (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemMSplitDatasGetValueSizeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.mSplitDatas.getValue().size() > 1 ? View.VISIBLE : View.GONE
                viewPagerVisible = ((itemMSplitDatasGetValueSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With size 3 the indicator is visible, swiping is on and 3 is passed as the indicator
            // count. With size 1 the indicator is GONE and swiping is off.
            this.indicator.setVisibility(viewPagerVisible);
            this.viewPager.setUserInputEnabled(itemMSplitDatasGetValueSizeInt1);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setIndicator(this.viewPager, R.id.indicator, itemMSplitDatasGetValueSizeInt1Int0, false, null);
        }
        // Fixed styling runs only on a full pass, not when the item or its data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.indicator.setIndicatorRadius(3.0f);
            this.indicator.setIndicatorSpacing(8.0f);
            this.indicator.setIndicatorStyle(3);
            this.indicator.setIndicatorColor(getColorFromResource(this.indicator, R.color.main_course_tab_freecourse_indicator_unselected));
            this.indicator.setIndicatorSelectorColor(getColorFromResource(this.indicator, R.color.main_course_tab_freecourse_indicator_selected));
            // Keeps two pages on each side of the current one attached.
            this.viewPager.setOffscreenPageLimit(2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A new split-data value alone does not reset the adapter; only a new item or a full
            // pass does.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setAdapter(this.viewPager, itemMAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.mSplitDatas
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.mSplitDatas.getValue().size() > 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.mSplitDatas.getValue().size() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/

    private static void initJoinPoints() {
        // Describes both methods by name, parameter types and parameter names given as strings, so
        // these must be kept in step with any rename.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl.java", MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl.class);
        fieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
        splitDatasChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMSplitDatas", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMSplitDatas:fieldId", "", "boolean"), 91);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape unwrapped. Callers write throw
        // rethrow(...) only to end their method, since this never returns normally.
        throw (T) thrown;
    }

    static {
        // Fills the join-point fields during class initialization, before any instance can use
        // them.
        initJoinPoints();
    }
}
