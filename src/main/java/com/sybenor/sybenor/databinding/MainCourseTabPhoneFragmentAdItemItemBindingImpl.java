/*
 * Binds one advert page of the carousel, made of a root ConstraintLayout and an image.
 * setTabAdItemItem stores the item, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings then reads the item's data, loads its image URL into the image and installs
 * one shared click listener on both the root and the image. No LiveData is observed, so
 * dispatchFieldChange returns false for every change. Clicks reach the item's onClick through
 * Hugo's logAndExecute and are then passed to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.model.MainCourseAdData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainCourseTabPhoneFragmentAdItemItemBindingImpl extends MainCourseTabPhoneFragmentAdItemItemBinding {

    /**
     * The only descriptor this binding builds, for onFieldChange.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        // Both are null, so mapBindings uses no include table and no view-ID table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private MainCourseTabPhoneFragmentAdItemItemBindingImpl.OnClickListenerImpl mTabAdItemItemClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Advert image at bindings index 1; it shares the click listener with the root.
     */
    private final AppCompatImageView mboundView1;

    private static void initJoinPoints() {
        Factory _laxFactory = new Factory("MainCourseTabPhoneFragmentAdItemItemBindingImpl.java", MainCourseTabPhoneFragmentAdItemItemBindingImpl.class);
        onFieldChangeJoinPoint = _laxFactory.makeSJP("method-execution", _laxFactory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentAdItemItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
    }

    public MainCourseTabPhoneFragmentAdItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 root, index 1 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPhoneFragmentAdItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered for change callbacks.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full refresh; the only mask in executeBindings, 0x3, includes
                // it.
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
        // Accepts only variable id 13, which matches the notifyPropertyChanged call in the setter;
        // any other id returns false.
        if (13 == variableId) {
            setTabAdItemItem((MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabAdItemItem(@Nullable MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem TabAdItemItem) {
        this.mTabAdItemItem = TabAdItemItem;
        synchronized(this) {
            // Both blocks in executeBindings test 0x3, so a new item rebinds the click listener
            // and the image together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // Packs this binding, the boxed arguments and the join point into a closure run by
            // Hugo's logAndExecute, then unboxes the boolean result.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new MainCourseTabPhoneAdItemItemBindingProceed(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change made during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem tabAdItemItem = mTabAdItemItem;
        String tabAdItemItemMDataGetImgUrl = null;
        MainCourseTabPhoneFragmentAdItemItemBindingImpl.OnClickListenerImpl tabAdItemItemOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                MainCourseAdData.Data mTabAdItemItemMData = null;

                // With a null item the listener and URL stay null, so both views get a null click
                // listener and the image gets a null URL.
                if (tabAdItemItem != null) {
                    // read tabAdItemItem::onClick
                    if (mTabAdItemItemClickListener == null) {
                        // Created once and reused across binds.
                        mTabAdItemItemClickListener = new OnClickListenerImpl();
                    }
                    // Returns this here because the item is non-null.
                    tabAdItemItemOnClickListener = mTabAdItemItemClickListener.setValue(tabAdItemItem);
                    // read tabAdItemItem.mData
                    mTabAdItemItemMData = tabAdItemItem.getMData();
                }

                // Null data leaves the URL null.
                if (mTabAdItemItemMData != null) {
                    // read tabAdItemItem.mData.getImgUrl()
                    tabAdItemItemMDataGetImgUrl = mTabAdItemItemMData.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Root and image share one listener, so a tap on either reaches the same item's
            // onClick.
            ViewAdapters.setOnClick(this.mboundView0, tabAdItemItemOnClickListener);
            ViewAdapters.setOnClick(this.mboundView1, tabAdItemItemOnClickListener);
            // The remaining arguments (null, null, 0.0F, false) are the same on every bind.
            ImageHelper.loadImage(this.mboundView1, tabAdItemItemMDataGetImgUrl, (Drawable) null, (Integer) null, 0.0F, false);
        }
    }

    /**
     * Always false: with zero observable slots there is no field whose change could need a rebind.
     */
    static final boolean dispatchFieldChange(MainCourseTabPhoneFragmentAdItemItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows any Throwable unwrapped as if it were unchecked, so throw sneakyThrow(...)
        // compiles at the call sites.
        throw (T) thrown;
    }

    // Listener Stub Implementations
        public static class OnClickListenerImpl implements View.OnClickListener{
            /**
             * Descriptor for onClick, built when this listener class initializes.
             */
            private static JoinPoint.StaticPart onClickJoinPoint;
            /**
             * The item that receives clicks, retargeted on each bind.
             */
            private MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem value;
            static {
                Factory _laxFactory = new Factory("MainCourseTabPhoneFragmentAdItemItemBindingImpl.java", MainCourseTabPhoneFragmentAdItemItemBindingImpl.OnClickListenerImpl.class);
                onClickJoinPoint = _laxFactory.makeSJP("method-execution", _laxFactory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentAdItemItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 137);
            }

            public OnClickListenerImpl setValue(MainCourseViewModel.MainCourseTabAdItem.MainCourseTabAdItemItem value) {
                    this.value = value;
                // Returns null for a null item, so the views get no listener.
                return (value == null) ? null : this;
            }

            static final void dispatchClick(OnClickListenerImpl listener, View arg0, JoinPoint joinPoint) {
                // value is non-null for any listener handed out, because setValue returns null
                // otherwise.
                listener.value.onClick(arg0);
            }

            @Override
            public void onClick(View arg0) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                    // The item's click runs first; SensorsDataAutoTrackHelper is reached only if
                    // that returns normally, so a click whose handler throws is not reported.
                    hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new MainCourseTabPhoneAdItemItemClickInvoker(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                    SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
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
