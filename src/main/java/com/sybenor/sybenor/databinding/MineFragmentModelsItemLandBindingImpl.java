/*
 * Binds one MineLandModelsItem to a row view. setItem stores the item, marks a dirty bit and
 * requests a rebind. executeBindings later reads the item's model and writes the icon, the two
 * texts, the info styling, the arrow visibility and the root click listener. A long bit mask,
 * guarded by the instance lock, records what changed between passes: 0x1 for the item and 0x2 for
 * a full invalidation, which also applies the fixed root height. One cached OnClickListenerImpl
 * forwards root clicks to the current item.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.mine.model.MineInfoItemModel;
import com.sybenor.sybenor.mine.viewmodel.MineViewModel;

public class MineFragmentModelsItemLandBindingImpl extends MineFragmentModelsItemLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds the 5 views of the layout in this array order: root 0, icon 1, name 2,
     * arrow 3, info 4. The private constructor hands them to the base class fields in that order.
     */
    public MineFragmentModelsItemLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineFragmentModelsItemLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The layout tags used to locate these views are cleared once they are mapped; setRootTag
        // then ties the root to this binding.
        this.icon.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.arrow.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the height and the empty-item defaults are applied even
        // before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting drops a pending 0x1, but nothing is lost, because the item block tests mask
        // 0x3 and so also runs for 0x2.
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

    /**
     * Returns true only for id 24; any other id is ignored and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the item variable
        if (24 == variableId) {
            setItem((com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineLandModelsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MineViewModel.MineLandModelsItem Item) {
        // A null item is allowed: the next pass writes null texts, hides the arrow and removes the
        // click listener. Bit 0x1 schedules only the item block, not the height.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    // No observable fields are tracked
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // MineFragmentModelsItemLandDispatch reaches onFieldChange under this name.
    static boolean onFieldChangeAdvice(MineFragmentModelsItemLandBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem that arrives during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemInfo = null;
        MineInfoItemModel itemTemp = null;
        boolean itemHasNext = false;
        java.lang.String itemInfoStyle = null;
        android.view.View.OnClickListener ViewAdaptersSetOnClickItemOnItemClickAndroidViewViewOnClickListener = null;
        com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineLandModelsItem item = mItem;
        java.lang.String itemIcon = null;
        int itemLocalRes = 0;
        int boolean2Int = 0;

        // Runs on either an item change or a full invalidation. Example: after construction the
        // flags are 0x2, and setItem makes them 0x3, so both blocks below run; a later setItem
        // alone gives 0x1, and only this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemTemp and the listener stay null, and every read value
                // keeps its default: null strings, localRes 0, hasNext false.
                if (item != null) {
                    // read item.model
                    itemTemp = item.getItem();
                    // read item::onItemClick
                    ViewAdaptersSetOnClickItemOnItemClickAndroidViewViewOnClickListener = ((mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnItemClickAndroidViewViewOnClickListener).setValue(item);
                }


                if (itemTemp != null) {
                    // read item.model.icon
                    itemIcon = itemTemp.getIcon();
                    // read item.model.localRes
                    itemLocalRes = itemTemp.getLocalRes();
                    // read item.model.info
                    itemInfo = itemTemp.getInfo();
                    // read item.model.name
                    itemName = itemTemp.getName();
                    // read item.model.hasNext
                    itemHasNext = itemTemp.getHasNext();
                    // read item.model.infoStyle
                    itemInfoStyle = itemTemp.getInfoStyle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasNext) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read (item.model.hasNext) ? (View.VISIBLE) : (View.GONE)
                    boolean2Int = ((itemHasNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The URL string, the default_photo_small_img placeholder and itemLocalRes all go to
            // ImageHelper, which chooses among them.
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.icon, itemIcon, getDrawableFromResource(icon, R.drawable.default_photo_small_img), itemLocalRes, ((float) (0)), false);
            TextViewBindingAdapter.setText(this.info, itemInfo);
            // One infoStyle value drives both the colour and the style of the info text.
            com.sybenor.sybenor.mine.viewmodel.MineViewModel.setTextColor(this.info, itemInfoStyle);
            com.sybenor.sybenor.mine.viewmodel.MineViewModel.setTextStyle(this.info, itemInfoStyle);
            // The listener is null when the item is null, because setValue returns null for it.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.mboundView0, ViewAdaptersSetOnClickItemOnItemClickAndroidViewViewOnClickListener);
            this.arrow.setVisibility(boolean2Int);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
        // Depends on no variable, so it runs only when bit 0x2 is set, that is, after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {


            // read com.sybenor.sybenor.mine.viewmodel.MineViewModel.setHeightPercent(root, 0.174825f)
            com.sybenor.sybenor.mine.viewmodel.MineViewModel.setHeightPercent(this.mboundView0, 0.174825f);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MineViewModel.MineLandModelsItem value;
        /**
         * Returning null for a null item lets the caller pass no listener rather than one that
         * would call through a null reference.
         */
        public OnClickListenerImpl setValue(MineViewModel.MineLandModelsItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // setValue hands this listener out only for a non-null item, so value is set whenever
            // the binding attaches it.
            this.value.onItemClick(arg0);
        }

        // MineFragmentModelsItemLandClickDispatch reaches onClick under this name.
        static void onClickAdvice(OnClickListenerImpl receiver, View arg0, org.aspectj.lang.JoinPoint joinPoint) { receiver.onClick(arg0); }

    }
}
