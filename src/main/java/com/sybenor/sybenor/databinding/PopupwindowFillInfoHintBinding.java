/*
 * Declares the binding for the fill-info hint popup and exposes its hint text view and triangle
 * image so callers can set them directly. It holds no data variables. Its static helpers inflate
 * or attach the layout, using the default binding component when none is given.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class PopupwindowFillInfoHintBinding extends ViewDataBinding {
    public final AppCompatTextView hintView;
    public final AppCompatImageView triangleView;

    /**
     * The subclass passes the views in this order: the hint text first, then the triangle.
     */
    protected PopupwindowFillInfoHintBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView hintView, AppCompatImageView triangleView) {
        super(bindingComponent, root, localFieldCount);
        this.hintView = hintView;
        this.triangleView = triangleView;
    }

    public static PopupwindowFillInfoHintBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupwindowFillInfoHintBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast depends on the popup layout resolving to this binding type.
        return (PopupwindowFillInfoHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_fill_info_hint, viewGroup, attachToParent, component);
    }

    public static PopupwindowFillInfoHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupwindowFillInfoHintBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attach, the caller decides where the inflated root goes.
        return (PopupwindowFillInfoHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_fill_info_hint, (ViewGroup) null, false, component);
    }

    public static PopupwindowFillInfoHintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupwindowFillInfoHintBinding bind(View view, Object component) {
        // The view must come from the hint popup layout for the cast to hold.
        return (PopupwindowFillInfoHintBinding) bind(component, view, R.layout.popupwindow_fill_info_hint);
    }
}
