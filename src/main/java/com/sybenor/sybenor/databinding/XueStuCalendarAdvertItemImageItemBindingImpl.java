/*
 * Binds one calendar advert image item to a single AppCompatImageView: the item's ad info material
 * URL is loaded into the image, and a click on the image calls the item's openJumpUrl and then
 * reports the click to the analytics auto-track helper. setItem and invalidateAll only record
 * dirty bits under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits; if bit 0x1 (item changed) or 0x2 (full invalidate) is set, it rereads the item and
 * pushes both the click listener and the image URL to the view. One OnClickListenerImpl is created
 * lazily and reused for every later item.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;

public class XueStuCalendarAdvertItemImageItemBindingImpl extends XueStuCalendarAdvertItemImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created lazily by executeBindings and kept for the life of the binding, so rebinding to a
     * new item only swaps the item it holds instead of allocating a new listener.
     */
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public XueStuCalendarAdvertItemImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with room for one view, so bindings[0] is the image view
        // itself, which is also the layout's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private XueStuCalendarAdvertItemImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        // Clearing the tag removes the layout marker used to find the view, and setRootTag then
        // ties root to this binding.
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass fills the view even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone is enough, because executeBindings checks
                // both bits with the 0x3 mask.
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
        // Only variable id 35, the id setItem also reports, is accepted; any other id returns
        // false so the caller knows nothing was applied.
        if (35 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem.StudyCalendarAdvertItemImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem.StudyCalendarAdvertItemImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // The view is not touched here; the update waits for executeBindings, so several quick
        // setItem calls collapse into one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // XueStuCalendarAdvertItemImageItemBindingInvoker reaches onFieldChange under this name.
    static boolean onFieldChangeAdvice(XueStuCalendarAdvertItemImageItemBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setItem that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAdInfoMaterialUrl = null;
        com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem.StudyCalendarAdvertItemImageItem item = mItem;
        com.sybenor.sybenor.course.positionad.AdvertData.BeList.AdInfo itemAdInfo = null;
        OnClickListenerImpl itemOpenJumpUrl1AndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both the listener and the URL stay null; for example,
                // setItem(null) hands a null listener and a null URL to the two calls below.
                if (item != null) {
                    // read item.getAdInfo()
                    itemAdInfo = item.getAdInfo();
                    // read item::openJumpUrl
                    itemOpenJumpUrl1AndroidViewViewOnClickListener = ((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item);
                }


                // An item whose getAdInfo returns null still gets its click listener but loads a
                // null URL.
                if (itemAdInfo != null) {
                    // read item.getAdInfo().getMaterialUrl()
                    itemAdInfoMaterialUrl = itemAdInfo.getMaterialUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapters.setOnClick(this.imageView, itemOpenJumpUrl1AndroidViewViewOnClickListener);
            ImageHelper.loadImage(this.imageView, itemAdInfoMaterialUrl, (Drawable) null, (java.lang.Integer) null, 8.0F, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem.StudyCalendarAdvertItemImageItem value;
        public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarAdvertItem.StudyCalendarAdvertItemImageItem value) {
            this.value = value;
            // Returning null for a null item lets the caller pass null to setOnClick, so the view
            // gets no listener for that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Opens the item's jump URL first and only then reports the click for analytics.
            this.value.openJumpUrl(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }

        // XueStuCalendarAdvertItemImageItemClickInvoker reaches onClick under this name.
        static void onClickAdvice(OnClickListenerImpl receiver, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) { receiver.onClick(arg0); }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
