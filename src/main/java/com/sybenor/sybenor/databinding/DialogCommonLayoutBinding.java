/*
 * Declares the binding for dialog_common_layout: title, message, cancel, confirm and extra texts,
 * a divider, and button and content containers, exposed as final public fields. Static inflate and
 * bind overloads pass that layout resource to ViewDataBinding, using the default component when
 * none is given. Subclasses pass the mapped views through the protected constructor.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class DialogCommonLayoutBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView messageView;
    public final View divider;
    public final TextView extraButton;
    public final LinearLayout buttonLayout;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    /**
     * Parameter order differs from field declaration order: the button and content layouts come
     * third and fourth, the divider comes last. Callers must follow this parameter order, not the
     * field list.
     */
    protected DialogCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , TextView confirmButton
        , LinearLayout buttonLayout
        , LinearLayout contentLayout
        , TextView messageView
        , TextView extraButton
        , TextView titleView
        , View divider
    ) {
        // The local field count is whatever the subclass tracks for observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.divider = divider;
        this.extraButton = extraButton;
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
    public static DialogCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Adds the default component and otherwise matches the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static DialogCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates dialog_common_layout, attaching it to root when attachToRoot is true, and
        // returns the library-created binding.
        return ViewDataBinding.<DialogCommonLayoutBinding>inflateInternal(inflater, R.layout.dialog_common_layout, root, attachToRoot, component);
    }
    public static DialogCommonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    public static DialogCommonLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and no attaching, so the root's layout_ attributes are not applied until the
        // caller adds the view with its own params.
        return ViewDataBinding.<DialogCommonLayoutBinding>inflateInternal(inflater, R.layout.dialog_common_layout, null, false, component);
    }
    public static DialogCommonLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static DialogCommonLayoutBinding bind(View view, Object component) {
        // Binds an existing view from this layout and casts the general ViewDataBinding result to
        // this type.
        return (DialogCommonLayoutBinding)bind(component, view, R.layout.dialog_common_layout);
    }
}
