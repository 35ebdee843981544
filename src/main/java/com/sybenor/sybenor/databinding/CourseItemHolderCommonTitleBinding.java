/*
 * Declares the binding for course_item_holder_common_title, whose only exposed view is a
 * bold-capable title text. The static inflate and bind overloads hand that layout resource to
 * ViewDataBinding, filling in the default component when none is given.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class CourseItemHolderCommonTitleBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the subclass's mapped views.
     */
    public final FakeBoldTextView titleText;
    protected CourseItemHolderCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FakeBoldTextView titleText
    ) {
        // The local field count comes from the subclass. The Impl passes 0 because it observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public static CourseItemHolderCommonTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static CourseItemHolderCommonTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, optionally adds it to root, and returns the binding
        // the library creates for it.
        return ViewDataBinding.<CourseItemHolderCommonTitleBinding>inflateInternal(inflater, R.layout.course_item_holder_common_title, root, attachToRoot, component);
    }
    public static CourseItemHolderCommonTitleBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    public static CourseItemHolderCommonTitleBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the view is not attached and the root's
        // layout_ attributes are not applied.
        return ViewDataBinding.<CourseItemHolderCommonTitleBinding>inflateInternal(inflater, R.layout.course_item_holder_common_title, null, false, component);
    }
    public static CourseItemHolderCommonTitleBinding bind(View view) {
        // Wraps an existing view from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static CourseItemHolderCommonTitleBinding bind(View view, Object component) {
        // Casts the library's ViewDataBinding result, since the layout id fixes which binding
        // comes back.
        return (CourseItemHolderCommonTitleBinding)bind(component, view, R.layout.course_item_holder_common_title);
    }
}
