/*
 * Holds typed references to the search screen's container, result list, title bar views and input
 * field, plus a bindable SearchActivityViewModel. The constructor only stores views that the
 * data-binding runtime has already found. setViewModel is left to a concrete subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_search, and the
 * no-component overloads pass DataBindingUtil's default component. Both bind overloads attach to
 * an existing view that must already hold that layout.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.search.viewmodel.SearchActivityViewModel;

/**
 * Base type for the search screen. It exposes the title bar views, the key list and the fragment
 * container, and inflates or binds R.layout.activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final AppCompatImageView searchImage;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final ConstraintLayout titleSearchLayout;

    @Bindable
    protected SearchActivityViewModel mViewModel;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragment, RecyclerView resultList, AppCompatImageView backImage, TextView cancelText, AppCompatImageView searchImage, AppCompatEditText searchInput, ConstraintLayout titleSearchLayout) {
        // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.resultList = resultList;
        this.backImage = backImage;
        this.cancelText = cancelText;
        this.searchImage = searchImage;
        this.searchInput = searchInput;
        this.titleSearchLayout = titleSearchLayout;
    }

    public abstract void setViewModel(@Nullable SearchActivityViewModel viewModel);

    @Nullable
    public SearchActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the runtime maps R.layout.activity_search to a subclass of this
        // type.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root null and attachToRoot false: the inflated view has no parent, so layout params a
        // parent would supply are not applied.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root inflated from R.layout.activity_search for the lookup by layout id
        // to produce this binding.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }

}
