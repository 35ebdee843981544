/*
 * Abstract binding for the playback download fragment layout, holding typed references to its ten
 * views and the bindable view model. Static bind and inflate overloads either pass the default
 * binding component on, or give the layout id to ViewDataBinding's bind or inflateInternal and
 * cast the result. The view model is read through getViewModel and set through the abstract
 * setViewModel, which a concrete subclass must implement.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.playback.view.PlaybackDownloadBtnStateView;
import com.sybenor.sybenor.playback.viewmodel.PlaybackDownloadFragmentViewModel;
import com.sybenor.sybenor.widget.CommonEmptyView;

public abstract class PlaybackDownloadFragmentBinding extends ViewDataBinding {
    public final AppCompatImageView backImageView;
    public final PlaybackDownloadBtnStateView btnStateView;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView footerTextView;
    public final CommonEmptyView emptyView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView stateTextView;
    public final AppCompatTextView titleView;
    @Bindable
    protected PlaybackDownloadFragmentViewModel viewModel;

    public static PlaybackDownloadFragmentBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static PlaybackDownloadFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaybackDownloadFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, through the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackDownloadFragmentBinding bind(View root, Object component) {
        return (PlaybackDownloadFragmentBinding) ViewDataBinding.bind(component, root, R.layout.playback_download_fragment);
    }

    @Deprecated
    public static PlaybackDownloadFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PlaybackDownloadFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playback_download_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static PlaybackDownloadFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // With parent null and attachToRoot false, the returned root is not added to any
        // ViewGroup.
        return (PlaybackDownloadFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playback_download_fragment, null, false, component);
    }

    /**
     * Parameters do not follow the order in which the fields are declared. Several share a type
     * (three ConstraintLayouts and three AppCompatTextViews), so a caller that swaps two of them
     * still compiles but binds the wrong views.
     */
    protected PlaybackDownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatImageView backImageView, ConstraintLayout contentLayout, PlaybackDownloadBtnStateView btnStateView, CommonEmptyView emptyView, RecyclerView recyclerView, AppCompatTextView footerTextView, ConstraintLayout bottomLayout, AppCompatTextView stateTextView, ConstraintLayout rootLayout) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.backImageView = backImageView;
        this.contentLayout = contentLayout;
        this.btnStateView = btnStateView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.footerTextView = footerTextView;
        this.bottomLayout = bottomLayout;
        this.stateTextView = stateTextView;
        this.rootLayout = rootLayout;
    }

    public PlaybackDownloadFragmentViewModel getViewModel() {
        // Returns null while no model has been assigned.
        return this.viewModel;
    }

    public abstract void setViewModel(PlaybackDownloadFragmentViewModel viewModel);
}
