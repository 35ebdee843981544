/*
 * Binds a title row, made of a fake-bold title view and a subtitle view inside a ConstraintLayout,
 * to two variables. A holder supplies the subtitle's click handling, and a MainEmpty model
 * supplies the title text, an optional left icon and the subtitle's visibility. Setters and
 * invalidateAll record dirty bits under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Subtitle
 * clicks go to one cached listener, which runs them through the Hugo aspect and then reports them
 * to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuCourseCommonTitleLayoutBindingImpl extends XueStuCourseCommonTitleLayoutBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views found only by
     * id, so mapBindings collects the bound views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a non-null holder and kept afterwards; later passes only
     * swap the holder it forwards to.
     */
    @Nullable
    private XueStuCourseCommonTitleLayoutBindingImpl.CommonTitleClickListener mHolderOnClickAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 for a holder change, 0x2 for a mainEmpty change and 0x4 for a full rebind from
     * invalidateAll. The field starts at -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Static description of onFieldChange's execution, built once in ajc$preClinit from the static
     * initializer so it exists before any instance needs a join point.
     */
    private static  JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }

    public XueStuCourseCommonTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root at index 0, the title at 1 and the subtitle at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private XueStuCourseCommonTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags mapBindings used to locate views are cleared once each view is held, and
        // setRootTag links the root view to this binding.
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitleView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view.
        invalidateAll();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("XueStuCourseCommonTitleLayoutBindingImpl.java", XueStuCourseCommonTitleLayoutBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuCourseCommonTitleLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 96);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because executeBindings tests masks 0x5 and 0x6, and
                // both contain 0x4, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 11 (holder) and 1 (mainEmpty) are accepted; any other id changes nothing and
        // returns false.
        if (11 == variableId) {
            setHolder((com.sybenor.sybenor.base.holder.BaseCommonBindHolder) variable);
        }
        else if (1 == variableId) {
            setMainEmpty((com.sybenor.sybenor.model.MainEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.sybenor.sybenor.base.holder.BaseCommonBindHolder Holder) {
        // notifyPropertyChanged(11) informs observers of the bindable property, and requestRebind
        // schedules the executeBindings pass that reads the stored value.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMainEmpty(@Nullable com.sybenor.sybenor.model.MainEmpty MainEmpty) {
        // Follows the same pattern as setHolder, with bit 0x2 and property id 1. A null MainEmpty
        // is allowed: the next pass clears the title and icon and makes the subtitle INVISIBLE,
        // since showRight stays false and resourceId stays 0.
        this.mMainEmpty = MainEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

        // Runs through the woven around advice.
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            try {
                // Boxes the arguments with Conversions, builds a join point and hands a closure to
                // Hugo's logAndExecute, then unboxes its result to a boolean.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
                return Conversions.booleanValue(aspectOf.logAndExecute(new CommonTitleLayoutFieldChangeCall(closureArgs).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                // Any Throwable, checked ones included, leaves unchanged through rethrow.
                throw rethrow(throwable);
            }
        }
        /**
         * Returns false for every input, meaning no field change calls for a rebind.
         */
        static final boolean fieldChangeAdvice(XueStuCourseCommonTitleLayoutBindingImpl ajc$this, int localFieldId, Object object, int fieldId, JoinPoint ajc$aroundClosure) {
                return false;
        }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits in one locked step keeps a setter that runs meanwhile from
        // being lost, because its bit waits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on the same values.
        com.sybenor.sybenor.base.holder.BaseCommonBindHolder holder = mHolder;
        com.sybenor.sybenor.model.MainEmpty mainEmpty = mMainEmpty;
        java.lang.String mainEmptyTitle = null;
        Drawable titleViewAndroidDrawableLeftAndroidViewViewGetContextMainEmptyResourceId = null;
        boolean mainEmptyShowRight = false;
        int mainEmptyResourceId = 0;
        int viewsubTitleViewInt8View = 0;
        XueStuCourseCommonTitleLayoutBindingImpl.CommonTitleClickListener holderOnClickAndroidViewViewOnClickListener = null;
        boolean mainEmptyResourceIdInt30 = false;
        java.lang.String titleViewText = null;
        Drawable titleViewAndroidDrawableLeftAndroidViewViewGetContextMainEmptyResourceId2 = null;

        // Mask 0x5 is true for a holder change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null holder the listener stays null, so the subtitle is given a null click
            // listener.
            if (holder != null) {
                // read holder::onClick
                holderOnClickAndroidViewViewOnClickListener = (((mHolderOnClickAndroidViewViewOnClickListener == null) ? (mHolderOnClickAndroidViewViewOnClickListener = new XueStuCourseCommonTitleLayoutBindingImpl.CommonTitleClickListener()) : mHolderOnClickAndroidViewViewOnClickListener).setHolder(holder));
            }
        }
        // Mask 0x6 is true for a mainEmpty change or a full rebind. With a null mainEmpty the
        // defaults stay, with showRight false and resourceId 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mainEmpty != null) {
                // read mainEmpty.showRight
                mainEmptyShowRight = mainEmpty.showRight;
                // read mainEmpty.resourceId
                mainEmptyResourceId = mainEmpty.resourceId;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mainEmptyShowRight) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read mainEmpty.showRight? VISIBLE  : INVISIBLE
            viewsubTitleViewInt8View = ((mainEmptyShowRight) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read mainEmpty.resourceId == 0
            mainEmptyResourceIdInt30 = (mainEmptyResourceId) == (0);

            // A resourceId of 0 adds 0x100, which gates reading the title, and any other id adds
            // 0x20, which gates loading the drawable, so only the value to be shown is fetched.
            // For example, resourceId 0 with title "Math" yields text "Math" and no icon, while a
            // non-zero drawable id yields that icon and null text.
            if((dirtyFlags & 0x6L) != 0) {
                if(mainEmptyResourceIdInt30) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // This pass sets 0x100 only when resourceId is 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (mainEmpty != null) {
                    // read mainEmpty.title
                    mainEmptyTitle = mainEmpty.title;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Resolves the drawable against the root view's context, and only for a non-zero
                // resourceId.
                titleViewAndroidDrawableLeftAndroidViewViewGetContextMainEmptyResourceId = ContextCompat.getDrawable(getRoot().getContext(), mainEmptyResourceId);
        }


        if((dirtyFlags & 0x6L) != 0) {

                // the title is shown only without an icon, the icon only without the title
                titleViewText = ((mainEmptyResourceIdInt30) ? (mainEmptyTitle) : (null));
                titleViewAndroidDrawableLeftAndroidViewViewGetContextMainEmptyResourceId2 = ((mainEmptyResourceIdInt30) ? (null) : (titleViewAndroidDrawableLeftAndroidViewViewGetContextMainEmptyResourceId));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon goes on the left of the title text. It is null whenever the title text is
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.titleView, titleViewAndroidDrawableLeftAndroidViewViewGetContextMainEmptyResourceId2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewText);
            // INVISIBLE rather than GONE keeps the subtitle's space in the layout when showRight
            // is false.
            this.subTitleView.setVisibility(viewsubTitleViewInt8View);
        }
        // Only invalidateAll sets 0x4, so the fake-bold style is applied on the first pass and on
        // later full rebinds, not on ordinary setter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            titleView.setTvIsFakeBold(true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the cached listener, or null when the holder is null.
            ViewAdapters.setOnClick(this.subTitleView, holderOnClickAndroidViewViewOnClickListener);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the throwable leaves as it is; callers
        // write throw rethrow(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class CommonTitleClickListener implements android.view.View.OnClickListener{
        /**
         * Holder that each click is forwarded to.
         */
        private com.sybenor.sybenor.base.holder.BaseCommonBindHolder value;
        private static  JoinPoint.StaticPart ajc$tjp_0;
        static {
            ajc$preClinit();
        }

        /**
         * Returns this so the pass can store it as the listener, or null for a null holder so that
         * no listener is installed; the field is overwritten in both cases.
         */
        public CommonTitleClickListener setHolder(com.sybenor.sybenor.base.holder.BaseCommonBindHolder value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // Builds a join point, runs the closure through Hugo's logAndExecute and then
                // reports the click to SensorsDataAutoTrackHelper. A throw from the closure skips
                // the tracking call and leaves through rethrow.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                aspectOf.logAndExecute(new CommonTitleLayoutViewCall(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("XueStuCourseCommonTitleLayoutBindingImpl.java", CommonTitleClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuCourseCommonTitleLayoutBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 214);
        }

        /**
         * Forwards the click to the stored holder's onClick.
         */
        static final void onClickAdvice(CommonTitleClickListener ajc$this, android.view.View arg0, JoinPoint ajc$aroundClosure) {
            ajc$this.value.onClick(arg0);
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
}
