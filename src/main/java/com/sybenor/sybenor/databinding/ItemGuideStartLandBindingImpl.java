/*
 * Fills the item_guide_start_land views from the GuideData held by a bound GuideItem: three images
 * and a background color. setItem and invalidateAll mark dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those flags under the lock, then reads the guide data and
 * updates the views. onFieldChange goes through an AspectJ join point and Hugo's logAndExecute,
 * and its advice reports no field changes.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.guide.model.data.GuideData;
import com.sybenor.sybenor.guide.viewmodel.GuideActivityViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class ItemGuideStartLandBindingImpl extends ItemGuideStartLandBinding  {

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final IncludedLayouts sIncludes;
    /**
     * Slots 5 and 6 come from the guideline ids. Slots 0 to 4 are the root and four views located
     * without an id entry, which is why mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        Factory factory = new Factory("ItemGuideStartLandBindingImpl.java", ItemGuideStartLandBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemGuideStartLandBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 92);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; -1 holds every bit until the
     * constructor resets it through invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }

    public ItemGuideStartLandBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGuideStartLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter mapping: 2 ball1Image, 1 background, 4 image2, 5 and 6 guidelines, 3
        // image1. Adding a view to the layout shifts these indices, and the casts with them.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (View) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (AppCompatImageView) bindings[3]
            );
        // The four tag-located views and the root have their tags cleared; the guidelines, found
        // by id, are left alone.
        this.ball1Image.setTag(null);
        this.background.setTag(null);
        this.image2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image1.setTag(null);
        setRootTag(root);
        // Schedules the first bind at once; with no item yet, the images end up null and the
        // background transparent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 10 is recognized; returning false for other ids lets a caller that sets
        // variables generically detect that this layout lacks them.
        if (10 == variableId) {
            setItem((GuideActivityViewModel.GuideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(GuideActivityViewModel.GuideItem Item) {
        // The item is stored before bit 0x1 is set, and requestRebind comes last, so the scheduled
        // pass reads both.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Wraps the call in a join point and hands Hugo's logAndExecute a closure whose state
            // array mirrors onFieldChangeAdvice's parameters. Any throwable is rethrown unchanged.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            Object[] state = new Object[5];
            state[0] = this;
            state[1] = Conversions.intObject(localFieldId);
            state[2] = object;
            state[3] = Conversions.intObject(fieldId);
            state[4] = joinPoint;
            Object bool = aspect.logAndExecute(new ItemGuideStartLandBindAdvice(state).linkClosureAndJoinPoint(69648));
            return Conversions.booleanValue(bool);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns false for every input, so no field change marks this binding for a rebind.
     */
    static final boolean onFieldChangeAdvice(ItemGuideStartLandBindingImpl _this, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Example: a setItem after construction leaves 0x3. This pass copies 0x3 and stores 0, and
        // because 0x3 & 0x3 is nonzero it reads the guide data and rewrites all four views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideActivityViewModel.GuideItem item = mItem;
        Drawable guideDataBall1Img = null;
        Drawable guideDataImg2 = null;
        GuideData guideData = null;
        int guideDataBackgroundColor = 0;
        Drawable guideDataImg1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A missing item or missing guide data leaves the three drawables null and the
                // color 0 rather than throwing.
                if (item != null) {
                    // read item.guideData
                    guideData = item.getMGuideData();
                }

                if (guideData != null) {
                    // read guideData.img2
                    guideDataImg2 = guideData.getImg2();
                    // read guideData.ball1Img
                    guideDataBall1Img = guideData.getBall1Img();
                    // read guideData.img1
                    guideDataImg1 = guideData.getImg1();
                    // read guideData.backgroundColor
                    guideDataBackgroundColor = guideData.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Unlike ItemGuideStartBindingImpl there is no ball2Image to set. The background is
            // always given a ColorDrawable built from the int color.
            ImageViewBindingAdapter.setImageDrawable(this.ball1Image, guideDataBall1Img);
            ViewBindingAdapter.setBackground(this.background, Converters.convertColorToDrawable(guideDataBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.image2, guideDataImg2);
            ImageViewBindingAdapter.setImageDrawable(this.image1, guideDataImg1);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable unchanged through an erased cast and never returns; callers
        // write throw rethrow(...) to meet Java's definite-return rules.
        throw (T) thrown;
    }
}
