/*
 * Keeps a course work-item row in step with its MainCourseTabWorkItemItem: setItem or
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings later reads the item's
 * data and pushes the image URL, click listener, tag background, product line, title and
 * visibility into the views. The dirty bits live in mDirtyFlags, guarded by synchronized(this), so
 * a setter on another thread and a running bind do not lose each other's bits. Nothing inside the
 * item is observed, so the views change only when setItem or invalidateAll is called again. Clicks
 * go through one reused OnClickListenerImpl that forwards to the current item.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.model.MainCourseWorkData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public class MainCourseTabPhoneFragmentWorkItemItemBindingImpl extends MainCourseTabPhoneFragmentWorkItemItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings locates
     * the five views by their binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentWorkItemItemBindingImpl.OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public MainCourseTabPhoneFragmentWorkItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array; the private constructor reads slot 0 as the root
        // layout, 1 as the image, 2 as the product-line text, 3 as the view that shares its
        // visibility and 4 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPhoneFragmentWorkItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each view's tag is cleared once the view has been located in the bindings array.
        this.appImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that every update block in executeBindings
                // tests, so it forces a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of item
        if (19 == variableId) {
            setItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem Item) {
        // The field is written before the dirty bit is set, so an executeBindings that sees the
        // bit also reads this item.
        this.mItem = Item;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // MainCourseWorkItemItemPlainCall reaches onFieldChange under this name.
    static boolean onFieldChangeAdvice(MainCourseTabPhoneFragmentWorkItemItemBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock; a setItem arriving mid-bind sets fresh
            // bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem item = mItem;
        int productLineVISIBLEGONE = 0;
        OnClickListenerImpl itemOnClickListener = null;
        String apiDataProductLine = null;
        String appImgUrlGetItemApiDataAppImgUrl = null;
        Drawable apiDataTagBg = null;
        boolean productLineNotNull = false;
        String apiDataTitle = null;
        boolean productLineNotEmpty = false;

        // 0x3 covers both the item bit and the invalidateAll bit, so either one reruns the whole
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                MainCourseWorkData.Data itemApiData = null;
                MainCourseWorkData.Data itemApiData1 = null;

                // With a null item, the listener, the data and every derived string and drawable
                // stay null.
                if (item != null) {
                    // read item::onClick
                    itemOnClickListener = ((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setItem(item);
                    // read item.apiData
                    itemApiData = item.getMData();
                    // read item.apiData
                    itemApiData1 = item.getMData();
                }

                if (itemApiData != null) {
                    // read item.apiData.productLine
                    apiDataProductLine = itemApiData.getProductLine();
                }
                // Both data locals come from item.getMData(), so title, image URL and tag
                // background come from the same data as productLine.
                if (itemApiData1 != null) {
                    // read item.apiData.title
                    apiDataTitle = itemApiData1.getTitle();
                    // read item.apiData.appImgUrl
                    appImgUrlGetItemApiDataAppImgUrl = itemApiData1.getAppImgUrl();
                    // read item.apiData.tagBg
                    apiDataTagBg = itemApiData1.get_tagBg();
                }

                // read item.apiData.productLine != null
                productLineNotNull = apiDataProductLine != null;
                // Records which null branch was taken in the local copy of the bits; the later 0x8
                // check runs the isEmpty test only when productLine is non-null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(productLineNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {
                // read !item.apiData.productLine.isEmpty()
                productLineNotEmpty = !((apiDataProductLine != null) ? apiDataProductLine.isEmpty() : false);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.apiData.productLine != null ? !item.apiData.productLine.isEmpty() : false
                boolean productLineShown = productLineNotNull ? productLineNotEmpty : false;
            // Worked example: productLine "A" sets 0x8, is not empty, so productLineShown is true
            // and the result is VISIBLE; "" sets 0x8 but is empty, and null sets 0x4, so both give
            // GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(productLineShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            productLineVISIBLEGONE = (productLineShown) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Every view is rewritten together on any item or full change; a null item passes
                // a null URL, listener, background and texts.
                ImageHelper.loadImage(this.appImage, appImgUrlGetItemApiDataAppImgUrl, (Drawable) null, (Integer) null, (float) 0, false);
                ViewAdapters.setOnClick(this.mboundView0, itemOnClickListener);
                ViewBindingAdapter.setBackground(this.mboundView2, apiDataTagBg);
                TextViewBindingAdapter.setText(this.mboundView2, apiDataProductLine);
                // The product-line text and the view in slot 3 always share one visibility.
                this.mboundView2.setVisibility(productLineVISIBLEGONE);
                this.mboundView3.setVisibility(productLineVISIBLEGONE);
                TextViewBindingAdapter.setText(this.mboundView4, apiDataTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The row item that clicks are sent to; replaced through setItem on each rebind because
         * one listener instance is reused.
         */
        private com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem value;
        @Override
        public void onClick(android.view.View arg0) {
            // The item's own handler runs first, then the click is reported to the analytics
            // auto-track helper.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }

        // MainCourseWorkItemItemClickCall reaches onClick under this name.
        static void onClickAdvice(OnClickListenerImpl receiver, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) { receiver.onClick(arg0); }

        public com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentWorkItemItemBindingImpl.OnClickListenerImpl setItem(com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem value) {
            this.value = value;
            // The reference is cleared even for a null value, and the caller then receives null
            // instead of this listener.
            if(value == null) {
                return null;
            }
            return this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidateAll
        0x4L: item.apiData.productLine == null
        0x8L: item.apiData.productLine != null
        0x10L: product line hidden (View.GONE)
        0x20L: product line shown (View.VISIBLE)
    flag mapping end*/
}
