/*
 * Binds one search-suggestion row: the root keyLayout takes taps and keyText shows the suggestion
 * text. setKeyItem and invalidateAll set dirty bits under the binding's lock and request a rebind.
 * executeBindings reads the item's keyword and its data's keyDes, passes both to
 * KeywordHighlighter.highlight, and sets the resulting Spanned on keyText. It also attaches the
 * one cached OnClickListenerImpl, which forwards taps to the item through the Hugo aspect and
 * reports them to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.search.viewmodel.SearchActivityViewModel;

public class ItemSearchKeyBindingImpl extends ItemSearchKeyBinding  {

    /**
     * Built once in ajc$preClinit; each onFieldChange call pairs it with its own arguments to form
     * a JoinPoint.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Comes first in the static block so the descriptor exists before any onFieldChange call.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ItemSearchKeyBindingImpl.java", ItemSearchKeyBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemSearchKeyBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 81);
    }
    // listeners
    private OnClickListenerImpl mKeyLayoutAndroidViewViewOnClickListener;
    /**
     * All bits start set, so the binding counts as pending until invalidateAll sets just 0x2.
     * After that, 0x1 marks a new item and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root LinearLayout, passed up as keyLayout, and
        // index 1 is keyText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the lookup tags from both views now that the superclass fields hold them.
        this.keyLayout.setTag(null);
        this.keyText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which sets keyText and the listener even while keyItem is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards 0x1, which is harmless since the bind pass tests 0x1
                // and 0x2 together through 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked because mDirtyFlags is a long that setters change under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted; the cast fails with ClassCastException if another type is
        // supplied under it.
        if (34 == variableId) {
            setKeyItem((SearchActivityViewModel.SearchKeyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyItem(SearchActivityViewModel.SearchKeyItem KeyItem) {
        this.mKeyItem = KeyItem;
        synchronized(this) {
            // Locked because executeBindings zeroes the flags under this lock; an unlocked update
            // could be wiped out.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 34, matching setVariable, before asking for the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    // Routed through the woven aspect; the original body is onFieldChange_aroundBody0.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The closure receives the binding, the two boxed ints, the object and this call's
            // JoinPoint, in that order; the aspect's Object result is unboxed to the boolean
            // return.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new ItemSearchKeyFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any throwable leaves as it is; the rethrow helper only sidesteps the
            // checked-exception rule.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so bits set later stay set and lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned keyTextAndroidTextHtmlFromHtmlKeyItemGetKeywordKeyItemGetSearchKeyDataGetKeyDes = null;
        com.sybenor.sybenor.search.viewmodel.SearchActivityViewModel.SearchKeyItem keyItem = mKeyItem;
        OnClickListenerImpl keyLayoutAndroidViewViewOnClickListener = null;
        com.sybenor.sybenor.search.model.data.SearchKeyData keyItemSearchKeyData = null;
        java.lang.String keyItemKeyword = null;
        java.lang.String keyItemSearchKeyDataKeyDes = null;

        // Taken on both setKeyItem and invalidateAll; in a pass with neither bit set, highlight is
        // not called and the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the keyword, the data and keyDes all stay null, but highlight
                // is still called, with two nulls, and its result is set on keyText.
                if (keyItem != null) {
                    // read (keyItem).onItemClick(androidViewView)
                    if (mKeyLayoutAndroidViewViewOnClickListener == null) {
                        mKeyLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Reuses the cached listener for the new item; a non-null item makes withItem
                    // return the same instance.
                    keyLayoutAndroidViewViewOnClickListener = mKeyLayoutAndroidViewViewOnClickListener.withItem(keyItem);
                    // read keyItem.keyword
                    keyItemKeyword = keyItem.getKeyword();
                    // read keyItem.searchKeyData
                    keyItemSearchKeyData = keyItem.getMSearchKeyData();
                }


                // Item present with null data: the keyword is passed to highlight with a null
                // keyDes, and taps still reach the item.
                if (keyItemSearchKeyData != null) {
                    // read keyItem.searchKeyData.keyDes
                    keyItemSearchKeyDataKeyDes = keyItemSearchKeyData.getKeyDes();
                }


                // read KeywordHighlighter.highlight(keyItemKeyword, keyItemSearchKeyDataKeyDes)
                keyTextAndroidTextHtmlFromHtmlKeyItemGetKeywordKeyItemGetSearchKeyDataGetKeyDes = com.sybenor.sybenor.room.search.KeywordHighlighter.highlight(keyItemKeyword, keyItemSearchKeyDataKeyDes);
        }
        // Text and listener are applied in the same pass, so the row never shows one item's text
        // with another item's click target.
        if ((dirtyFlags & 0x3L) != 0) {

            // The click target is the whole root row, not just the text.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.keyLayout, keyLayoutAndroidViewViewOnClickListener);
            // Sets the Spanned from highlight, so any styling spans it carries are kept on the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, keyTextAndroidTextHtmlFromHtmlKeyItemGetKeywordKeyItemGetSearchKeyDataGetKeyDes);
        }
    }

    /**
     * Always false: no observed fields were registered in the constructor, so a field change never
     * leads to a rebind.
     */
    static final boolean onFieldChange_aroundBody0(ItemSearchKeyBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        return false;
    }

    // ItemSearchKeyBindingProceed reaches onFieldChange_aroundBody0 under this name.
    static boolean onFieldChangeAdvice(ItemSearchKeyBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onFieldChange_aroundBody0(binding, localFieldId, object, fieldId, joinPoint); }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown; the return type only
        // lets call sites write throw rethrow(...).
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * A separate descriptor for onClick, set when the nested class is initialized.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
        /**
         * The key item the listener forwards to; it is replaced on each rebind.
         */
        private com.sybenor.sybenor.search.viewmodel.SearchActivityViewModel.SearchKeyItem value;
        static {
            ajc$preClinit();
        }

        public OnClickListenerImpl withItem(com.sybenor.sybenor.search.viewmodel.SearchActivityViewModel.SearchKeyItem item) {
            this.value = item;
            // Returns null for a null item so no listener is set, although value is cleared to
            // null either way.
            return (this.value==null) ? null : this;
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ItemSearchKeyBindingImpl.java", OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ItemSearchKeyBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 140);
        }

        static final void onClick_aroundBody0(OnClickListenerImpl onClickListenerImpl, View view, org.aspectj.lang.JoinPoint joinPoint) {
            // value is non-null here because, in this file, the listener is attached only after
            // withItem received a non-null key item.
            onClickListenerImpl.value.onItemClick(view);
        }

        // ItemSearchKeyClickInvoker reaches onClick_aroundBody0 under this name.
        static void onClickAdvice(OnClickListenerImpl onClickListenerImpl, View view, org.aspectj.lang.JoinPoint joinPoint) { onClick_aroundBody0(onClickListenerImpl, view, joinPoint); }

        @Override
        public void onClick(View arg0) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                // The tap goes through the aspect's logAndExecute first; the item's onItemClick is
                // reached from there.
                aspect.logAndExecute(new ItemSearchKeyClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                // Reporting comes after the handler; if the handler throws, the catch rethrows the
                // exception and this line is skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Never returns normally; the RuntimeException return only lets the catch block end in
            // a throw.
            throw (T) thrown;
        }
    }
}
