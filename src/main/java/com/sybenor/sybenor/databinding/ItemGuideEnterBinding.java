/*
 * Abstract binding for the item_guide_enter layout. It holds seven views supplied by a subclass
 * and one bindable GuideItem variable. A subclass implements setGuideItem to store the item and
 * get the views updated. getGuideItem returns whatever was stored, or null before any set. The
 * static inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to inflateInternal or bind with the layout id.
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

public abstract class ItemGuideEnterBinding extends ViewDataBinding {

    @Bindable
    protected GuideActivityViewModel.GuideItem mGuideItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ball1Image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ball2Image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ball3Image;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView enterButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineFirst;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineSecond;

    /**
     * The two guidelines are passed in like any other view, so code can reach them. A subclass
     * must supply all seven views in this order.
     */
    protected ItemGuideEnterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ball1Image
        , androidx.appcompat.widget.AppCompatImageView ball2Image
        , androidx.appcompat.widget.AppCompatImageView ball3Image
        , View backgroundView
        , androidx.appcompat.widget.AppCompatImageView enterButton
        , androidx.constraintlayout.widget.Guideline guidelineFirst
        , androidx.constraintlayout.widget.Guideline guidelineSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ball1Image = ball1Image;
        this.ball2Image = ball2Image;
        this.ball3Image = ball3Image;
        this.backgroundView = backgroundView;
        this.enterButton = enterButton;
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
    }
    /**
     * The Impl stores the item, sets its dirty bit, notifies observers and requests a rebind.
     */
    public abstract void setGuideItem(@Nullable GuideActivityViewModel.GuideItem item);
    @Nullable
    public GuideActivityViewModel.GuideItem getGuideItem() { return mGuideItem; }

    @NonNull
    public static ItemGuideEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the layout id and attachToRoot go to inflateInternal; root may be null.
        return ViewDataBinding.<ItemGuideEnterBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.item_guide_enter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGuideEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view comes back detached.
        return ViewDataBinding.<ItemGuideEnterBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.item_guide_enter, null, false, component);
    }
    public static ItemGuideEnterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuideEnterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for the given view, and the result is cast to this
        // type.
        return (ItemGuideEnterBinding)bind(component, view, com.sybenor.sybenor.R.layout.item_guide_enter);
    }
}
