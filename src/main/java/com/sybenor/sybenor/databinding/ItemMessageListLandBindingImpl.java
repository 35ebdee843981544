/*
 * Binds one landscape message-list row with the same rules as ItemMessageListBindingImpl: views
 * mapped once, pending work kept as bits in mDirtyFlags, and a single executeBindings pass that
 * writes the message, title, extra text, formatted time, picture visibility, click listener and
 * activated state. setHolder and invalidateAll raise bits under synchronized(this) and request a
 * rebind; executeBindings takes and clears the bits, then reads the holder once. Field changes and
 * clicks each go through the Hugo aspect's logAndExecute, and each click is then passed to the
 * analytics auto-track helper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.message.model.data.MessageListRespData;
import com.sybenor.sybenor.message.view.adapter.MessageListItemHolder;
import com.sybenor.sybenor.utils.DateUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ItemMessageListLandBindingImpl extends ItemMessageListLandBinding  {

    /**
     * Join point description for onFieldChange, created once in the static block so calls do not
     * rebuild the signature.
     */
    private static JoinPoint.StaticPart sOnFieldChangePart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initStaticParts();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.line is the only view looked up by id, at index 6; mapBindings fills the remaining
        // six slots of the binding array from the layout's bound views.
        sViewsWithIds.put(R.id.line, 6);
    }
    // variables
    private ItemMessageListLandBindingImpl.OnClickListenerImpl mHolderOnItemClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 records a new holder and 0x2 records a full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 0x2. Every later read and write is done inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    // Join point description of onFieldChange for the tracing aspect
    private static void initStaticParts() {
        Factory factory = new Factory("ItemMessageListLandBindingImpl.java", ItemMessageListLandBindingImpl.class);
        sOnFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemMessageListLandBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
    }

    public ItemMessageListLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the bound text and image views,
        // and 6 is the view with id line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageListLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered for observation, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The views that mapBindings located have their tags cleared. lineView, found by id, keeps
        // its tag.
        this.messageText.setTag(null);
        this.picView.setTag(null);
        this.itemLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // Requests a first rebind with bit 0x2, so the row is written even before any setHolder
        // call; without a holder it gets null texts and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 and 0x2 lead to the same full recompute
                // under the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind has not yet consumed the pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 96 is the id accepted as the holder variable. Other ids change nothing and return false.
        if (96 == variableId) {
            setHolder((com.sybenor.sybenor.message.view.adapter.MessageListItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.sybenor.sybenor.message.view.adapter.MessageListItemHolder Holder) {
        // The holder is stored before bit 0x1 is raised, so the rebind that clears that bit sees
        // the new holder.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 96 are notified before the rebind request. The views update only
        // in executeBindings.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    // Runs the original body through the woven tracing aspect
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sOnFieldChangePart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The closure receives this binding, the boxed arguments and the join point. The
            // aspect's Object result is unboxed to the boolean from onFieldChange_aroundBody0.
            return Conversions.booleanValue(aspect.logAndExecute(new MessageListLandFieldChangeClosure(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Throwables from the aspect or the body escape unchanged, checked ones included.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock. A setHolder during this pass leaves its bit
            // in mDirtyFlags and requests another rebind, so the change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgMessageListMessageMessageDataMessage = null;
        java.lang.String msgMessageListMessageMessageDataTitle = null;
        com.sybenor.sybenor.message.view.adapter.MessageListItemHolder holder = mHolder;
        java.lang.String msgMessageListMessageMessageDataExtra = null;
        java.lang.String msgMessageListMessageMessageDataCreateDatetime = null;
        ItemMessageListLandBindingImpl.OnClickListenerImpl holderOnItemClickAndroidViewViewOnClickListener = null;
        MessageListRespData.Message.MessageData msgMessageListMessageMessageData = null;
        java.lang.String formatDateTimeMsgMessageListMessageMessageDataCreateDatetime = null;
        java.lang.String msgMessageListMessageMessageDataPicUrl = null;
        boolean msgMessageListMessageMessageDataStatusEq0 = false;
        int msgMessageListMessageMessageDataPicUrlEmptyMsgMessageListMessageMessageDataPicUrlIsEmpty = 0;
        int msgMessageListMessageMessageDataStatus = 0;
        boolean msgMessageListMessageMessageDataPicUrlEmpty = false;

        // With only the holder variable, bits 0x1 and 0x2 both mean recomputing every value from
        // scratch.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the holder is null, every local keeps its default: null texts and URL, null
                // listener, and status 0.
                if (holder != null) {
                    // read holder::onItemClick
                    holderOnItemClickAndroidViewViewOnClickListener = (((mHolderOnItemClickAndroidViewViewOnClickListener == null) ? (mHolderOnItemClickAndroidViewViewOnClickListener = new ItemMessageListLandBindingImpl.OnClickListenerImpl()) : mHolderOnItemClickAndroidViewViewOnClickListener).setValue(holder));
                    // read holder.messageData
                    msgMessageListMessageMessageData = holder.getMessageData();
                }


                // Without messageData, nothing is read: texts and URL stay null and status stays
                // 0, so the row ends up activated.
                if (msgMessageListMessageMessageData != null) {
                    // read holder.messageData.message
                    msgMessageListMessageMessageDataMessage = msgMessageListMessageMessageData.message;
                    // read holder.messageData.Title
                    msgMessageListMessageMessageDataTitle = msgMessageListMessageMessageData.getTitle();
                    // read holder.messageData.extra
                    msgMessageListMessageMessageDataExtra = msgMessageListMessageMessageData.extra;
                    // read holder.messageData.createDatetime
                    msgMessageListMessageMessageDataCreateDatetime = msgMessageListMessageMessageData.createDatetime;
                    // read holder.messageData.PicUrl
                    msgMessageListMessageMessageDataPicUrl = msgMessageListMessageMessageData.getPicUrl();
                    // read holder.messageData.status
                    msgMessageListMessageMessageDataStatus = msgMessageListMessageMessageData.status;
                }

                // read DateUtils.formatDateTime(holder.messageData.createDatetime)
                formatDateTimeMsgMessageListMessageMessageDataCreateDatetime = DateUtils.formatDateTime(msgMessageListMessageMessageDataCreateDatetime);

            // read holder.messageData.status == 0
            msgMessageListMessageMessageDataStatusEq0 = (msgMessageListMessageMessageDataStatus) == (0);
            // read holder.messageData.PicUrl.isEmpty()
            if (msgMessageListMessageMessageDataPicUrl != null) {
                // Only a zero-length URL counts as empty and sets the picture to GONE. A null URL
                // leaves empty false, so the picture stays VISIBLE.
                msgMessageListMessageMessageDataPicUrlEmpty = msgMessageListMessageMessageDataPicUrl.isEmpty();
            }
            // Records in the local flags 0x8 for an empty URL or 0x4 for a non-empty one.
            // mDirtyFlags is left as it is.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgMessageListMessageMessageDataPicUrlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read holder.messageData.PicUrl.isEmpty() ? View.GONE : View.VISIBLE
            msgMessageListMessageMessageDataPicUrlEmptyMsgMessageListMessageMessageDataPicUrlIsEmpty = ((msgMessageListMessageMessageDataPicUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are rewritten on every pass, with null values when no holder or
            // messageData is bound.
            TextViewBindingAdapter.setText(this.messageText, msgMessageListMessageMessageDataMessage);
            this.picView.setVisibility(msgMessageListMessageMessageDataPicUrlEmptyMsgMessageListMessageMessageDataPicUrlIsEmpty);
            // Called even when the URL is null or the picture is hidden. The other arguments are
            // the same for every row.
            ImageHelper.loadImage(this.picView, msgMessageListMessageMessageDataPicUrl, (Drawable)null, (java.lang.Integer)null, (float)8, (boolean)false);
            // When no holder is bound, the listener passed here is null.
            ViewAdapters.setOnClick(this.itemLayout, holderOnItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.timeText, formatDateTimeMsgMessageListMessageMessageDataCreateDatetime);
            TextViewBindingAdapter.setText(this.titleText, msgMessageListMessageMessageDataTitle);
            TextViewBindingAdapter.setText(this.extraText, msgMessageListMessageMessageDataExtra);
            // setActivated exists from API 11, so older builds skip it. Status 0 gives activated
            // true, and any other status, such as 1, gives false.
            if(getBuildSdkInt() >= 11) {
                this.itemLayout.setActivated(msgMessageListMessageMessageDataStatusEq0);
            }
        }
    }

    // Original body of onFieldChange, invoked by the aspect closure
    static final boolean onFieldChange_aroundBody0(ItemMessageListLandBindingImpl thisObj, int localFieldId, Object object,
            int fieldId, JoinPoint joinPoint) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable propagates as is; declaring a
        // RuntimeException return lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Created once in the static block and shared by all listener instances.
         */
        private static JoinPoint.StaticPart sOnClickPart;
        /**
         * One listener is kept per binding, and each rebind replaces this holder.
         */
        private MessageListItemHolder value;

        static {
            initStaticParts();
        }

        // Join point description of onClick for the tracing aspect
        private static void initStaticParts() {
            Factory factory = new Factory("ItemMessageListLandBindingImpl.java", OnClickListenerImpl.class);
            sOnClickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.sybenor.sybenor.databinding.ItemMessageListLandBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 193);
        }

        public OnClickListenerImpl setValue(MessageListItemHolder value) {
            this.value = value;
            // A null holder returns null, so no listener is installed instead of one with no
            // holder to call.
            return value == null ? null : this;
        }

        // Original body of onClick, invoked by the aspect closure
        static final void onClick_aroundBody1(OnClickListenerImpl thisObj, View arg0,
            JoinPoint joinPoint) {
            // value is read when the click happens, so the most recently bound holder receives it.
            thisObj.value.onItemClick(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(sOnClickPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureState = {this, arg0, joinPoint};
                // onItemClick runs inside logAndExecute. The tracking call on the next line runs
                // only when that returns normally.
                aspect.logAndExecute(new MessageListLandClickClosure(closureState).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                // Exceptions thrown by the holder's click handler propagate unchanged to the
                // caller.
                throw sneakyThrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
