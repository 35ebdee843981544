/*
 * Concrete binding for the pad work-item cell. It copies the current item's data into an image, a
 * product-line tag, a plain view and a title text, and sets a click listener on the root. setItem
 * marks the binding dirty and requests a rebind. executeBindings later takes the dirty bits under
 * a lock, recomputes every value from the item and pushes them to the views. The dirty bits are
 * shared state guarded by synchronizing on the binding, and one cached click listener is reused
 * across rebinds, pointing at the latest item.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sybenor.sybenor.course.model.MainCourseWorkData;

public class MainCourseTabPadFragmentWorkItemItemBindingImpl extends MainCourseTabPadFragmentWorkItemItemBinding  {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views for mapBindings
     * to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views 0, 2, 3 and 4 from mapBindings are kept private here; view 1 is the public padImage.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final android.view.View mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * Cached listener, created on the first bind with a non-null item and re-pointed at each later
     * item.
     */
    private MainCourseTabPadFragmentWorkItemItemBindingImpl.WorkItemClickListener mItemOnClickAndroidViewViewOnClickListener;

    public MainCourseTabPadFragmentWorkItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the five bound views of the layout, indexed 0 to 4, and the private
        // constructor picks them out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPadFragmentWorkItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each view's tag is cleared once the view has been picked out of bindings.
        this.padImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the item (null at first) soon after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. Bit 0x2 alone
                // makes executeBindings recompute everything, because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted, and it is the same id that setItem reports
        // through notifyPropertyChanged. Any other id returns false and leaves the binding
        // unchanged, while a value of the wrong type fails the cast.
        if (19 == variableId) {
            setItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem Item) {
        // The field is written outside the lock; only the dirty bits are synchronized.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records an item change, and OR-ing keeps any pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item property changed, then asks for a
        // rebind instead of touching views here.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, 
        Object object, 
        int fieldId
    ) {
        // this layout observes no fields
        return false;
    }

    // MainCourseTabPadWorkItemItemBindingProceed reaches onFieldChange under this name.
    static boolean onFieldChangeAdvice(MainCourseTabPadFragmentWorkItemItemBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setItem arriving mid-bind therefore
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item or its data is null: null texts, image URL and
        // background, GONE visibility and no listener.
        int mItemProductLineEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemPadMData9PadImgUrl = null;
        android.graphics.drawable.Drawable itemPadMData9_tagBg = null;
        java.lang.String itemProductLineMDataProductLine = null;
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem item = mItem;
        java.lang.String itemPadMData9Title = null;
        boolean itemProductLineMDataProductLineEmpty = false;
        boolean itemProductLineNotNull = false;
        boolean itemProductLineNotEmpty = false;
        boolean itemProductLineVisible = false;
        com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemItemBindingImpl.WorkItemClickListener javaLangObjectNullItemOnClickInItemAndroidViewViewOnClickListener = null;

        // Either an item change (0x1) or a full invalidation (0x2) recomputes every value, since
        // the layout has no finer-grained dependencies.
        if ((dirtyFlags & 0x3L) != 0) {
                MainCourseWorkData.Data itemMData9 = null;
                MainCourseWorkData.Data itemMData91 = null;

                // With a null item the listener stays null and no data is read.
                if (item != null) {
                    // read item::onClick, reusing the cached listener
                    javaLangObjectNullItemOnClickInItemAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new WorkItemClickListener()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
                    // read item.data
                    itemMData9 = item.getMData();
                    // read item.data
                    itemMData91 = item.getMData();
                }

                // Both locals hold the same item data, and each null check guards its own reads.
                if (itemMData9 != null) {
                    // read item.data.productLine
                    itemProductLineMDataProductLine = itemMData9.getProductLine();
                }
                if (itemMData91 != null) {
                    // read item.data.padImgUrl
                    itemPadMData9PadImgUrl = itemMData91.getPadImgUrl();
                    // read item.data.title
                    itemPadMData9Title = itemMData91.getTitle();
                    // read item.data._tagBg
                    itemPadMData9_tagBg = itemMData91.get_tagBg();
                }

                // The branch of the product-line test is recorded only in the local copy of the
                // bits: 0x8 when the text is non-null, 0x4 when it is null.
                itemProductLineNotNull = itemProductLineMDataProductLine != null;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemProductLineNotNull) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
        }
        // the product line text is only checked for emptiness when it is not null
        if ((dirtyFlags & 0x8L) != 0) {
                if (itemProductLineMDataProductLine != null) {
                    itemProductLineMDataProductLineEmpty = itemProductLineMDataProductLine.isEmpty();
                }
                itemProductLineNotEmpty = !itemProductLineMDataProductLineEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: "Math" gives true and VISIBLE, and "" gives isEmpty true, hence false
                // and GONE. A null text takes the 0x4 branch and leaves not-empty false, hence
                // GONE.
                itemProductLineVisible = itemProductLineNotNull ? itemProductLineNotEmpty : false;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemProductLineVisible) {
                        // These bits mark the chosen visibility branch in the local copy only and
                        // are never written back to mDirtyFlags.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // the product line tag is shown only for a non-empty text
                mItemProductLineEmptyViewGONEViewVISIBLE = itemProductLineVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the URL into padImage with null drawable, null Integer, 0f and false for the
            // remaining arguments; a null URL is passed through unchanged.
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.padImage, itemPadMData9PadImgUrl, (Drawable) null, (Integer) null, 0f, false);
            // Installs the cached listener on the root, or null when item is null.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.mboundView0, javaLangObjectNullItemOnClickInItemAndroidViewViewOnClickListener);
            ViewBindingAdapter.setBackground(this.mboundView2, itemPadMData9_tagBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProductLineMDataProductLine);
            // The tag text and the plain view at index 3 share one visibility, so they appear and
            // disappear together.
            this.mboundView2.setVisibility(mItemProductLineEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(mItemProductLineEmptyViewGONEViewVISIBLE);
            // The title comes from the same item data as the image and tag background.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPadMData9Title);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.data.productLine != null ? !item.data.productLine.isEmpty() : false
        flag 3 (0x8L): item.data.productLine != null ? !item.data.productLine.isEmpty() : false
        flag 4 (0x10L): item.data.productLine != null && !item.data.productLine.isEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.data.productLine != null && !item.data.productLine.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class WorkItemClickListener implements android.view.View.OnClickListener{
        /**
         * Item that clicks are forwarded to; it is replaced on every bind with a non-null item.
         */
        private com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem value;
        public MainCourseTabPadFragmentWorkItemItemBindingImpl.WorkItemClickListener setValue( com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem param) {
            this.value = param;
            // Returns null for a null item so that no listener is installed; executeBindings only
            // calls it with a non-null item.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick (android.view.View arg0) { 
            // item.onClick()
            this.value.onClick(arg0);
            // The click is reported to the analytics auto-track helper after the item has handled
            // it, so an exception from item.onClick skips this report.
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0); 
        }

        // MainCourseTabPadWorkItemItemClickInvoker reaches onClick under this name.
        static void handleClick(WorkItemClickListener receiver, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) { receiver.onClick(arg0); }

    }

}
