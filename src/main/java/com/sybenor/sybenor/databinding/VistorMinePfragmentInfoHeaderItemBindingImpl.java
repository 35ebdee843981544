/*
 * Binds a header layout to one VisitorMineInfoHeaderItem. Setting the item or invalidating sets
 * bits in mDirtyFlags and requests a rebind, and executeBindings later consumes those bits. Bit
 * 0x1 means the item changed and 0x2 means a full rebind: either bit refreshes the click
 * listeners, while only 0x2 reapplies the fixed fake-bold setup. Two nested listener classes are
 * cached per binding and re-pointed at the current item on each pass, one calling the item's
 * settings handler and the other its login handler. Clicks and field-change callbacks go through
 * the Hugo aspect's logAndExecute, and clicks are then reported to the Sensors Data click tracker.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel;

public class VistorMinePfragmentInfoHeaderItemBindingImpl extends VistorMinePfragmentInfoHeaderItemBinding  {

    /**
     * No included sub-layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each id maps to its slot in the
        // bindings array that mapBindings fills, here slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.minePersonprofileLayer, 6);
        sViewsWithIds.put(R.id.mineSeaStarIcon, 7);
        sViewsWithIds.put(R.id.mineSeaStarLabeltv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private OnClickListenerImpl mInfoHeaderItemSettingViewAndroi;
    private OnClickListenerImpl1 mInfoHeaderItemOpenLoginActivi;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2, so the
     * first executeBindings does the full setup.
     */
    private long mDirtyFlags = -1L;

    public VistorMinePfragmentInfoHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 are filled from the layout's binding tags and 6 to 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VistorMinePfragmentInfoHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched; the cast order must
        // stay in step with the slot numbers above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[4]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views, so their binding tags are cleared.
        this.mboundView7.setTag(null);
        this.statsLayout.setTag(null);
        this.followCountText.setTag(null);
        this.fansCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.badgeIcon.setTag(null);
        // Tags the root with this binding so later lookups on the same view can return it.
        setRootTag(root);
        // Schedules the first bind; without it the views would get no listeners and no fake-bold
        // setting until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is absorbed into the full
                // rebind; that still covers the listener work because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, 0x1 or 0x2, means executeBindings still has work; there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setInfoHeaderItem also notifies is accepted; the cast throws
        // ClassCastException if another type is passed for it.
        if (103 == variableId) {
            setInfoHeaderItem((com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoHeaderItem) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoHeaderItem(@Nullable com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoHeaderItem InfoHeaderItem) {
        // A null item is accepted; the next pass then hands null listeners to every click adapter.
        this.mInfoHeaderItem = InfoHeaderItem;
        synchronized(this) {
            // OR keeps a pending 0x2 full rebind from being lost when the item is set before it
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // the original body runs through the woven aspect's around advice
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // The argument array carries this binding, both boxed ids, the object and the join
            // point; the boolean that logAndExecute returns is unboxed as this method's result.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new InfoHeaderFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Anything the aspect throws, checked or not, propagates unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a set call made during binding marks the next
            // pass dirty instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoHeaderItem infoHeaderItem = mInfoHeaderItem;
        OnClickListenerImpl infoHeaderItemSettingViewAndroi = null;
        OnClickListenerImpl1 infoHeaderItemOpenLoginActivi = null;

        // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 is non-zero, so listeners are
        // built; a later setInfoHeaderItem leaves 0x1, which also passes here but skips the 0x2
        // block below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (infoHeaderItem != null) {
                    // reuse the cached listeners, pointed at the current item
                    OnClickListenerImpl settingListener = mInfoHeaderItemSettingViewAndroi;
                    if (settingListener == null) {
                        settingListener = new OnClickListenerImpl();
                        this.mInfoHeaderItemSettingViewAndroi = settingListener;
                    }
                    // setValue returns the listener itself here, since the item is known to be
                    // non-null in this branch.
                    infoHeaderItemSettingViewAndroi = settingListener.setValue(infoHeaderItem);
                    OnClickListenerImpl1 loginListener = mInfoHeaderItemOpenLoginActivi;
                    if (loginListener == null) {
                        loginListener = new OnClickListenerImpl1();
                        this.mInfoHeaderItemOpenLoginActivi = loginListener;
                    }
                    infoHeaderItemOpenLoginActivi = loginListener.setValue(infoHeaderItem);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The stats area and the fans count both open login; the follow and like counts get no
            // click listener from this binding.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.statsLayout, infoHeaderItemOpenLoginActivi);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.fansCountText, infoHeaderItemOpenLoginActivi);
            // The badge icon goes to the settings handler.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.badgeIcon, infoHeaderItemSettingViewAndroi);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applied only on a full rebind because this constant does not depend on the item.
            this.followCountText.setTvIsFakeBold(true);
            this.fansCountText.setTvIsFakeBold(true);
            this.likeCountText.setTvIsFakeBold(true);
        }
    }
    /**
     * Returns false for every input; with a local field count of 0 there is no observed field
     * whose change it could report.
     */
    static final boolean onFieldChangeAdvice(VistorMinePfragmentInfoHeaderItemBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        boolean result = false;
        return result;
    }

    /**
     * Throws the given Throwable unchecked by casting it to a type parameter that is erased at
     * runtime. It never returns, and the RuntimeException return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Settings click listener that holds the item it acts on; one instance is cached per binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
        private VisitorMineViewModel.VisitorMineInfoHeaderItem value;
        public OnClickListenerImpl setValue(VisitorMineViewModel.VisitorMineInfoHeaderItem value) {
            this.value = value;
            // Returns null for a null item, so a binding never hands out a listener with nothing
            // to call.
            return this.value == null ? null : this;
        }
        static {
            initJoinPoints();
        }
        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VistorMinePfragmentInfoHeaderItemBindingImpl.java", OnClickListenerImpl.class);
            // Describes onClick as a public ("1") method-execution join point that takes one View
            // and returns void; it is built once at class load, before any click.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.VistorMinePfragmentInfoHeaderItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 150);
        }
        /**
         * The click's real work: forwards the clicked view to the item's onSettingClick.
         */
        static final void onClickAdvice(OnClickListenerImpl listener, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) {
            listener.value.onSettingClick(arg0);
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                // A new join point per click pairs the static description with this listener and
                // the clicked view.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new InfoHeaderSettingClickClosure(args).linkClosureAndJoinPoint(69648));
                // Runs only after logAndExecute returns; if the handler throws, the exception
                // propagates through rethrow and this click is not tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Login counterpart of OnClickListenerImpl with the same caching, null handling, aspect
     * routing and tracking; only the handler it calls differs.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
        private VisitorMineViewModel.VisitorMineInfoHeaderItem value;
        public OnClickListenerImpl1 setValue(VisitorMineViewModel.VisitorMineInfoHeaderItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        static {
            initJoinPoints();
        }
        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VistorMinePfragmentInfoHeaderItemBindingImpl.java", OnClickListenerImpl1.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.VistorMinePfragmentInfoHeaderItemBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 161);
        }
        static final void onClickAdvice(OnClickListenerImpl1 listener, android.view.View arg0, org.aspectj.lang.JoinPoint joinPoint) {
            // Forwards the clicked view to the item's onLoginClick.
            listener.value.onLoginClick(arg0);
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new InfoHeaderLoginClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Filled by the static block below at class load, so every instance call to onFieldChange
     * finds it set.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeJoinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VistorMinePfragmentInfoHeaderItemBindingImpl.java", VistorMinePfragmentInfoHeaderItemBindingImpl.class);
        // Modifier string "4" marks onFieldChange as protected, matching its declaration.
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VistorMinePfragmentInfoHeaderItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 98);
    }
}
