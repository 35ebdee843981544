/*
 * Concrete binding for item_guide_enter. It shows the ball1Img drawable of the GuideItem's
 * GuideData and sends clicks on the enter button to the item's onBackClick. setGuideItem, or
 * setVariable with id 10, stores the item and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. Either bit makes executeBindings read the item's data and push the drawable and the click
 * listener to the views. One OnClickListenerImpl is created lazily and reused, with its target
 * item replaced on each rebind. Clicks run through Hugo's logAndExecute and are then reported to
 * SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.guide.model.data.GuideData;
import com.sybenor.sybenor.guide.viewmodel.GuideActivityViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ItemGuideEnterBindingImpl extends ItemGuideEnterBinding {

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mGuideItemOnBackClickAndro;
    private static JoinPoint.StaticPart onFieldChangePart;
    /**
     * Bit 0x1 means guideItem changed; bit 0x2 means full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        initStaticParts();
    }

    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0, 1 and 2 (the root, ball1Image and enterButton)
        // are located by layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.ball2Img, 4);
        sViewsWithIds.put(R.id.ball3Img, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
    }

    public ItemGuideEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemGuideEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (View) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            );
        this.ball1Image.setTag(null);
        this.enterButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, but executeBindings tests the mask 0x3, so a full
                // invalidation still rebinds the current item.
                mDirtyFlags = 0x2L;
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
        // 10 is the id accepted for guideItem, the same id that setGuideItem passes to
        // notifyPropertyChanged. Any other id returns false.
        if (10 == variableId) {
            // A value that is not a GuideItem throws ClassCastException here.
            setGuideItem((GuideActivityViewModel.GuideItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuideItem(@Nullable GuideActivityViewModel.GuideItem GuideItem) {
        this.mGuideItem = GuideItem;
        synchronized(this) {
            // OR keeps a pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 10 are notified before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Runs onFieldChangeCheck through the around advice of the hugo aspect.
            JoinPoint thisJoinPoint = Factory.makeJP(onFieldChangePart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
        hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
        Object[] closureArgs = {this, Conversions.intObject(localFieldId), object,Conversions.intObject(fieldId), thisJoinPoint};
        return Conversions.booleanValue(aspectOf.logAndExecute(new ItemGuideEnterAdvice(closureArgs).linkClosureAndJoinPoint(69648)));
        }
        catch (Throwable __ex)
        {
        throw rethrow$(__ex);}
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ItemGuideEnterBindingImpl.java", ItemGuideEnterBindingImpl.class);
        onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemGuideEnterBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 95);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideActivityViewModel.GuideItem guideItem = mGuideItem;
        OnClickListenerImpl guideItemOnBackClickAndro = null;
        GuideData guideItemGuideData = null;
        Drawable guideItemGuideDataBall1Img = null;

        long dirtyFlagsLocal = dirtyFlags;

        // Example: after setGuideItem(item) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is prepared and ball1Img is read. After invalidateAll, 0x2 & 0x3 has the same
        // effect.
        if ((dirtyFlagsLocal & 0x3L) != 0) {



                // With a null item every local stays null, so null is passed for both the drawable
                // and the listener.
                if (guideItem != null) {
                    // read guideItem.onBackClick(android.view.View)
                    guideItemOnBackClickAndro = (mGuideItemOnBackClickAndro == null) ? (mGuideItemOnBackClickAndro = new OnClickListenerImpl()) : mGuideItemOnBackClickAndro;
                    // The return value is ignored because the local already holds the listener and
                    // the item is non-null here.
                    mGuideItemOnBackClickAndro.setValue(guideItem);
                    // read guideItem.guideData
                    guideItemGuideData = guideItem.getMGuideData();
                }


                // A null GuideData leaves the drawable null.
                if (guideItemGuideData != null) {
                    // read guideItem.guideData.ball1Img
                    guideItemGuideDataBall1Img = guideItemGuideData.getBall1Img();
                }
        }
        // This uses the same mask as above, so the views are updated exactly when their values
        // were recomputed.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ball1Image, guideItemGuideDataBall1Img);
            ViewAdapters.setOnClick(this.enterButton, guideItemOnBackClickAndro);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item whose onBackClick runs on a click. It must be set through setValue before a
         * click arrives, and executeBindings does so before handing the listener to the view.
         */
        private GuideActivityViewModel.GuideItem value;
        private static JoinPoint.StaticPart onClickPart;

        static {
            initStaticParts();
        }

        /**
         * Returns null for a null item, so a caller that uses the result gets no listener.
         */
        public OnClickListenerImpl setValue(GuideActivityViewModel.GuideItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        // Original body of onClick, invoked through the aspect closure.
        static final void onClickBody(OnClickListenerImpl onClickListenerImpl, View view, JoinPoint joinPoint) {
                onClickListenerImpl.value.onBackClick(view);
        }

        @Override
        public void onClick(View arg0) {
            try
            {
                JoinPoint thisJoinPoint = Factory.makeJP(onClickPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, thisJoinPoint};
                // The click body runs inside the advice. Tracking happens only if it completes
                // normally, because any throwable jumps to the catch.
                aspectOf.logAndExecute(new ItemGuideEnterClickAdvice(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
            catch (Throwable __ex)
            {
            throw rethrow$(__ex);}
        }
        private static void initStaticParts() {
            Factory factory = new Factory("ItemGuideEnterBindingImpl.java", OnClickListenerImpl.class);
            // Modifier "1" is public and the single View parameter matches onClick, so the join
            // point describes the real method.
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ItemGuideEnterBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 146);
        }
        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
    /**
     * This is the body that the field-change advice runs, and it reports no change for any field.
     */
    static final boolean onFieldChangeCheck(ItemGuideEnterBindingImpl itemGuideEnterBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }
    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
