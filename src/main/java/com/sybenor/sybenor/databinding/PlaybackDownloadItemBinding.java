/*
 * Declares the view references and the bindable PlaybackDownloadItem for one
 * playback_download_item row, plus static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one. Those call ViewDataBinding.inflateInternal or bind with the layout id and cast the result
 * to this type. Storing the item is left to setItem in a concrete subclass.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.playback.view.CircleProgressBar;
import com.sybenor.sybenor.playback.viewmodel.PlaybackDownloadFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

/**
 * Abstract: a concrete binding supplies setItem and the binding logic. The view fields here are
 * fixed at construction.
 */
public abstract class PlaybackDownloadItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView downloadImg;
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final AppCompatImageView ivReDownload;
    @NonNull
    public final AppCompatImageView imageView6;
    @NonNull
    public final CircleProgressBar progressBar;
    @NonNull
    public final View splitView;
    @NonNull
    public final AppCompatTextView tv;
    @NonNull
    public final AppCompatTextView tvDownloadStatus;
    @NonNull
    public final AppCompatTextView tvDownloadStatus1;
    @NonNull
    public final ConstraintLayout titleContainer;
    @NonNull
    public final AppCompatTextView tvVideoSize;
    @NonNull
    public final RecyclerView videoListView;
    @NonNull
    public final AppCompatTextView videoSetCount;
    @NonNull
    public final FakeBoldTextView videoSetTitle;

    /**
     * The current row item, returned by getItem; it stays null until set.
     */
    @Bindable
    protected PlaybackDownloadFragmentViewModel.PlaybackDownloadItem mItem;

    /**
     * The arguments arrive in a different order from the field declarations, and each is assigned
     * to its field by name. localFieldCount goes to the base class as the number of observer
     * slots.
     */
    protected PlaybackDownloadItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView downloadImg, AppCompatTextView tv, ConstraintLayout item, AppCompatImageView ivReDownload, AppCompatImageView imageView6, CircleProgressBar progressBar, View splitView, AppCompatTextView tvDownloadStatus, AppCompatTextView tvVideoSize, ConstraintLayout titleContainer, AppCompatTextView tvDownloadStatus1, RecyclerView videoListView, AppCompatTextView videoSetCount, FakeBoldTextView videoSetTitle) {
        super(bindingComponent, view, localFieldCount);
        this.downloadImg = downloadImg;
        this.tv = tv;
        this.item = item;
        this.ivReDownload = ivReDownload;
        this.imageView6 = imageView6;
        this.progressBar = progressBar;
        this.splitView = splitView;
        this.tvDownloadStatus = tvDownloadStatus;
        this.tvVideoSize = tvVideoSize;
        this.titleContainer = titleContainer;
        this.tvDownloadStatus1 = tvDownloadStatus1;
        this.videoListView = videoListView;
        this.videoSetCount = videoSetCount;
        this.videoSetTitle = videoSetTitle;
    }

    public PlaybackDownloadFragmentViewModel.PlaybackDownloadItem getItem() {
        return this.mItem;
    }

    /**
     * Only declared here; getItem returns whatever the implementation keeps in mItem.
     */
    public abstract void setItem(PlaybackDownloadFragmentViewModel.PlaybackDownloadItem download);

    @NonNull
    public static PlaybackDownloadItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaybackDownloadItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Inflates playback_download_item into viewGroup, attaching it only when attachToParent is
        // true. The cast assumes the layout produces this binding type.
        return (PlaybackDownloadItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.playback_download_item, viewGroup, attachToParent, component);
    }

    @NonNull
    public static PlaybackDownloadItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaybackDownloadItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row root stands alone until added to a
        // container.
        return (PlaybackDownloadItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.playback_download_item, null, false, component);
    }

    /**
     * Binds a view that was already inflated from playback_download_item, using the default
     * component.
     */
    public static PlaybackDownloadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackDownloadItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class resolves the binding for that layout; the cast
        // assumes the view came from it.
        return (PlaybackDownloadItemBinding) bind(component, view, R.layout.playback_download_item);
    }
}
