/*
 * Holds typed references to the four views of the download button state layout and offers bind and
 * inflate entry points for it. The three short overloads pass the default binding component to the
 * deprecated ones. The deprecated ones hand the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. A concrete subclass passes the views it finds
 * to the protected constructor.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class PlaybackDownloadBtnStateViewBinding extends ViewDataBinding {
    public final AppCompatTextView needSizeView;
    public final LinearLayout layStatus;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView statusView;

    public static PlaybackDownloadBtnStateViewBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static PlaybackDownloadBtnStateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaybackDownloadBtnStateViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackDownloadBtnStateViewBinding bind(View root, Object component) {
        return (PlaybackDownloadBtnStateViewBinding) ViewDataBinding.bind(component, root, R.layout.playback_download_btn_state_view);
    }

    @Deprecated
    public static PlaybackDownloadBtnStateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PlaybackDownloadBtnStateViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playback_download_btn_state_view, root, attachToRoot, component);
    }

    @Deprecated
    public static PlaybackDownloadBtnStateViewBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // ViewGroup.
        return (PlaybackDownloadBtnStateViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playback_download_btn_state_view, null, false, component);
    }

    /**
     * Parameter order is rootLayout, layStatus, needSizeView, statusView. The last two share the
     * type AppCompatTextView, so a caller that swaps them still compiles but binds each field to
     * the wrong view.
     */
    protected PlaybackDownloadBtnStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, LinearLayout layStatus, AppCompatTextView needSizeView, AppCompatTextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layStatus = layStatus;
        this.needSizeView = needSizeView;
        this.statusView = statusView;
    }
}
