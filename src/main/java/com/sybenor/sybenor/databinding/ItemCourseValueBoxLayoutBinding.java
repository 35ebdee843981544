/*
 * Abstract binding for the item_course_value_box_layout layout. It keeps final references to ten
 * views that a subclass supplies, and it offers static factories that inflate that layout or bind
 * an existing view to it. The overloads without a component argument forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent(). Those twins call
 * ViewDataBinding.inflateInternal or bind with the layout id. No bindable variables are declared,
 * so callers reach the views only through these fields.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class ItemCourseValueBoxLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final FakeBoldTextView boldTextFirst;
    @NonNull
    public final FakeBoldTextView boldTextSecond;
    @NonNull
    public final FakeBoldTextView boldTextThird;
    @NonNull
    public final TextView note1Text;
    @NonNull
    public final TextView note2Text;
    @NonNull
    public final TextView subject1Text;
    @NonNull
    public final TextView subject2Text;
    @NonNull
    public final TextView viewButton;

    /**
     * Parameter order differs from field order because boldTextFirst comes before oldPriceText. A
     * subclass must pass views in exactly this sequence, or the fields will hold the wrong views.
     */
    protected ItemCourseValueBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.sybenor.sybenor.widget.FakeBoldTextView boldTextFirst
        , android.widget.TextView oldPriceText
        , com.sybenor.sybenor.widget.FakeBoldTextView boldTextSecond
        , com.sybenor.sybenor.widget.FakeBoldTextView boldTextThird
        , android.widget.TextView note1Text
        , android.widget.TextView note2Text
        , android.widget.TextView subject1Text
        , android.widget.TextView subject2Text
        , android.widget.TextView viewButton
    ) {
        // _localFieldCount is passed straight to ViewDataBinding; the Impl subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.boldTextFirst = boldTextFirst;
        this.oldPriceText = oldPriceText;
        this.boldTextSecond = boldTextSecond;
        this.boldTextThird = boldTextThird;
        this.note1Text = note1Text;
        this.note2Text = note2Text;
        this.subject1Text = subject1Text;
        this.subject2Text = subject2Text;
        this.viewButton = viewButton;
    }

    @NonNull
    public static ItemCourseValueBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers do not need to provide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseValueBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here. root may be null, and attachToRoot is handed on unchanged.
        return ViewDataBinding.<ItemCourseValueBoxLayoutBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.item_course_value_box_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCourseValueBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseValueBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view comes back without a parent.
        return ViewDataBinding.<ItemCourseValueBoxLayoutBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.item_course_value_box_layout, null, false, component);
    }
    public static ItemCourseValueBoxLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseValueBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to create for the view. The result is then cast
        // to this type.
        return (ItemCourseValueBoxLayoutBinding)bind(component, view, com.sybenor.sybenor.R.layout.item_course_value_box_layout);
    }
}
