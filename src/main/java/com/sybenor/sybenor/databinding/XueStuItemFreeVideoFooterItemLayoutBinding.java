/*
 * Binding for the free video footer item layout, whose only exposed view is a subject text view.
 * It declares no bindable variables, so callers set the text directly. The static inflate and bind
 * overloads create or attach the binding for that layout, and the overloads without a component
 * pass the default data binding component to the ones that take one.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class XueStuItemFreeVideoFooterItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView subjectTextView;

    protected XueStuItemFreeVideoFooterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView subjectTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as given by the subclass, which finds it by id rather than by binding tag.
        this.subjectTextView = subjectTextView;
    }

    @NonNull
    public static XueStuItemFreeVideoFooterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuItemFreeVideoFooterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the footer item layout; with attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<XueStuItemFreeVideoFooterItemLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_item_free_video_footer_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static XueStuItemFreeVideoFooterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuItemFreeVideoFooterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false give a detached root view without parent layout parameters.
        return ViewDataBinding.<XueStuItemFreeVideoFooterItemLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_item_free_video_footer_item_layout, null, false, component);
    }

    public static XueStuItemFreeVideoFooterItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuItemFreeVideoFooterItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base lookup is keyed on the footer item layout id.
        return (XueStuItemFreeVideoFooterItemLayoutBinding)bind(component, view, R.layout.xue_stu_item_free_video_footer_item_layout);
    }
}
