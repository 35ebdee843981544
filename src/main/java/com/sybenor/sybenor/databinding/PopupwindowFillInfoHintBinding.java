package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

/**
 * Binding for the fill-info hint popup, with a hint text and a triangle image. The layout declares
 * no variables.
 */
public abstract class PopupwindowFillInfoHintBinding extends ViewDataBinding {
    public final AppCompatTextView hintView;
    public final AppCompatImageView triangleView;

    protected PopupwindowFillInfoHintBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.hintView = appCompatTextView;
        this.triangleView = appCompatImageView;
    }

    /**
     * Overloads without a component use the default set through DataBindingUtil.
     */
    public static PopupwindowFillInfoHintBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupwindowFillInfoHintBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (PopupwindowFillInfoHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_fill_info_hint, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller supplies the container.
     */
    public static PopupwindowFillInfoHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupwindowFillInfoHintBinding inflate(LayoutInflater inflater, Object obj) {
        return (PopupwindowFillInfoHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_fill_info_hint, (ViewGroup) null, false, obj);
    }

    /**
     * Binds an already inflated view from popupwindow_fill_info_hint.
     */
    public static PopupwindowFillInfoHintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupwindowFillInfoHintBinding bind(View view, Object obj) {
        return (PopupwindowFillInfoHintBinding) bind(obj, view, R.layout.popupwindow_fill_info_hint);
    }
}
