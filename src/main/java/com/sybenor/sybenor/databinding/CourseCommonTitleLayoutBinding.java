/*
 * Declares the binding for the course common title layout: an image, a bold-capable title text and
 * a text used as the view-all control, exposed as final public fields. The static inflate and bind
 * overloads each pass the course_common_title_layout resource to ViewDataBinding. Forms without a
 * component argument look up the default component through DataBindingUtil. Subclasses supply the
 * actual views through the protected constructor.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class CourseCommonTitleLayoutBinding extends ViewDataBinding {
    public final ImageView commonHolderImageView;
    public final FakeBoldTextView titleText;
    public final TextView viewAllButton;
    /**
     * Subclasses pass views in the order image, title, view-all button, and each one is stored in
     * its matching final field.
     */
    protected CourseCommonTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView commonHolderImageView
        , FakeBoldTextView titleText
        , TextView viewAllButton
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks. The shipped
        // Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHolderImageView = commonHolderImageView;
        this.titleText = titleText;
        this.viewAllButton = viewAllButton;
    }
    public static CourseCommonTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and otherwise behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static CourseCommonTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates course_common_title_layout and returns the binding the library
        // creates for it. When attachToRoot is true, the new view is added to root.
        return ViewDataBinding.<CourseCommonTitleLayoutBinding>inflateInternal(inflater, R.layout.course_common_title_layout, root, attachToRoot, component);
    }
    public static CourseCommonTitleLayoutBinding inflate(LayoutInflater inflater) {
        // Takes no parent, so the two-argument form below inflates with a null parent and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    public static CourseCommonTitleLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, LayoutInflater does not apply the root's layout_ attributes, so the
        // caller must set layout params when adding the view.
        return ViewDataBinding.<CourseCommonTitleLayoutBinding>inflateInternal(inflater, R.layout.course_common_title_layout, null, false, component);
    }
    public static CourseCommonTitleLayoutBinding bind(View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static CourseCommonTitleLayoutBinding bind(View view, Object component) {
        // The result is cast to this type because the library's bind returns a general
        // ViewDataBinding for the given layout id.
        return (CourseCommonTitleLayoutBinding)bind(component, view, R.layout.course_common_title_layout);
    }
}
