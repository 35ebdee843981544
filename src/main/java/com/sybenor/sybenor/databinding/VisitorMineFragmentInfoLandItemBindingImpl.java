/*
 * Fills a wider info row from a VisitorMineInfoLandItem: the icon image, the model's info as the
 * title, its name as the subtitle, an arrow shown only when hasNext is true, and a click handler
 * on the root. Setters and invalidateAll mark bits in mDirtyFlags. executeBindings snapshots those
 * bits, reads the itemModel and updates the views. On a full invalidation it also applies a fixed
 * height percent to the root and fake bold to the subtitle. Clicks pass through a cached
 * InfoLandItemClickListener, which runs a Hugo aspect closure and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.mine.viewmodel.MineViewModel;

public class VisitorMineFragmentInfoLandItemBindingImpl extends VisitorMineFragmentInfoLandItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private VisitorMineFragmentInfoLandItemBindingImpl.InfoLandItemClickListener mInfoLandItemOnLoginAndroidViewViewOnClickListener;

    public VisitorMineFragmentInfoLandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 5 views: index 0 is the root, 1 the icon, 2 the subtitle, 3 the
        // arrow and 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VisitorMineFragmentInfoLandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are not in argument order: the title comes from bindings[4] and the subtitle
        // from bindings[2]. Any reordering here must keep each index paired with its view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.arrow.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which makes the next bind rewrite every view and
                // also apply the fixed root height and subtitle bold.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 104 is accepted; other ids return false.
        if (104 == variableId) {
            setInfoLandItem((com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoLandItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoLandItem(com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoLandItem infoLandItem) {
        this.mInfoLandItem = infoLandItem;
        synchronized(this) {
            // The OR preserves a pending 0x2, so a setter call made right after invalidateAll
            // still gets the full rebind.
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
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new VisitorMineFragmentInfoLandItemOnFieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock, so bits set during this bind start a new
            // pass.
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoLandItem infoLandItem = mInfoLandItem;
        java.lang.String infoLandItemItemModelIcon = null;
        int infoLandItemItemModelLocalRes = 0;
        java.lang.String infoLandItemItemModelInfo = null;
        boolean infoLandItemItemModelHasNext = false;
        VisitorMineFragmentInfoLandItemBindingImpl.InfoLandItemClickListener infoLandItemOnLoginAndroidViewViewOnClickListener = null;
        com.sybenor.sybenor.mine.model.MineInfoItemModel infoLandItemItemModel = null;
        int infoLandItemItemModelHasNextViewVISIBLEViewGONE = 0;
        java.lang.String infoLandItemItemModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default: the title and subtitle become
                // null, the arrow is GONE because hasNext stays false, and the listener is null.
                if (infoLandItem != null) {
                    // read infoLandItem.onLogin
                    infoLandItemOnLoginAndroidViewViewOnClickListener = ((mInfoLandItemOnLoginAndroidViewViewOnClickListener == null) ? (mInfoLandItemOnLoginAndroidViewViewOnClickListener = new VisitorMineFragmentInfoLandItemBindingImpl.InfoLandItemClickListener()) : mInfoLandItemOnLoginAndroidViewViewOnClickListener).setValue(infoLandItem);
                    // read infoLandItem.itemModel
                    infoLandItemItemModel = infoLandItem.getItemModel();
                }


                // A null itemModel still leaves the click listener set, while the texts stay null
                // and the arrow is hidden.
                if (infoLandItemItemModel != null) {
                    // read infoLandItem.itemModel.name
                    infoLandItemItemModelName = infoLandItemItemModel.getName();
                    // read infoLandItem.itemModel.localRes
                    infoLandItemItemModelLocalRes = infoLandItemItemModel.getLocalRes();
                    // read infoLandItem.itemModel.info
                    infoLandItemItemModelInfo = infoLandItemItemModel.getInfo();
                    // read infoLandItem.itemModel.icon
                    infoLandItemItemModelIcon = infoLandItemItemModel.getIcon();
                    // read infoLandItem.itemModel.hasNext
                    infoLandItemItemModelHasNext = infoLandItemItemModel.getHasNext();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoLandItemItemModelHasNext) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read infoLandItem.itemModel.hasNext ? View.VISIBLE : View.GONE
                infoLandItemItemModelHasNextViewVISIBLEViewGONE = ((infoLandItemItemModelHasNext) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the icon string with the default_photo_small_img drawable and the model's
            // localRes; the last two arguments are fixed at 0f and false.
            ImageHelper.loadImage(this.icon, infoLandItemItemModelIcon, getDrawableFromResource(icon, R.drawable.default_photo_small_img), infoLandItemItemModelLocalRes, 0f, false);
            // The title view shows itemModel.info, while the name goes to the subtitle below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoLandItemItemModelInfo);
            ViewAdapters.setOnClick(this.mboundView0, infoLandItemOnLoginAndroidViewViewOnClickListener);
            // hasNext true gives VISIBLE; hasNext false, or a null item or model, gives GONE.
            this.arrow.setVisibility(infoLandItemItemModelHasNextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, infoLandItemItemModelName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation. A setInfoLandItem call alone leaves 0x1, and 0x1 &
            // 0x2 is 0, so the 0.174825f height and the bold are not reapplied.
            MineViewModel.setHeightPercent(this.mboundView0, 0.174825f);
            TextViewAdapters.setFakeBold(this.subtitle, true);
        }
    }

    static final boolean onFieldChangeAspect(VisitorMineFragmentInfoLandItemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Returns false for every field and id.
        return false;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same throwable object is thrown unchanged.
        throw (T) thrown;
    }
    // Listener Stub Implementations
    public static class InfoLandItemClickListener implements android.view.View.OnClickListener{
        /**
         * Item captured at the last bind; onClickAspect forwards the click to its onLoginClick.
         */
        private com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoLandItem value;
        public InfoLandItemClickListener setValue(com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel.VisitorMineInfoLandItem value) {
            this.value = value;
            // A null item would yield no listener. Here setValue is called only with a non-null
            // item.
            return value == null ? null : this;
        }
        private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
        static {
            // The click join point static part is built once, when the listener class loads.
            initJoinPoints();
        }
        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorMineFragmentInfoLandItemBindingImpl.java", InfoLandItemClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.VisitorMineFragmentInfoLandItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 174);
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                // the click handling runs as a closure through the Hugo aspect
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] state = {this, arg0, joinPoint};
                // logAndExecute runs the click closure. If it throws, tracking is skipped and the
                // throwable is rethrown unchanged.
                aspect.logAndExecute(new VisitorMineFragmentInfoLandItemOnClickClosure(state).linkClosureAndJoinPoint(69648));
                // The click is reported only after the closure completes normally.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onClickAspect(VisitorMineFragmentInfoLandItemBindingImpl.InfoLandItemClickListener listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint) {

            // value is set only from executeBindings' non-null branch, so it is never null at this
            // point.
            listener.value.onLoginClick(view);
        }

        // VisitorMineFragmentInfoLandItemClickInvoker reaches onClickAspect under this name.
        static void onClickAdvice(VisitorMineFragmentInfoLandItemBindingImpl.InfoLandItemClickListener listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint) { onClickAspect(listener, view, joinPoint); }

        // rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Private to this nested class, so the listener has its own copy of the unchecked
            // rethrow.
            throw (T) thrown;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLandItem
        flag 1 (0x2L): null
        flag 2 (0x4L): infoLandItem.itemModel.hasNext ? View.VISIBLE : View.GONE
        flag 3 (0x8L): infoLandItem.itemModel.hasNext ? View.VISIBLE : View.GONE
    */

        private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeJoinPoint;
        static {
            // Runs at class load, so the static part exists before any onFieldChange call.
            initJoinPoints();
        }
        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorMineFragmentInfoLandItemBindingImpl.java", VisitorMineFragmentInfoLandItemBindingImpl.class);
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorMineFragmentInfoLandItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
        }

}
