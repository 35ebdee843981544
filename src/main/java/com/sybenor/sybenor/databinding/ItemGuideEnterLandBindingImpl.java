/*
 * Binds a GuideItem to a layout whose one bound view, enterImage, gets a click listener that calls
 * the item's onBackClick. Setting the item or calling invalidateAll sets bits in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * installs or removes the listener. Field-change callbacks and clicks are each wrapped in an
 * AspectJ join point and passed to Hugo's logAndExecute, and each click is also reported to the
 * analytics helper.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.guide.viewmodel.GuideActivityViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class ItemGuideEnterLandBindingImpl extends ItemGuideEnterLandBinding  {

    /**
     * Built once in the static block below and shared by every onFieldChange call, so each call
     * only has to create a fresh dynamic join point.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 (the root and
     * enterImage) are not looked up by id, so the array size of 6 must reach the highest slot
     * here, 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        Factory factory = new Factory("ItemGuideEnterLandBindingImpl.java", ItemGuideEnterLandBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemGuideEnterLandBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
    }

    /**
     * One listener instance is reused across rebinds: it is created on the first pass that sees a
     * non-null item, and after that it is only retargeted through setItem.
     */
    private OnClickListenerImpl mGuideItemOnBackClickAndroidViewViewOnClickListener;

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the guide item changed and bit 0x2 means a full invalidation. Starting at -1
     * (all bits set) keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.ball1Img, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
    }

    public ItemGuideEnterLandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns a 6-slot array: slot 0 is the root layout, slot 1 is
        // enterImage, and slots 2 to 5 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGuideEnterLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which superclass parameter: slots 3 and 1 must be image
        // views, slot 2 a plain View, and slots 4 and 5 guidelines. A mismatch fails with
        // ClassCastException during construction, and the 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (View) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            );
        // Tags on enterImage and the root are cleared once mapBindings has located them;
        // setRootTag then marks the root as belonging to this binding.
        this.enterImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if no item is ever set; the listener then stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced. That is
                // harmless because 0x2 alone already passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every other access to dirtyFlags, so it sees the flags written by
        // setGuideItem and executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and any other id returns false. The cast throws
        // ClassCastException if a non-GuideItem is passed for id 10, while null passes through.
        if (10 == variableId) {
            setGuideItem((GuideActivityViewModel.GuideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1 so the next rebind reads the new value.
     * notifyPropertyChanged(10) informs observers and requestRebind schedules executeBindings. A
     * null item is accepted and leaves enterImage without a listener on the next pass.
     */
    @Override
    public void setGuideItem(GuideActivityViewModel.GuideItem GuideItem) {
        this.mGuideItem = GuideItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Builds a join point holding the boxed arguments. The receiver, the three arguments
            // and the join point then go into a five-slot array whose order matches
            // onFieldChangeAdvice's parameters, and the Object returned by logAndExecute is
            // unboxed to boolean.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            Object[] state = new Object[5];
            state[0] = this;
            state[1] = Conversions.intObject(localFieldId);
            state[2] = object;
            state[3] = Conversions.intObject(fieldId);
            state[4] = joinPoint;
            Object bool = aspect.logAndExecute(new ItemGuideEnterLandBindAdvice(state).linkClosureAndJoinPoint(69648));
            return Conversions.booleanValue(bool);
        } catch (Throwable throwable) {
            // Any throwable from the wrapped call, checked or not, passes through rethrow
            // unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns false for every field id; with zero local fields, no observed field change causes a
     * rebind.
     */
    static final boolean onFieldChangeAdvice(ItemGuideEnterLandBindingImpl _this, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change that arrives during the update
        // sets fresh bits and causes another pass instead of being lost. Example: after the
        // constructor and setGuideItem the flags are 0x2 | 0x1 = 0x3. The snapshot is 0x3, the
        // field becomes 0, and 0x3 & 0x3 is nonzero, so the listener is rebuilt.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideActivityViewModel.GuideItem guideItem = mGuideItem;
        OnClickListenerImpl guideItemOnBackClickAndroidViewViewOnClickListener = null;
        // A null item yields a null listener. Otherwise the shared listener is retargeted, and its
        // setItem returns it because the item is non-null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read guideItem == null ? null : guideItem::onBackClick
                if (guideItem == null) {
                    guideItemOnBackClickAndroidViewViewOnClickListener = null;
                } else {
                    if (mGuideItemOnBackClickAndroidViewViewOnClickListener == null) {
                        mGuideItemOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    guideItemOnBackClickAndroidViewViewOnClickListener = mGuideItemOnBackClickAndroidViewViewOnClickListener.setItem(guideItem);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the computation, so enterImage is touched only on passes where
            // the item changed or everything was invalidated.
            ViewAdapters.setOnClick(this.enterImage, guideItemOnBackClickAndroidViewViewOnClickListener);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Forwards clicks to the bound GuideItem's onBackClick. The item sits in a mutable field so
     * one instance can serve successive items.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GuideActivityViewModel.GuideItem item;

        private static JoinPoint.StaticPart onClickStaticPart;
        
        static {
            Factory factory = new Factory("ItemGuideEnterLandBindingImpl.java", OnClickListenerImpl.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ItemGuideEnterLandBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 131);
        }
        
        public OnClickListenerImpl setItem(GuideActivityViewModel.GuideItem value) {
            this.item = value;
            // Returning null for a null item means executeBindings installs no listener, rather
            // than one whose item is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            try {
                // Builds a join point for this call, then a closure over this, the view and the
                // join point, which Hugo's logAndExecute runs. The click is tracked only after
                // that call returns normally; if it throws, rethrow propagates the throwable and
                // nothing is tracked.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);

                Hugo.aspectOf().logAndExecute(new ItemGuideEnterLandClickAdvice(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onClickAdvice(ItemGuideEnterLandBindingImpl.OnClickListenerImpl _this, View arg0, JoinPoint joinPoint) {
            // Uses the item stored by the last setItem, so the click reaches whichever GuideItem
            // was bound most recently.
            _this.item.onBackClick(arg0);
        }

        // Rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Like the outer class's rethrow, this never returns and throws the given throwable
            // unchanged.
            throw (T) thrown;
        }
    }
}
