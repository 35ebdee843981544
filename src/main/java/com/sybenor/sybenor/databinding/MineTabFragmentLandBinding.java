/*
 * Wraps the mine_tab_fragment_land layout in a typed binding: each view in it is a public final
 * field, and the bound MineViewModel is kept in mViewModel. The static inflate and bind overloads
 * all resolve to that layout; the shorter ones fill in the default binding component from
 * DataBindingUtil. The concrete subclass locates the views and passes them to the constructor,
 * then supplies setViewModel and the binding logic. Callers get an instance from a factory here
 * and then set the view model.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.mine.viewmodel.MineViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class MineTabFragmentLandBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout avatarLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CardView infoCard;
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout fillInfoLayout;

    @NonNull
    public final FakeBoldTextView boldTitleText;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatTextView mobileText;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Only the subclass's setViewModel writes this, and getViewModel returns it. It stays null
     * until a model is set.
     */
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Receives views the subclass has already located, in this fixed parameter order.
     * _localFieldCount goes straight to the base class, which uses it to size its table of
     * observed fields.
     */
    protected MineTabFragmentLandBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout avatarLayout, AppCompatTextView titleText, CardView infoCard, View divider, AppCompatImageView avatarImage, RecyclerView recyclerView,
                                         ConstraintLayout fillInfoLayout, FakeBoldTextView boldTitleText, AppCompatImageView arrowImage,
                                         AppCompatTextView mobileText, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.titleText = titleText;
        this.infoCard = infoCard;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.fillInfoLayout = fillInfoLayout;
        this.boldTitleText = boldTitleText;
        this.arrowImage = arrowImage;
        this.mobileText = mobileText;
        this.nameText = nameText;
    }

    /**
     * The subclass in this package stores the model, marks the binding dirty and requests a
     * rebind. Passing null makes the next pass bind null listeners and null text.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static MineTabFragmentLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineTabFragmentLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineTabFragmentLandBinding>inflateInternal(inflater, R.layout.mine_tab_fragment_land, root, attachToRoot, component);
    }

    @NonNull
    public static MineTabFragmentLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineTabFragmentLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineTabFragmentLandBinding>inflateInternal(inflater, R.layout.mine_tab_fragment_land, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static MineTabFragmentLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineTabFragmentLandBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineTabFragmentLandBinding)bind(component, view, R.layout.mine_tab_fragment_land);
    }
}
