/*
 * Binds one hot-search row: a root ConstraintLayout, the hotWordText TextView and an image that is
 * shown only for labelled words. setHotItem and invalidateAll record dirty bits under the
 * binding's lock and request a rebind. executeBindings then reads the item's data, sets the word
 * text and click listener on hotWordText, and switches the image between VISIBLE and GONE from the
 * hot label. One cached OnClickListenerImpl forwards taps to the current item after passing
 * through the Hugo aspect, and each tap is reported to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel;

public class ItemSearchHotBindingImpl extends ItemSearchHotBinding  {

    /**
     * Created once by ajc$preClinit and shared by every onFieldChange call as the static half of
     * its JoinPoint.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Left null, so mapBindings collects the three views with no included-layout or extra id
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs before the table fields are assigned and before any instance can call
        // onFieldChange.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ItemSearchHotBindingImpl.java", ItemSearchHotBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemSearchHotBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The label image, taken from bindings[2]; its only role here is to have its visibility
     * switched.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private OnClickListenerImpl mHotWordTextAndroidViewViewOnClickListener;
    /**
     * -1L keeps every bit set until the constructor's invalidateAll narrows it to 0x2. From then
     * on, 0x1 means a new item and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are collected: index 0 is the root, 1 is hotWordText, which goes to the
        // superclass, and 2 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tag now that the view is held in a field; the root and the image get
        // the same treatment below.
        this.hotWordText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass so the word, listener and image visibility are set even if no item
        // is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit; since the bind pass checks 0x1 and 0x2 together, the
                // result is the same full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the initial -1L seen before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 33 is the only id handled here; setVariable and setHotItem must agree on it, or
        // observers would be notified under a different id than callers use.
        if (33 == variableId) {
            setHotItem((SearchHintFragmentViewModel.SearchHotItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotItem(SearchHintFragmentViewModel.SearchHotItem HotItem) {
        this.mHotItem = HotItem;
        synchronized(this) {
            // Locked so the bit cannot fall between executeBindings' read and its reset to 0.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is queued; the rebind itself runs later, not
        // inside this call.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    // Routed through the woven aspect; the original body is onFieldChange_aroundBody0.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Packs the binding, the boxed arguments and this call's JoinPoint into the closure's
            // Object array; the aspect returns Object, which is unboxed to the boolean result.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ItemSearchHotBindingImpl.ajc$tjp_0, this, this,
                    new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new ItemSearchHotFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Checked exceptions from the aspect leave unchanged; rethrow only hides them from the
            // compiler.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setHotItem that runs during this pass
            // leaves 0x1 set and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.search.model.data.SearchHotData.HotWordFirstPageDTO hotItemData = null;
        com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel.SearchHotItem hotItem = mHotItem;
        // Starts at 0 but is always replaced inside the 0x3 branch before it is used, so the image
        // never receives this default.
        int hotItemDataHotLabelMViewVISIBLEMViewGONE = 0;
        java.lang.String hotItemDataHotWord = null;
        boolean hotItemDataHotLabel = false;
        OnClickListenerImpl hotWordTextAndroidViewViewOnClickListener = null;

        // Any pass started by setHotItem or invalidateAll enters; with neither bit set, the views
        // are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the data null, so the word is null, the label is false, the
                // image is GONE and no listener is attached.
                if (hotItem != null) {
                    // read hotItem.data
                    hotItemData = hotItem.getMSearchHotData();
                    // read (hotItem).onItemClick(androidViewView);
                    if (mHotWordTextAndroidViewViewOnClickListener == null) {
                        mHotWordTextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Reuses the single listener and points it at this item; the non-null item
                    // makes withItem return that same instance.
                    hotWordTextAndroidViewViewOnClickListener = mHotWordTextAndroidViewViewOnClickListener.withItem(hotItem);
                }


                // Data missing but item present: hotLabel stays false, so the image is hidden
                // while taps still reach the item.
                if (hotItemData != null) {
                    // read hotItem.data.hotWord
                    hotItemDataHotWord = hotItemData.getHotWord();
                    // read hotItem.data.hotLabel
                    hotItemDataHotLabel = hotItemData.getHotLabel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hotItemDataHotLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read hotItem.data.hotLabel ? View.VISIBLE : View.GONE
                hotItemDataHotLabelMViewVISIBLEMViewGONE = ((hotItemDataHotLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The word and visibility are set together under the same mask, so the text and the image
        // stay consistent after every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.hotWordText, hotWordTextAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotWordText, hotItemDataHotWord);
            // Example: hotLabel true gives View.VISIBLE; hotLabel false, or data missing, gives
            // View.GONE, which also removes the image from layout.
            this.mboundView2.setVisibility(hotItemDataHotLabelMViewVISIBLEMViewGONE);
        }
    }

    /**
     * Always false: zero local fields were registered in the constructor, so field changes never
     * force a rebind.
     */
    static final boolean onFieldChange_aroundBody0(ItemSearchHotBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        return false;
    }

    // ItemSearchHotBindingProceed reaches onFieldChange_aroundBody0 under this name.
    static boolean onFieldChangeAdvice(ItemSearchHotBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onFieldChange_aroundBody0(binding, localFieldId, object, fieldId, joinPoint); }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown.
        // The declared return only makes throw rethrow(...) compile as a terminal statement.
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The nested class has its own static descriptor, filled in by its own initializer, for
         * building onClick's JoinPoint.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
        /**
         * The hot item the last bind assigned; it is replaced on every rebind with a non-null
         * item.
         */
        private com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel.SearchHotItem value;
        static {
            ajc$preClinit();
        }

        public OnClickListenerImpl withItem(com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel.SearchHotItem item) {
            this.value = item;
            // A null item yields null, so the caller attaches no listener; the stored value
            // becomes null as well.
            return (this.value==null) ? null : this;
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ItemSearchHotBindingImpl.java", OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ItemSearchHotBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 155);
        }

        static final void onClick_aroundBody0(OnClickListenerImpl onClickListenerImpl, View view, org.aspectj.lang.JoinPoint joinPoint) {
            // Relies on value being non-null; in this file the listener is only attached after
            // withItem received a non-null item.
            onClickListenerImpl.value.onItemClick(view);
        }

        // ItemSearchHotClickInvoker reaches onClick_aroundBody0 under this name.
        static void onClickAdvice(OnClickListenerImpl onClickListenerImpl, View view, org.aspectj.lang.JoinPoint joinPoint) { onClick_aroundBody0(onClickListenerImpl, view, joinPoint); }

        @Override
        public void onClick(View arg0) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                // The tap reaches the item through the aspect's logAndExecute, and only after that
                // returns normally is it passed to SensorsDataAutoTrackHelper.
                aspect.logAndExecute(new ItemSearchHotClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Never returns; the RuntimeException type exists only so the catch block can end in a
            // throw.
            throw (T) thrown;
        }
    }
}
