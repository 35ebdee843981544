/*
 * Abstract binding for the item_guide_enter_land layout. It holds five views supplied by a
 * subclass (two images, a background View and two guidelines) and a bindable GuideItem variable.
 * setGuideItem is abstract, so a subclass decides how a new item reaches the views. getGuideItem
 * returns the stored item, or null if none was set. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, bind attaches a binding to an already inflated view,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.guide.viewmodel.GuideActivityViewModel;

public abstract class ItemGuideEnterLandBinding extends ViewDataBinding {

    @Bindable
    protected GuideActivityViewModel.GuideItem mGuideItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mainImage;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView enterImage;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineFirst;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineSecond;

    /**
     * A subclass must pass the views in this order: mainImage, backgroundView, enterImage, then
     * the two guidelines.
     */
    protected ItemGuideEnterLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView mainImage
        , View backgroundView
        , androidx.appcompat.widget.AppCompatImageView enterImage
        , androidx.constraintlayout.widget.Guideline guidelineFirst
        , androidx.constraintlayout.widget.Guideline guidelineSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImage = mainImage;
        this.backgroundView = backgroundView;
        this.enterImage = enterImage;
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
    }
    /**
     * There is no stored-item logic here; the subclass must assign mGuideItem for getGuideItem to
     * return it.
     */
    public abstract void setGuideItem(@Nullable GuideActivityViewModel.GuideItem item);
    @Nullable
    public GuideActivityViewModel.GuideItem getGuideItem() { return mGuideItem; }

    @NonNull
    public static ItemGuideEnterLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideEnterLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to item_guide_enter_land. root may be null, and attachToRoot is
        // forwarded unchanged.
        return ViewDataBinding.<ItemGuideEnterLandBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.item_guide_enter_land, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGuideEnterLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideEnterLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned view is detached.
        return ViewDataBinding.<ItemGuideEnterLandBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.item_guide_enter_land, null, false, component);
    }
    public static ItemGuideEnterLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuideEnterLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding bind creates for the view, and the result is cast to
        // this type.
        return (ItemGuideEnterLandBinding)bind(component, view, com.sybenor.sybenor.R.layout.item_guide_enter_land);
    }
}
