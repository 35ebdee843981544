/*
 * Binds a StudyCoursePlanCAdvertItem to a ViewPager2 carousel and its IndicatorView inside a
 * ConstraintLayout root. setAdvertItem, or setVariable with id 63, stores the item, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll instead replaces the flags with 0x2. executeBindings
 * reads and clears the flags under the instance lock. It then derives the pager's dimension ratio,
 * adapter, start page, swipe setting and indicator count from the item, and applies fixed
 * indicator styling only when bit 0x2 is set. onFieldChange is routed through the Hugo aspect's
 * logAndExecute.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The only bindable input is mAdvertItem, and no observable fields are registered because the
 * super constructor receives a local field count of 0.
 */
public class XueStuPlancAdvertItemBindingImpl extends XueStuPlancAdvertItemBinding {

    /**
     * Both are null: the layout has no included layouts and no views that are bound by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final SparseIntArray sViewsWithIds=null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings scans root into a 3-slot array: slot 0 is the ConstraintLayout root, slot 1 the
     * ViewPager2 and slot 2 the IndicatorView.
     */
    public XueStuPlancAdvertItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private XueStuPlancAdvertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.widget.IndicatorView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // This clears the tags that mapBindings used to find each view, and setRootTag then ties
        // the root back to this binding.
        this.indicatorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // This queues the first pass, so the styling and the item-derived defaults are applied
        // even before setAdvertItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; the item block
                // still runs because its 0x3 mask includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is recognised; any other id stores nothing and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (63 == variableId) {
            setAdvertItem((com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvertItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem AdvertItem) {
        // The field is written outside the lock, and only the flag update is synchronized. Null is
        // accepted: the next pass then uses no adapter, ratio W,686:240 and zero indicators.
        this.mAdvertItem = AdvertItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 63 are notified here, while the views change only later, when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The three arguments are boxed into a join point and a closure state array, the Hugo
        // aspect runs the closure through logAndExecute, and the returned Object is unboxed to a
        // boolean.
        try {
            JoinPoint joinPoint = Factory.makeJP(traceJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new AdvertItemFieldChangeClosure(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }
    /**
     * This is built once in the static block and describes the onFieldChange execution; modifier
     * string 4 is protected in java.lang.reflect.Modifier terms.
     */
    private static final JoinPoint.StaticPart traceJoinPoint;

    static {
        Factory factory = new Factory("XueStuPlancAdvertItemBindingImpl.java", XueStuPlancAdvertItemBindingImpl.class);
        traceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlancAdvertItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAdvertItem that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one item even if the field is replaced
        // meanwhile.
        com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem advertItem = mAdvertItem;
        java.util.ArrayList<com.sybenor.sybenor.course.positionad.AdvertData.BeList.AdInfo> adInfos = null;
        int indicatorViewIndicatorSize = 0;
        boolean isTablet = false;
        java.lang.String viewPagerViewDimensionRatio = null;
        int viewPagerCurrentItem = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter<com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem> viewPagerAdapter = null;
        boolean viewPagerUserInputEnabled = false;
        int adInfosSize = 0;

        // This block is entered on an item change (0x1) or a full invalidation (0x2). With a null
        // item, every derived value keeps its default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (advertItem != null) {
                    // read advertItem.tablet
                    isTablet = advertItem.isTablet();
                    // read advertItem.adverts
                    adInfos = advertItem.getAdverts();
                    // read advertItem.adapter
                    viewPagerAdapter = advertItem.getAdapter();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isTablet ? "W,1644:480" : "W,686:240"
                viewPagerViewDimensionRatio = isTablet ? "W,1644:480" : "W,686:240";
            // Tablet selects ratio W,1644:480 and phone selects W,686:240. The advert count drives
            // three values: 3 adverts give indicator size 3, swiping on (3 != 1) and start item
            // 9000. 1 advert turns swiping off and starts at 3000. Null or empty adverts give size
            // 0, swiping on and item 0.
            if(adInfos != null) {
                // read adInfos.size()
                adInfosSize = adInfos.size();
                // read adInfos.size()
                indicatorViewIndicatorSize = adInfos.size();
            }

                // read adInfosSize != 1
                viewPagerUserInputEnabled = (adInfosSize) != (1);

                // read adInfosSize * 3000
                viewPagerCurrentItem = (adInfosSize) * (3000);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // These fixed indicator and pager settings are reapplied only on a full invalidation,
            // not when just the item changes.
            this.indicatorView.setIndicatorRadius(2.0f);
            this.indicatorView.setIndicatorSelectedRatio(2.0f);
            this.indicatorView.setIndicatorSpacing(4.0f);
            this.indicatorView.setIndicatorStyle(3);
            this.viewPager.setOffscreenPageLimit(2);
        }
        // The adapter is installed before the start item is set, and the indicator is attached
        // last, found by R.id.indicator, with the advert count and a null page-state listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewPager.setUserInputEnabled(viewPagerUserInputEnabled);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setDimensionRatio(this.viewPager, viewPagerViewDimensionRatio);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setAdapter(this.viewPager, viewPagerAdapter);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setCurrentItemNoSmooth(this.viewPager, viewPagerCurrentItem);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.setIndicator(this.viewPager, R.id.indicator, indicatorViewIndicatorSize, true, (com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters.PageStateListener) null);
        }
    }

    // Original body of onFieldChange, invoked through the woven aspect closure
    static final boolean onFieldChangeBody(XueStuPlancAdvertItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // This always returns false, whatever the arguments.
        return false;
    }

    // PlancAdvertItemBindingProceedAState reaches onFieldChangeBody under this name.
    static boolean fieldChangeAdvice(XueStuPlancAdvertItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...), since the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
