/*
 * Concrete binding for the course-type ad item, pushing the position ad holder and ad info into
 * the views. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind;
 * executeBindings then takes the flags under the lock, clears them, and updates only the views
 * whose source changed: the root's click listener from the holder and the image from the ad's
 * material URL. Clicks go through a reusable nested listener that forwards to the holder.
 * onFieldChange and onClick are routed through Hugo's logAndExecute with AspectJ join points, and
 * any throwable from that path is rethrown unchanged.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.course.positionad.PositionAdHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuItemCourseTypeAdBindingImpl extends XueStuItemCourseTypeAdBinding  {

    /**
     * Static description of onFieldChange, built once in the static block and reused for every
     * join point made on each call.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily on the first bind with a non-null holder and then reused, so rebinding only
     * swaps the holder it points at.
     */
    private ItemCourseTypeAdClickHandler clickListener;
    /**
     * Bit 0x1 marks the holder, 0x2 the ad info and 0x4 a full rebind; the constructor replaces
     * the initial value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuItemCourseTypeAdBindingImpl.java", XueStuItemCourseTypeAdBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuItemCourseTypeAdBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 94);
    }

    public XueStuItemCourseTypeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root layout and slot 1 the image view, both located
        // by binding tags since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private XueStuItemCourseTypeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to track for this layout.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // iniitialize
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use once they are mapped.
        mboundView0.setTag(null);
        adImageView.setTag(null);
        setRootTag(root);

        // Forces the first executeBindings to set both the click listener and the image even if no
        // variable is ever set.
        invalidateAll();

    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-rebind bit, which both masks in executeBindings include, so every
                // view is refreshed.
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; any other id leaves
        // state unchanged and returns false.
        if (11 == variableId) {
            setPositionAdHolder((com.sybenor.sybenor.course.positionad.PositionAdHolder) variable);
        }
        else if (1 == variableId) {
            setAdInfo((com.sybenor.sybenor.course.positionad.AdvertData.BeList.AdInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositionAdHolder(@Nullable com.sybenor.sybenor.course.positionad.PositionAdHolder PositionAdHolder) {
        this.positionAdHolder = PositionAdHolder;
        synchronized(this) {
            // Only the holder bit is set, so a later rebind touches the click listener and not the
            // image: 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Bindable-property listeners are told before the rebind is requested, while the views
        // still show the old value.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdInfo(@Nullable com.sybenor.sybenor.course.positionad.AdvertData.BeList.AdInfo adInfo) {
        this.advertInfo = adInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        JoinPoint linkClosureAndJoinPoint;
        try {
            linkClosureAndJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The woven call is wrapped in a closure with its arguments and join point and run
            // through Hugo's logAndExecute; its boxed result is unboxed to the boolean the base
            // class expects.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new CourseTypeAdFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // sneakyThrow never returns normally; the throw statement here only satisfies the
            // compiler's flow analysis.
            throw sneakyThrow(th);
        }
    }

    // Woven body of onFieldChange: no observable fields, so nothing changes
    static final boolean onFieldChangeBody(XueStuItemCourseTypeAdBindingImpl xueStuItemCourseTypeAdBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returning false tells the base class no observed field changed, so no rebind is
        // requested from here.
        return false;
    }

    // ItemCourseTypeAdBindingCall reaches onFieldChangeBody under this name.
    static boolean onFieldChangeClosure(XueStuItemCourseTypeAdBindingImpl xueStuItemCourseTypeAdBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(xueStuItemCourseTypeAdBindingImpl, localFieldId, object, fieldId, joinPoint); }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PositionAdHolder positionAdHolder = this.positionAdHolder;
        AdvertData.BeList.AdInfo adInfo = this.advertInfo;
        ItemCourseTypeAdClickHandler positionAdHolderOnClick = null;
        java.lang.String adInfoMaterialUrl = null;

        // 0x5 covers the holder bit and the full-rebind bit; for example flags 0x4 from
        // invalidateAll pass here, while flags 0x2 from setAdInfo alone do not.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null holder the listener stays null, so setOnClick receives null for the
            // root.
            if (positionAdHolder != null) {
                // read positionAdHolder::onClick
                positionAdHolderOnClick = (((clickListener == null) ? (clickListener = new ItemCourseTypeAdClickHandler()) : clickListener).withHolder(positionAdHolder));
            }
        }
        // 0x6 covers the ad info bit and the full-rebind bit; a null ad info leaves the URL null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (adInfo != null) {
                // read adInfo.materialUrl
                adInfoMaterialUrl = adInfo.getMaterialUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener goes on the root layout, so a tap anywhere in the item reaches the
            // holder.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.mboundView0, positionAdHolderOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when the ad info or a full rebind is pending, so changing just the holder
            // does not reload the image.
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.adImageView, adInfoMaterialUrl, (Drawable) null, (java.lang.Integer) null, 10.0f, false);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked throwable passes out of methods that do
     * not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class ItemCourseTypeAdClickHandler implements android.view.View.OnClickListener {
        /**
         * Static description of onClick, built once when the nested class is loaded.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        /**
         * The holder that clicks are forwarded to; replaced on each call to withHolder.
         */
        private PositionAdHolder value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuItemCourseTypeAdBindingImpl.java", ItemCourseTypeAdClickHandler.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuItemCourseTypeAdBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 150);
        }

        public ItemCourseTypeAdClickHandler withHolder(com.sybenor.sybenor.course.positionad.PositionAdHolder value) {
            this.value = value;
            // Returning null for a null holder lets executeBindings hand setOnClick no listener
            // instead of one that would forward to nothing.
            return value == null ? null : this;
        }

        // Woven body of onClick: forwards the click to the holder
        static final void onClickBody(ItemCourseTypeAdClickHandler handler, View arg0, JoinPoint joinPoint) {
            // Relies on value being non-null, which withHolder ensures for any instance it
            // returns.
            handler.value.onClick(arg0);
        }

        // ItemCourseTypeAdViewCall reaches onClickBody under this name.
        static void onClickClosure(ItemCourseTypeAdClickHandler handler, View arg0, JoinPoint joinPoint) { onClickBody(handler, arg0, joinPoint); }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                // The click is run through Hugo's logAndExecute with its arguments and join point
                // before the analytics call below.
                aspect.logAndExecute(new CourseTypeAdClickClosure(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                // Reported to the Sensors Data auto-track helper only after the wrapped click
                // returns; if that path throws, this line is skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable th) {
                // Rethrows whatever the wrapped click threw without wrapping it, using the same
                // erasure trick as the outer class.
                throw sneakyThrow(th);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
