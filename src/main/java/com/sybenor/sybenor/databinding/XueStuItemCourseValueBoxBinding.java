/*
 * Binding for the course value box item layout, exposing thirteen views as public final fields:
 * four fake-bold value texts, the item root, an old price text, two note texts, two subject texts,
 * two button texts and a divider. It declares no bindable variables, so callers fill these views
 * directly. The static inflate and bind overloads create or attach the binding for that one
 * layout, and the overloads without a component pass the default data binding component to the
 * ones that take one.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuItemCourseValueBoxBinding extends ViewDataBinding {
    @NonNull
    public final FakeBoldTextView boldValueText1;
    @NonNull
    public final ConstraintLayout itemRoot;
    @NonNull
    public final FakeBoldTextView boldValueText2;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final FakeBoldTextView boldValueText3;
    @NonNull
    public final FakeBoldTextView boldValueText4;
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
     * Typed as a plain View, so only generic View methods are available on the divider without a
     * cast.
     */
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView viewAllButton;

    /**
     * The view arguments arrive already cast by the subclass from its mapped slots; this
     * constructor only stores them, so the order of the parameters must match the subclass's call.
     */
    protected XueStuItemCourseValueBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, FakeBoldTextView boldValueText1, ConstraintLayout itemRoot, FakeBoldTextView boldValueText2, TextView oldPriceText, FakeBoldTextView boldValueText3, FakeBoldTextView boldValueText4, TextView note1Text, TextView note2Text, TextView subject1Text, TextView subject2Text, TextView viewButton, View dividerLine, TextView viewAllButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boldValueText1 = boldValueText1;
        this.itemRoot = itemRoot;
        this.boldValueText2 = boldValueText2;
        this.oldPriceText = oldPriceText;
        this.boldValueText3 = boldValueText3;
        this.boldValueText4 = boldValueText4;
        this.note1Text = note1Text;
        this.note2Text = note2Text;
        this.subject1Text = subject1Text;
        this.subject2Text = subject2Text;
        this.viewButton = viewButton;
        this.dividerLine = dividerLine;
        this.viewAllButton = viewAllButton;
    }

    @NonNull
    public static XueStuItemCourseValueBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuItemCourseValueBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the value box layout; when attachToRoot is false, root only supplies layout
        // parameters for the new root view.
        return ViewDataBinding.<XueStuItemCourseValueBoxBinding>inflateInternal(inflater, R.layout.xue_stu_item_course_value_box, root, attachToRoot, component);
    }

    @NonNull
    public static XueStuItemCourseValueBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuItemCourseValueBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false give a detached root view without parent layout parameters.
        return ViewDataBinding.<XueStuItemCourseValueBoxBinding>inflateInternal(inflater, R.layout.xue_stu_item_course_value_box, null, false, component);
    }

    public static XueStuItemCourseValueBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuItemCourseValueBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base lookup is keyed on the value box layout id.
        return (XueStuItemCourseValueBoxBinding)bind(component, view, R.layout.xue_stu_item_course_value_box);
    }
}
