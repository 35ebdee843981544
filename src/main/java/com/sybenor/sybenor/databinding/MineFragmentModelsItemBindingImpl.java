/*
 * Binds a MineModelsItem to one row of R.layout.mine_fragment_models_item. setItem or
 * setVariable(24, …) stores the item, sets dirty bit 0x1 and requests a rebind; executeBindings
 * reads the nested item model to set the icon, two texts, the arrow's visibility and the row
 * click. Dirty bit 0x2 comes from invalidateAll, which the constructor calls. A single reusable
 * listener forwards row clicks to the item's onItemClick through Hugo's logAndExecute and then
 * records them with SensorsDataAutoTrackHelper. With a local field count of 0 nothing is observed,
 * so onFieldChange always reports false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.mine.model.MineInfoItemModel;

public class MineFragmentModelsItemBindingImpl extends MineFragmentModelsItemBinding  {

    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs before any instance exists, so onFieldChangeStaticPart is set before the first
        // onFieldChange.
        initStaticParts();
        sIncludes = null;
        // Null: every view in this layout is found through its binding tag, none by id alone.
        sViewsWithIds = null;
    }

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory =
            new org.aspectj.runtime.reflect.Factory("MineFragmentModelsItemBindingImpl.java",
             com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl.ModelsItemClickListener mItemOnItemClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MineFragmentModelsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineFragmentModelsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are handed over in the parameter order iconImage, infoText, nextArrow,
        // nameText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags were only needed to locate views during mapBindings, so they are cleared once
        // references are held.
        this.iconImage.setTag(null);
        this.infoText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextArrow.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the initial -1; that bit alone makes executeBindings
                // refresh every view, since its guard is 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the id setItem passes to notifyPropertyChanged; any other id changes nothing and
        // returns false.
        if (24 == variableId) {
            setItem((com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineModelsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineModelsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the dirty bit is written under the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules rather than runs executeBindings, so repeated setItem calls before the next
        // pass end in one pass.
        super.requestRebind();
    }

    // original body of onFieldChange, run through the woven around advice
    static final boolean onFieldChangeBody(com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Always false: nothing is observed, so no field change needs a rebind.
        return false;}

    // MineFragmentModelsItemPlainCall reaches onFieldChangeBody under this name.
    static boolean fieldChangeAdvice(com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // The Object from logAndExecute is unboxed into this method's boolean result; any
            // throwable leaves unchanged through rethrow.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new ModelsItemFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock lets a setItem during this pass set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfo = null;
        int itemLocalRes = 0;
        android.view.View.OnClickListener itemOnItemClickAndroidViewViewOnClickListener = null;
        com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineModelsItem item = mItem;
        MineInfoItemModel itemItem = null;
        java.lang.String itemIcon = null;
        boolean itemHasNext = false;
        int itemHasNextVisibility = 0;
        java.lang.String itemName = null;

        // With a null item or a null nested model, icon and texts stay null, localRes stays 0 and
        // hasNext stays false, and these defaults are still pushed into the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener is created on first use and reused; its setItem returns itself here
                // because item is non-null.
                if (item != null) {
                    // read item::onItemClick
                    itemOnItemClickAndroidViewViewOnClickListener = (((mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl.ModelsItemClickListener()) : mItemOnItemClickAndroidViewViewOnClickListener).setItem(item));
                    // read item.item
                    itemItem = item.getItem();
                }


                // All five row values come from the nested model, not from the MineModelsItem
                // itself.
                if (itemItem != null) {
                    // read item.item.icon
                    itemIcon = itemItem.getIcon();
                    // read item.item.localRes
                    itemLocalRes = itemItem.getLocalRes();
                    // read item.item.info
                    itemInfo = itemItem.getInfo();
                    // read item.item.name
                    itemName = itemItem.getName();
                    // read item.item.hasNext
                    itemHasNext = itemItem.getHasNext();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasNext) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read item.item.hasNext ? View.VISIBLE : View.GONE
                itemHasNextVisibility = ((itemHasNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // itemLocalRes is boxed to Integer and passed with the icon string and
            // R.drawable.default_photo_small_img; with no model those are 0 and null.
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.iconImage, itemIcon, getDrawableFromResource(iconImage, R.drawable.default_photo_small_img), (Integer)(itemLocalRes), 0.0F, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, itemInfo);
            // The whole row, rootLayout, receives the click listener; a null item hands setOnClick
            // a null listener.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.rootLayout, itemOnItemClickAndroidViewViewOnClickListener);
            // Example: hasNext true gives View.VISIBLE; false, including the no-model case, gives
            // View.GONE, which also frees the arrow's space in the layout.
            this.nextArrow.setVisibility(itemHasNextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so a checked throwable passes
        // without a throws clause while callers can still write throw rethrow(...).
        throw (T) thrown;
    }
    // callback impls
    public static class ModelsItemClickListener implements android.view.View.OnClickListener{
        /**
         * Item that clicks go to; kept across a later bind with a null item, because
         * executeBindings then does not call setItem.
         */
        private com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineModelsItem value;
        public com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl.ModelsItemClickListener setItem(com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineModelsItem value) {
            this.value = value;
            // Returns null for a null item so no listener is handed on; otherwise returns itself
            // for direct assignment.
            return value == null ? null : this;
        }
        static final  void onClickBody(ModelsItemClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
            // Forwards the clicked view to onItemClick of the item last given to setItem.
            listener.value.onItemClick(view);}

        // MineFragmentModelsItemClickCall reaches onClickBody under this name.
        static void onClickAdvice(ModelsItemClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View view) {
            // Tracking with SensorsDataAutoTrackHelper runs only after logAndExecute returns
            // normally; a throw skips it and is rethrown unchanged.
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, view, joinPoint};
                aspect.logAndExecute(new ModelsItemClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
        /**
         * Set by the static block at first class initialization, before any instance can receive a
         * click.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        private static void initStaticParts() {
            org.aspectj.runtime.reflect.Factory factory =
                new org.aspectj.runtime.reflect.Factory("MineFragmentModelsItemBindingImpl.java",
                 com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl.ModelsItemClickListener.class);
                // Modifier string "1" is java.lang.reflect.Modifier.PUBLIC, matching onClick.
                onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 168);
        }
         static {
            initStaticParts();
        }
    }
}
