/*
 * Fills one info row from a VisitorMineInfoItem: the icon image, the title text and a click
 * handler on the root layout. setInfoItem and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots those bits, reads the item's itemModel, and pushes the icon,
 * name and listener to the views. Clicks go through a cached InfoItemClickListener, whose onClick
 * runs a Hugo aspect closure and then reports the click to SensorsDataAutoTrackHelper. The join
 * point static parts for onFieldChange and onClick are each built once per class load.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;

public class VisitorMineFragmentInfoItemBindingImpl extends VisitorMineFragmentInfoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener mInfoItemOnLoginAndroidViewViewOnClickListener;

    public VisitorMineFragmentInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 3 views: index 0 is the root ConstraintLayout, 1 is the icon and 2
        // is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VisitorMineFragmentInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits. 0x2 falls inside the 0x3 mask executeBindings uses,
                // so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bind is owed while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 104 is accepted. Other ids return false and leave the binding untouched.
        if (104 == variableId) {
            setInfoItem((com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoItem(com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoItem infoItem) {
        this.mInfoItem = infoItem;
        synchronized(this) {
            // Bit 0x1 takes the same path in executeBindings as a full invalidation, because the
            // icon, title and listener are all driven from this one item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // the original body runs as a closure through the Hugo aspect
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // The closure's boxed result is unboxed to the boolean returned here.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new VisitorMineFragmentInfoItemOnFieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits together under the lock means a change made during the
            // bind schedules a fresh pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoItem infoItem = mInfoItem;
        java.lang.String infoItemItemModelIcon = null;
        java.lang.String infoItemItemModelName = null;
        VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener infoItemOnLoginAndroidViewViewOnClickListener = null;
        com.sybenor.sybenor.mine.model.MineInfoItemModel infoItemItemModel = null;
        int infoItemItemModelLocalRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the listener, icon and name stay null and localRes stays 0,
                // and those values are still written to the views below.
                if (infoItem != null) {
                    // read infoItem.onLogin
                    infoItemOnLoginAndroidViewViewOnClickListener = ((mInfoItemOnLoginAndroidViewViewOnClickListener == null) ? (mInfoItemOnLoginAndroidViewViewOnClickListener = new VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener()) : mInfoItemOnLoginAndroidViewViewOnClickListener).setValue(infoItem);
                    // read infoItem.itemModel
                    infoItemItemModel = infoItem.getItemModel();
                }


                // itemModel may be null on its own. In that case the icon and name stay null and
                // localRes stays 0, while the click listener is still set.
                if (infoItemItemModel != null) {
                    // read infoItem.itemModel.icon
                    infoItemItemModelIcon = infoItemItemModel.getIcon();
                    // read infoItem.itemModel.name
                    infoItemItemModelName = infoItemItemModel.getName();
                    // read infoItem.itemModel.localRes
                    infoItemItemModelLocalRes = infoItemItemModel.getLocalRes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the icon string together with the default_photo_small_img drawable and the
            // model's localRes; the last two arguments are fixed at 0f and false.
            ImageHelper.loadImage(this.icon, infoItemItemModelIcon, getDrawableFromResource(icon, R.drawable.default_photo_small_img), infoItemItemModelLocalRes, 0f, false);
            // The listener goes on the root ConstraintLayout, not on the icon or the title.
            ViewAdapters.setOnClick(this.mboundView0, infoItemOnLoginAndroidViewViewOnClickListener);
            // The title shows itemModel.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoItemItemModelName);
        }
    }

    static final boolean onFieldChangeAspect(VisitorMineFragmentInfoItemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Returns false for every field and id.
        return false;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown unchanged; the
        // declared return type lets the call site use throw.
        throw (T) thrown;
    }
    // Listener Stub Implementations
    public static class InfoItemClickListener implements android.view.View.OnClickListener{
        /**
         * Item captured at the last bind; onClickAspect calls its onLoginClick.
         */
        private com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoItem value;
        public InfoItemClickListener setValue(com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoItem value) {
            this.value = value;
            // Returns null for a null item, so binding a null item would hand the view no
            // listener. In this class it is called only with non-null items.
            return value == null ? null : this;
        }
        private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
        static {
            // The click join point static part is built once, when the listener class loads.
            initJoinPoints();
        }
        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorMineFragmentInfoItemBindingImpl.java", InfoItemClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.VisitorMineFragmentInfoItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 143);
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                // the click handling runs as a closure through the Hugo aspect
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] state = {this, arg0, joinPoint};
                // logAndExecute runs the click closure. If it throws, the tracking call below is
                // skipped and the throwable is rethrown as-is.
                aspect.logAndExecute(new VisitorMineFragmentInfoItemOnClickClosure(state).linkClosureAndJoinPoint(69648));
                // The click is reported only after the closure returns normally.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onClickAspect(VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint) {
            // value is non-null here, because setValue is reached only inside executeBindings'
            // non-null item branch.
            listener.value.onLoginClick(view);
        }

        // VisitorMineFragmentInfoItemClickInvoker reaches onClickAspect under this name.
        static void onClickAdvice(VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint) { onClickAspect(listener, view, joinPoint); }

        // rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the outer class, kept separate because that one is private
            // to the outer class.
            throw (T) thrown;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoItem
        flag 1 (0x2L): null
    */

        private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeJoinPoint;
        static {
            // Built at class load, so onFieldChange always finds its static part set.
            initJoinPoints();
        }
        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorMineFragmentInfoItemBindingImpl.java", VisitorMineFragmentInfoItemBindingImpl.class);
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorMineFragmentInfoItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
        }

}
