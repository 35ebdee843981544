/*
 * Binds one image banner item to a single image view: the item's ad image URL is loaded into the
 * view, and a click opens the item's jump URL. setItem and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. executeBindings takes those bits under the lock and clears them, then
 * rebinds both the image and the click listener. Click handling and onFieldChange do not run their
 * bodies directly: each builds an AspectJ join point and passes it to Hugo's logAndExecute.
 * Checked throwables from that call are rethrown unwrapped through sneakyThrow.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.study.model.StudyCalendarBannerData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuCalendarBannerItemImageItemBindingImpl extends XueStuCalendarBannerItemImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A single listener instance is reused across rebinds: it is created on the first non-null
     * item, and each later bind only points it at the new item.
     */
    private XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl mAndroidViewViewOnClickListener;

    static {
        // Neither included layouts nor id-only views exist, so mapBindings fills a one-slot array
        // whose index 0 is the image view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The listener is attached only while an item is bound. A click runs onClickBody through the
     * Hugo aspect and then reports the click to SensorsDataAutoTrackHelper.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        /**
         * Set by bindItem. onClickBody calls openJumpUrl on it with no null check, so it must hold
         * an item whenever the listener is attached.
         */
        private StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem.StudyCalendarBannerItemImageItem value;
        static {
            initStaticParts();
        }

        /**
         * The parameters match the order of the args array built in onClick: this listener, the
         * clicked view and the join point. The join point is not read here.
         */
        static final void onClickBody(XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl linkClosureAndJoinPoint, View arg0, JoinPoint joinPoint) {
            linkClosureAndJoinPoint.value.openJumpUrl(arg0);
        }

        /**
         * Runs once from the static block, so onClickStaticPart is set before any onClick builds a
         * join point from it.
         */
        private static void initStaticParts() {
            Factory factory = new Factory("XueStuCalendarBannerItemImageItemBindingImpl.java", XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuCalendarBannerItemImageItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 130);
        }

        /**
         * For a null item this still overwrites value with null but returns null, so
         * executeBindings hands setOnClick a null listener instead of one that would fail on
         * click.
         */
        public XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl bindItem(StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem.StudyCalendarBannerItemImageItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        // Runs the click through the tracing aspect, then reports it to Sensors.
        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // The args follow onClickBody's parameter order. If logAndExecute throws, control
                // jumps to the catch and the click is not reported to Sensors.
                aspectOf.logAndExecute(new XueStuCalendarBannerItemImageItemClickInvoker(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                // sneakyThrow never returns normally; the outer throw only ends this path.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring or wrapping it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Built by the static initParts below before any onFieldChange call.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x2. Bit 0x1
     * means a new item was set and 0x2 means everything must be refreshed.
     */
    private long mDirtyFlags = -1L;

    static {
        initStaticParts();
    }

    public XueStuCalendarBannerItemImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private XueStuCalendarBannerItemImageItemBindingImpl(DataBindingComponent bindingComponent,
                                                         View root,
                                                         Object[] bindings) {
        // The zero passed here means no observable fields are registered, consistent with
        // onFieldChangeBody always answering false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[0]
            );
        // The tag is cleared once mapBindings has used it to locate the view.
        this.imageView.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind runs with imageView already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. That is harmless
                // because executeBindings tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that setItem, invalidateAll and executeBindings
        // use.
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
        // 36 is the same id setItem passes to notifyPropertyChanged. Any other id leaves the item
        // unchanged and returns false.
        if (36 == variableId) {
            setItem((StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem.StudyCalendarBannerItemImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem.StudyCalendarBannerItemImageItem Item) {
        // Example: after a completed bind the flags are 0; this call makes them 0x1, so
        // hasPendingBindings returns true until the next executeBindings clears them.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    // Runs through the tracing aspect; the body itself watches no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The boxed result of logAndExecute is unboxed. Since the body returns false, no field
            // change ever triggers a rebind.
            return Conversions.booleanValue(aspectOf.logAndExecute(new XueStuCalendarBannerItemImageItemBindingInvoker(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The parameters match the args array in onFieldChange; false is returned for every field id.
     */
    static final boolean onFieldChangeBody(XueStuCalendarBannerItemImageItemBindingImpl linkClosureAndJoinPoint, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setItem that lands during binding sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAdImgUrl = null;
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarBannerItem.StudyCalendarBannerItemImageItem item = this.mItem;
        StudyCalendarBannerData.Ad itemAd = null;
        XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl itemClickListener = null;

        // Example: flags 0x1 gives 0x1 & 0x3 = 1, so values are recomputed; flags 0 skips the
        // whole pass and leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {



            // For a null item the listener, ad and URL all stay null.
            if (item != null) {
                // bind the click listener to item
                if (mAndroidViewViewOnClickListener == null) {
                    mAndroidViewViewOnClickListener = new XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl();
                }
                itemClickListener = mAndroidViewViewOnClickListener.bindItem(item);
                // read item.getAd()
                itemAd = item.getAd();
            }


            // A null ad leaves the URL null while the listener is still bound.
            if (itemAd != null) {
                // read item.getAd().getImgUrl()
                itemAdImgUrl = itemAd.getImgUrl();
            }
        }
        // Same mask as above, so the views are updated whenever values were recomputed, including
        // with all nulls for a null item.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.imageView, itemClickListener);
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.imageView, itemAdImgUrl, (Drawable) null, (java.lang.Integer) null, 8.0F, false);
        }
    }

    /**
     * Runs once from the static block, before any onFieldChange call needs
     * onFieldChangeStaticPart.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("XueStuCalendarBannerItemImageItemBindingImpl.java", XueStuCalendarBannerItemImageItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuCalendarBannerItemImageItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 79);
    }

    // Rethrows any throwable without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
