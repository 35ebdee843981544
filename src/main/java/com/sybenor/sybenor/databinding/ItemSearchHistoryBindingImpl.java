/*
 * Binds one search-history row: a root ConstraintLayout and a TextView that shows the entry's key
 * and forwards taps to the entry. Setting the item or calling invalidateAll sets bits in
 * mDirtyFlags under the binding's lock and asks for a rebind. executeBindings later takes and
 * clears those bits, reads the item's data, and pushes the text and click listener onto the
 * TextView. One cached OnClickListenerImpl is pointed at the current item on each rebind.
 * onFieldChange and onClick both pass through the Hugo aspect with a join point, and each tap is
 * also reported to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

    /**
     * Static join-point descriptor for onFieldChange, built once in ajc$preClinit so each call
     * only has to build its own per-call JoinPoint.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Both tables stay null, so mapBindings gets no included-layout table and no extra id table
     * when it collects the views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Must run first in the static block because onFieldChange reads ajc$tjp_0 on every call.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ItemSearchHistoryBindingImpl.java", ItemSearchHistoryBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemSearchHistoryBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The history TextView, taken from index 1 of the array mapBindings returns; index 0 is the
     * root layout.
     */
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mHistoryTextViewAndroidViewViewOnClickListener;
    /**
     * -1L sets every bit, so the binding reports pending work before the constructor's
     * invalidateAll replaces it with 0x2. Bit 0x1 marks a new item and bit 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 tells mapBindings how many bound views to collect: the root and the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the view for lookup, leaving the tag free once the view is
        // bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind; until executeBindings runs, this binding has set no text or
        // listener on the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending 0x1; nothing is lost because
        // executeBindings tests both bits together with mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 32 is the only id this binding accepts; any other id returns false. A value of the wrong
        // type under id 32 throws ClassCastException in the cast.
        if (32 == variableId) {
            setSearchHistoryItem((com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel.SearchHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHistoryItem(com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel.SearchHistoryItem SearchHistoryItem) {
        this.searchHistoryItem = SearchHistoryItem;
        synchronized(this) {
            // The OR is done under the lock because executeBindings reads and zeroes the flags
            // under the same lock; without it, a bit set between that read and reset could be
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 32 as setVariable, so observers hear of the change before the rebind is
        // queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    // Routed through the woven aspect; the original body is onFieldChange_aroundBody0.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Both ints are boxed because the closure takes its arguments as one Object array: the
            // binding first, then the three parameters in order, with the JoinPoint last. The
            // aspect's Object result is unboxed back to boolean.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new ItemSearchHistoryFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any Throwable leaves as it is, checked or not; rethrow only keeps the compiler from
            // demanding a throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter that runs after this sets
            // new bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDataKey = null;
        com.sybenor.sybenor.search.model.data.SearchHistoryData searchHistoryItemData = null;
        com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel.SearchHistoryItem searchHistoryItem = this.searchHistoryItem;
        OnClickListenerImpl histroyTextViewAndroidViewViewOnClickListener = null;

        // Matches both 0x1 (item set) and 0x2 (invalidateAll). For a new binding, 0x2 & 0x3 = 2,
        // which is non-zero, so the first pass fills the row.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the data, the key and the listener all stay null, so the
                // TextView gets null text and a null listener.
                if (searchHistoryItem != null) {
                    // read searchHistoryItem.data
                    searchHistoryItemData = searchHistoryItem.getMSearchHistoryData();
                    // read (searchHistoryItem).onItemClick(androidViewView);
                    if (mHistoryTextViewAndroidViewViewOnClickListener == null) {
                        mHistoryTextViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Points the one cached listener at the current item instead of creating one
                    // per rebind; withItem returns that same instance here because the item is
                    // non-null.
                    histroyTextViewAndroidViewViewOnClickListener = mHistoryTextViewAndroidViewViewOnClickListener.withItem(searchHistoryItem);
                }


                // If the item is present but its data is null, the listener is still attached
                // while the text is set to null.
                if (searchHistoryItemData != null) {
                    // read searchHistoryItemData.key
                    androidDataKey = searchHistoryItemData.key;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.mboundView1, histroyTextViewAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidDataKey);
        }
    }

    /**
     * Always false: the constructor registered 0 observed fields, so no field change requests a
     * rebind.
     */
    static final boolean onFieldChange_aroundBody0(ItemSearchHistoryBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        return false;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException return
        // type lets callers write throw rethrow(...), which ends the catch block for the compiler
        // even though this method never returns.
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
        /**
         * The item a tap is forwarded to; it stays in place until the next rebind calls withItem
         * again.
         */
        private com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel.SearchHistoryItem value;
        static {
            ajc$preClinit();
        }

        public OnClickListenerImpl withItem(com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel.SearchHistoryItem item) {
            this.value = item;
            // For a null item it returns null, so no listener is set, but value is still
            // overwritten with null.
            return (this.value==null) ? null : this;
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ItemSearchHistoryBindingImpl.java", OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ItemSearchHistoryBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 136);
        }

        static final void onClick_aroundBody0(OnClickListenerImpl onClickListenerImpl, View view, org.aspectj.lang.JoinPoint joinPoint) {
            // In this file withItem only ever receives a non-null item before the listener is
            // attached, so value has a receiver here.
            onClickListenerImpl.value.onItemClick(view);
        }

        @Override
        public void onClick(View arg0) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                aspect.logAndExecute(new ItemSearchHistoryClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                // Tracking runs only after the handler returns; if onItemClick throws, the catch
                // rethrows it and the click is never reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
