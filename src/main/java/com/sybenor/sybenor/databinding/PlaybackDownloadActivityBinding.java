/*
 * Wraps the playback_download_activity layout in a binding that exposes a single view,
 * playbackView, and declares no bound variables. The static inflate and bind overloads all resolve
 * to that layout; the shorter ones fill in the default binding component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class PlaybackDownloadActivityBinding extends ViewDataBinding {
    @NonNull
    public final View playbackView;

    /**
     * Stores the view the concrete binding located. _localFieldCount goes straight to the base
     * class.
     */
    protected PlaybackDownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View playbackView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playbackView = playbackView;
    }

    @NonNull
    public static PlaybackDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaybackDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlaybackDownloadActivityBinding>inflateInternal(inflater, R.layout.playback_download_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PlaybackDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaybackDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlaybackDownloadActivityBinding>inflateInternal(inflater, R.layout.playback_download_activity, null, false, component);
    }

    public static PlaybackDownloadActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackDownloadActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlaybackDownloadActivityBinding)bind(component, view, R.layout.playback_download_activity);
    }
}
