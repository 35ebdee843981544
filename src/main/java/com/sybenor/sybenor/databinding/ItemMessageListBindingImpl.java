/*
 * Binds one message-list row: it maps the inflated views, records pending work in a dirty-flag
 * word, and on each rebind copies the holder's message data into the texts, picture, click handler
 * and activated state. setHolder and invalidateAll set bits under the instance lock and request a
 * rebind. executeBindings later snapshots and clears those bits, reads the holder once and writes
 * every view in a single batch. onFieldChange and the nested click listener both run their bodies
 * through the Hugo aspect's logAndExecute, and clicks are then passed to the analytics auto-track
 * helper.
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

public class ItemMessageListBindingImpl extends ItemMessageListBinding  {

    /**
     * Built once in the static block and reused by every onFieldChange call to create its join
     * point without rebuilding the method signature.
     */
    private static JoinPoint.StaticPart sOnFieldChangePart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initStaticParts();
        sIncludes = null;
        // Only R.id.line is found by id and lands at index 6 of the seven-slot binding array.
        // mapBindings fills the other slots from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
    }
    // variables
    private ItemMessageListBindingImpl.OnClickListenerImpl mHolderOnItemClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the holder changed and 0x2 means a full invalidation. The starting -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x2. After
     * construction, every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    // Join point description of onFieldChange for the tracing aspect
    private static void initStaticParts() {
        Factory factory = new Factory("ItemMessageListBindingImpl.java", ItemMessageListBindingImpl.class);
        sOnFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemMessageListBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
    }

    public ItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: index 0 is the root ConstraintLayout, 1 to 5 are the bound text and image
        // views, and 6 is the view with id line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, which matches onFieldChange always answering
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags on the views that mapBindings located. lineView was found by id and is
        // not touched.
        this.messageText.setTag(null);
        this.picView.setTag(null);
        this.itemLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // Schedules a first rebind with bit 0x2, so the views are written once even if setHolder
        // is never called. With no holder they receive null texts and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 needs no separate bit because
                // executeBindings treats 0x1 and 0x2 alike under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 96 is the id this binding accepts as the holder variable. Any other id is ignored and
        // reported as not set.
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
        // The holder is stored before the dirty bit is set, so any rebind that consumes bit 0x1
        // reads this holder.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 96 are told first. The views themselves change only in
        // executeBindings.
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
            // The closure carries this binding, the boxed arguments and the join point.
            // Conversions.booleanValue unboxes the aspect's result back into the boolean from
            // onFieldChange_aroundBody0.
            return Conversions.booleanValue(aspect.logAndExecute(new MessageListFieldChangeClosure(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Whatever the aspect or the body threw is rethrown unchanged, including checked
            // exceptions this method does not declare.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. Bits that setHolder sets while
            // this pass runs stay in mDirtyFlags and cause another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgMessageListMessageMessageDataMessage = null;
        java.lang.String msgMessageListMessageMessageDataTitle = null;
        com.sybenor.sybenor.message.view.adapter.MessageListItemHolder holder = mHolder;
        java.lang.String msgMessageListMessageMessageDataExtra = null;
        java.lang.String msgMessageListMessageMessageDataCreateDatetime = null;
        ItemMessageListBindingImpl.OnClickListenerImpl holderOnItemClickAndroidViewViewOnClickListener = null;
        MessageListRespData.Message.MessageData msgMessageListMessageMessageData = null;
        java.lang.String formatDateTimeMsgMessageListMessageMessageDataCreateDatetime = null;
        java.lang.String msgMessageListMessageMessageDataPicUrl = null;
        boolean msgMessageListMessageMessageDataStatusEq0 = false;
        int msgMessageListMessageMessageDataPicUrlEmptyMsgMessageListMessageMessageDataPicUrlIsEmpty = 0;
        int msgMessageListMessageMessageDataStatus = 0;
        boolean msgMessageListMessageMessageDataPicUrlEmpty = false;

        // This row has a single variable, so a holder change (0x1) and a full invalidation (0x2)
        // take the same path and recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null holder every local keeps its default: null texts and URL, no
                // listener, and status 0.
                if (holder != null) {
                    // read holder::onItemClick
                    holderOnItemClickAndroidViewViewOnClickListener = (((mHolderOnItemClickAndroidViewViewOnClickListener == null) ? (mHolderOnItemClickAndroidViewViewOnClickListener = new ItemMessageListBindingImpl.OnClickListenerImpl()) : mHolderOnItemClickAndroidViewViewOnClickListener).setValue(holder));
                    // read holder.messageData
                    msgMessageListMessageMessageData = holder.getMessageData();
                }


                // Fields are read only when messageData is present. Otherwise the texts and URL
                // stay null and status stays 0, which later makes the row activated.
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
                // A null URL counts as not empty, so the picture stays VISIBLE. Only a zero-length
                // URL hides it: a zero-length URL gives GONE, while null gives VISIBLE.
                msgMessageListMessageMessageDataPicUrlEmpty = msgMessageListMessageMessageDataPicUrl.isEmpty();
            }
            // Adds 0x8 to the local flag copy when the URL is empty and 0x4 otherwise. mDirtyFlags
            // itself is not changed here.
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

            // Every view is rewritten on each pass, including with null values when no holder or
            // messageData is bound.
            TextViewBindingAdapter.setText(this.messageText, msgMessageListMessageMessageDataMessage);
            this.picView.setVisibility(msgMessageListMessageMessageDataPicUrlEmptyMsgMessageListMessageMessageDataPicUrlIsEmpty);
            // loadImage is still called when the picture was just set to GONE or the URL is null.
            // The remaining arguments are the same for every row.
            ImageHelper.loadImage(this.picView, msgMessageListMessageMessageDataPicUrl, (Drawable)null, (java.lang.Integer)null, (float)8, (boolean)false);
            // The listener is null when no holder is bound, and that null is passed on as is.
            ViewAdapters.setOnClick(this.itemLayout, holderOnItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.timeText, formatDateTimeMsgMessageListMessageMessageDataCreateDatetime);
            TextViewBindingAdapter.setText(this.titleText, msgMessageListMessageMessageDataTitle);
            TextViewBindingAdapter.setText(this.extraText, msgMessageListMessageMessageDataExtra);
            // setActivated exists from API 11, so older builds skip it. Status 0 sets activated
            // true, and any other status, for example 2, sets it false.
            if(getBuildSdkInt() >= 11) {
                this.itemLayout.setActivated(msgMessageListMessageMessageDataStatusEq0);
            }
        }
    }

    // Original body of onFieldChange, invoked by the aspect closure
    static final boolean onFieldChange_aroundBody0(ItemMessageListBindingImpl thisObj, int localFieldId, Object object,
            int fieldId, JoinPoint joinPoint) {
        // No observed field exists, so a field change never marks this binding dirty.
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so the original throwable propagates whether
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Built once in the static block and shared by every listener instance.
         */
        private static JoinPoint.StaticPart sOnClickPart;
        /**
         * executeBindings keeps one listener per binding and swaps the current holder in on each
         * rebind.
         */
        private MessageListItemHolder value;

        static {
            initStaticParts();
        }

        // Join point description of onClick for the tracing aspect
        private static void initStaticParts() {
            Factory factory = new Factory("ItemMessageListBindingImpl.java", OnClickListenerImpl.class);
            sOnClickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ItemMessageListBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 193);
        }

        public OnClickListenerImpl setValue(MessageListItemHolder value) {
            this.value = value;
            // A null holder yields a null listener, so the caller installs no handler rather than
            // one whose onClick would have no holder to call.
            return value == null ? null : this;
        }

        // Original body of onClick, invoked by the aspect closure
        static final void onClick_aroundBody1(OnClickListenerImpl thisObj, View arg0,
            JoinPoint joinPoint) {
            // value is read at click time, so a click after a rebind reaches the newest holder.
            thisObj.value.onItemClick(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(sOnClickPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureState = {this, arg0, joinPoint};
                // The holder's onItemClick runs inside logAndExecute. The tracking call on the
                // next line runs only if that returns without throwing.
                aspect.logAndExecute(new MessageListClickClosure(closureState).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                // Exceptions from the holder's click handler reach the caller unchanged.
                throw sneakyThrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
