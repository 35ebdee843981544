/*
 * Binds one row of the landscape message-type list to a MessageTypeListItemHolder. It works like
 * the portrait row but reports clicks through onTypeSelected and marks the selected type by
 * activating the container. setHolder and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears them under the lock and rewrites every view when bit
 * 0x1 or 0x2 is present. Clicks and onFieldChange run through Hugo's logAndExecute with AspectJ
 * join points, and clicks are also sent to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.message.model.data.MessageTypeListRespData;
import com.sybenor.sybenor.message.view.adapter.MessageTypeListItemHolder;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ItemMessageTypelistLandBindingImpl extends ItemMessageTypelistLandBinding  {

    /**
     * Both lookups are null because every view in this layout carries a binding tag, so no id
     * table or included layout is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final View dividerView;
    // listeners
    private OnClickListenerImpl onClickListener;
    
    /**
     * The binding reuses a single listener instance and points it at the current holder in
     * executeBindings. A click calls the holder's onTypeSelected inside the Hugo closure and is
     * then tracked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        
        static {
            initClickJoinPoint();
        }
        
        private MessageTypeListItemHolder value;
        /**
         * A null holder yields a null listener, so the container is left without a click handler
         * rather than with one holding a null value.
         */
        public OnClickListenerImpl setValue(MessageTypeListItemHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        // Body of onClick, run through the Hugo logging aspect
        static final void onClickBody(OnClickListenerImpl listener, View arg0, JoinPoint joinPoint) {
            listener.value.onTypeSelected(arg0);
        }
        @Override
        public void onClick(View arg0) {
            try {
                // The join point ties this listener and the clicked view to the static part.
                // Together with them it forms the closure array handed to logAndExecute.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                Hugo.aspectOf().logAndExecute(new ItemMessageTypelistLandBindingImpl_ItemMessageTypelistLandClickAdvice(new Object[] { this, arg0, joinPoint }).linkClosureAndJoinPoint(69648) );
                // Tracking happens only after the logged body returns normally, because an
                // exception jumps straight to the catch.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                // The Throwable propagates as is, even a checked one, because of sneakyThrow's
                // generic cast.
                throw sneakyThrow(throwable);
            }
        }
        private static void initClickJoinPoint() {
            Factory factory = new Factory("ItemMessageTypelistLandBindingImpl.java", OnClickListenerImpl.class);
            // The static part is built once per class load for the public void onClick(View)
            // method and reused for each click.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ItemMessageTypelistLandBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 216);
        }
        /**
         * The cast to the inferred T hides checked exceptions from the compiler. The return type
         * exists only so callers can write throw.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    /**
     * Bit 0x1 is set by setHolder and bit 0x2 by invalidateAll. The initial -1 is overwritten with
     * 0x2 by the constructor, and every access holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    
    static {
        initJoinPoints();
    }
    
    public ItemMessageTypelistLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views: container 0, icon 1, count 2, name 3, divider
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private ItemMessageTypelistLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array order differs from the superclass parameter order, so the container
        // at index 0 is passed second.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The tags were needed only to locate the views and are reset now that the fields hold
        // them.
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        setRootTag(root);
        // A full pass is requested at construction, so the row is drawn once even if no holder is
        // ever set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough to trigger a complete pass, since executeBindings tests
                // the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a new holder or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the generated id of the "holder" variable
        if (96 == variableId) {
            setHolder((MessageTypeListItemHolder) variable);
        }
        else {
            // Only id 96 is handled here, and any other variable reports false.
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setHolder(@Nullable MessageTypeListItemHolder Holder) {
        this.holder = Holder;
        synchronized(this) {
            // The bit is ORed in under the lock, so it cannot be lost to a concurrent
            // executeBindings snapshot.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the holder property are notified, and then executeBindings is scheduled.
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The arguments are boxed for the join point and closure, and the advice result is
            // unboxed. onFieldChangeBody always answers false.
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new ItemMessageTypelistLandBindingImpl_ItemMessageTypelistLandBindAdvice(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set during this pass
            // wait for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String holderName = null;
        boolean holderIsLast = false;
        String holderIcon = null;
        MessageTypeListRespData.Info holderMessageTypeData = null;
        OnClickListenerImpl holderOnClickListener = null;
        int holderCount = 0;
        MessageTypeListItemHolder holder = this.holder;
        String holderCountJavaLangStringInt = null;
        boolean holderSelected = false;
        int holderIsLastViewGONEViewVISIBLE = 0;
        boolean holderCountGreaterThan = false;
        boolean holderCountBoolean = false;
        int holderCountBooleanViewVISIBLEViewGONE = 0;
    
        // Values are recomputed only when the holder changed or everything was invalidated.
        // Otherwise the views keep their current state.
        if ((dirtyFlags & 0x3L) != 0) {
    
            // A null holder leaves all data null or zero. The row then shows no texts, the badge
            // is hidden, the divider is visible, there is no click handler and the container is
            // not activated.
            if (holder != null) {
                // read holder.messageTypeData
                holderMessageTypeData = holder.getMessageTypeData();
                // one listener instance is reused and pointed at the current holder
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                holderOnClickListener = onClickListener.setValue(holder);
            }
    
            if (holderMessageTypeData != null) {
    	            // read holder.messageTypeData.name
    	            holderName = holderMessageTypeData.name;
    	            // read holder.messageTypeData.isLast
    	            holderIsLast = holderMessageTypeData.isLast;
    	            // read holder.messageTypeData.icon
    	            holderIcon = holderMessageTypeData.icon;
    	            // read holder.messageTypeData.count
    	            holderCount = holderMessageTypeData.count;
    	            // read holder.messageTypeData.selected
    	            holderSelected = holderMessageTypeData.selected;
            }
           if ((dirtyFlags & 0x3L) != 0) {
               if (holderIsLast) {
                       // Bits 0x10 and 0x20 are branch markers in the local copy and are not read
                       // afterwards.
                       dirtyFlags |= 0x20L;
               }
               else {
                       dirtyFlags |= 0x10L;
               }
           }
    
            // read holder.messageTypeData.isLast ? View.GONE : View.VISIBLE
            holderIsLastViewGONEViewVISIBLE = ((holderIsLast) ? (View.GONE) : (View.VISIBLE));
            // read holder.messageTypeData.count > 99
            holderCountGreaterThan = (holderCount) > (99);
            // read holder.messageTypeData.count > 0
            holderCountBoolean = (holderCount) > (0);
           if ((dirtyFlags & 0x3L) != 0) {
               if (holderCountGreaterThan) {
                       dirtyFlags |= 0x80L;
               }
               else {
                       // Bit 0x40 is set when the count is at most 99, which asks for the count as
                       // plain text below.
                       dirtyFlags |= 0x40L;
               }
           }
           if ((dirtyFlags & 0x3L) != 0) {
               if (holderCountBoolean) {
                       dirtyFlags |= 0x8L;
               }
               else {
                       dirtyFlags |= 0x4L;
               }
           }
    
            // read holder.messageTypeData.count > 0 ? View.VISIBLE : View.GONE
            holderCountBooleanViewVISIBLEViewGONE = ((holderCountBoolean) ? (View.VISIBLE) : (View.GONE));
        }
    
        // For example, a count of 42 becomes "42". A count of 0 becomes "0" but the badge is GONE.
        if ((dirtyFlags & 0x40L) != 0) {
            // read String.valueOf(holder.messageTypeData.count)
            holderCountJavaLangStringInt = String.valueOf(holderCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read holder.messageTypeData.count > 99 ? "99+" : String.valueOf(holder.messageTypeData.count)
                if (holderCountGreaterThan) {
                    // A count such as 120 sets 0x80 instead, so the text is the fixed "99+".
                    holderCountJavaLangStringInt = "99+";
                }
        } else {
            // This branch is reached only without a 0x3 bit, a case in which no view is written.
            holderCountJavaLangStringInt = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is loaded from the holder's icon value. The remaining null, 0.0F and false
            // arguments go to loadImage unchanged.
            ImageHelper.loadImage(this.iconView, holderIcon,
                    (Drawable) null,
                    (Integer) null,
                    0.0F,
                    false);
            // The listener, possibly null, is installed on the container, so the whole row is
            // clickable.
            ViewAdapters.setOnClick(this.container, holderOnClickListener);
            TextViewBindingAdapter.setText(this.countView, holderCountJavaLangStringInt);
            this.countView.setVisibility(holderCountBooleanViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameView, holderName);
            // The divider is hidden under the row flagged isLast.
            this.dividerView.setVisibility(holderIsLastViewGONEViewVISIBLE);
    
            // The activated state is set only when the build SDK level is at least 11. The
            // container then follows the data's selected flag, for example true for the chosen
            // type.
            if (getBuildSdkInt() >= 11) {
    
                this.container.setActivated(holderSelected);
            }
        }
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("ItemMessageTypelistLandBindingImpl.java", ItemMessageTypelistLandBindingImpl.class);
        // The static part for the protected boolean onFieldChange(int, Object, int) is created
        // once when the class loads.
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemMessageTypelistLandBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
    }
    // Body of onFieldChange, run through the Hugo logging aspect; no observable fields are bound
    static final boolean onFieldChangeBody(ItemMessageTypelistLandBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {  return false; }
    
    /**
     * This copy rethrows whatever onFieldChange's advice throws, checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
