/*
 * Binds one row of the message-type list to a MessageTypeListItemHolder. It copies the icon, count
 * badge, name and click handling from the holder's messageTypeData onto the row's views, and hides
 * the divider on the last row. setHolder and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and writes to
 * the views only when bit 0x1 or 0x2 was set. Clicks and onFieldChange pass through Hugo's
 * logAndExecute with AspectJ join points, and clicks are also reported to
 * SensorsDataAutoTrackHelper.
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

public class ItemMessageTypelistBindingImpl extends ItemMessageTypelistBinding  {

    /**
     * Both lookups are null because the row has no included layouts and no views found only by id,
     * so mapBindings finds all five views through their binding tags.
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
    /**
     * This is the row root at bindings[0], and it receives the click listener.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl onClickListener;
    
    /**
     * The binding keeps one instance of this listener and points it at the current holder on each
     * rebind. A click runs the holder's onItemClick inside the Hugo closure and is then reported
     * for tracking.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        
        static {
            initClickJoinPoint();
        }
        
        private MessageTypeListItemHolder value;
        /**
         * Returning null for a null holder means the root gets a null listener instead of one
         * whose onClickBody would dereference a null value.
         */
        public OnClickListenerImpl setValue(MessageTypeListItemHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        // Body of onClick, run through the Hugo logging aspect
        static final void onClickBody(OnClickListenerImpl listener, View arg0, JoinPoint joinPoint) {
            listener.value.onItemClick(arg0);
        }
        @Override
        public void onClick(View arg0) {
            try {
                // The runtime join point pairs the static part with this listener as target and
                // the clicked view as argument. The closure array carries the listener, the view
                // and the join point, the same values onClickBody takes.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                Hugo.aspectOf().logAndExecute(new ItemMessageTypelistBindingImpl_ItemMessageTypelistClickAdvice(new Object[] { this, arg0, joinPoint }).linkClosureAndJoinPoint(69648) );
                // Tracking runs only after logAndExecute returns. If the body throws, the catch
                // rethrows and the click is never tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                // Whatever the aspect throws, checked exceptions included, leaves onClick as is
                // with no wrapping.
                throw sneakyThrow(throwable);
            }
        }
        private static void initClickJoinPoint() {
            Factory factory = new Factory("ItemMessageTypelistBindingImpl.java", OnClickListenerImpl.class);
            // The static part describes the public void onClick(View) method. It is built once
            // when the class loads and shared by every click.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ItemMessageTypelistBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 210);
        }
        /**
         * The unchecked cast to T lets a checked Throwable be thrown from a method that declares
         * none. The RuntimeException return type only lets callers write throw sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    /**
     * Bit 0x1 means the holder changed and bit 0x2 means everything must be redrawn. The field
     * starts at -1, all bits set, but the constructor's invalidateAll replaces that with 0x2. All
     * access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    
    static {
        initJoinPoints();
    }
    
    public ItemMessageTypelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views into an array indexed by tag: root layout 0,
        // icon 1, the two text views 2 and 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private ItemMessageTypelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The binding tags served only to locate the views, so they are cleared now that the
        // references are held.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here, so a newly built row is bound even before a holder
        // is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests the mask 0x3, so 0x2
                // alone forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from a setHolder or invalidateAll call until executeBindings clears
            // the flags.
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
            // Any id other than 96 returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setHolder(@Nullable MessageTypeListItemHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // The bit is ORed in under the lock so that a concurrent invalidateAll or
            // executeBindings cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The call is wrapped like onClick. onFieldChangeBody returns false, and
        // Conversions.booleanValue unboxes the advice result.
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new ItemMessageTypelistBindingImpl_ItemMessageTypelistBindAdvice(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step. A setHolder arriving during this pass
        // sets fresh bits and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String holderName = null;
        boolean holderIsLast = false;
        String holderIcon = null;
        MessageTypeListRespData.Info holderMessageTypeData = null;
        OnClickListenerImpl holderOnClickListener = null;
        int holderCount = 0;
        MessageTypeListItemHolder holder = this.mHolder;
        String holderCountJavaLangStringInt = null;
        boolean holderCountGreaterThan = false;
        int holderIsLastViewGONEViewVISIBLE = 0;
        boolean holderCountBoolean = false;
        int holderCountBooleanViewVISIBLEViewGONE = 0;
    
        // The mask 0x3 catches a holder change or a full invalidation. With neither bit set, every
        // local keeps its default and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
    
            // With a null holder, messageTypeData and the listener stay null. The texts then
            // become null, the count badge is GONE and the divider is VISIBLE.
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
            }
           if ((dirtyFlags & 0x3L) != 0) {
               if (holderIsLast) {
                       // Bits 0x10 and 0x20 only record which branch was taken, in the local copy.
                       // Of these branch bits, only 0x40 is read later.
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
                       // Bit 0x40 marks a count of 99 or less, the case that needs the plain
                       // number as text.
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
    
        // For example, a count of 5 gives "5". A count of 0 gives "0", which stays hidden because
        // the badge visibility is GONE.
        if ((dirtyFlags & 0x40L) != 0) {
            // read String.valueOf(holder.messageTypeData.count)
            holderCountJavaLangStringInt = String.valueOf(holderCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read holder.messageTypeData.count > 99 ? "99+" : String.valueOf(holder.messageTypeData.count)
                if (holderCountGreaterThan) {
                    // A count of 150 sets 0x80 instead of 0x40, so String.valueOf is skipped and
                    // the badge reads "99+".
                    holderCountJavaLangStringInt = "99+";
                }
        } else {
            // This branch runs only when no 0x3 bit is set, and then the view writes below are
            // skipped as well.
            holderCountJavaLangStringInt = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is loaded from the holder's icon value. The null, 0.0F and false arguments
            // are passed as they stand for loadImage's other options.
            ImageHelper.loadImage(this.icon, holderIcon,
                    (Drawable) null,
                    (Integer) null,
                    0.0F,
                    false);
            // titleText shows the count text and is shown only for a count above zero, while
            // subtitleText shows the name.
            TextViewBindingAdapter.setText(this.titleText, holderCountJavaLangStringInt);
            this.titleText.setVisibility(holderCountBooleanViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleText, holderName);
            ViewAdapters.setOnClick(this.rootLayout, holderOnClickListener);
            // The divider is GONE on the row whose isLast is true, so there is no line under the
            // final item.
            this.dividerView.setVisibility(holderIsLastViewGONEViewVISIBLE);
        }
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("ItemMessageTypelistBindingImpl.java", ItemMessageTypelistBindingImpl.class);
        // The static part describes the protected boolean onFieldChange(int, Object, int) and is
        // built once when the class loads.
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemMessageTypelistBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
    }
    // Body of onFieldChange, run through the Hugo logging aspect; no observable fields are bound
    static final boolean onFieldChangeBody(ItemMessageTypelistBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {  return false; }
    
    /**
     * This copy serves onFieldChange in the outer class, the same way the listener's copy serves
     * onClick.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
