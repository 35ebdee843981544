/*
 * Declares the view handles of the study_course_list_tab_item_layout layout: a background
 * ImageView, the LinearLayout root and a title TextView. It also provides static helpers that
 * inflate that layout or bind an existing view of it; StudyCourseListTabItemLayoutBindingImpl
 * supplies the concrete behavior.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class StudyCourseListTabItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView tabBackground;

    @NonNull
    public final android.widget.LinearLayout tabRoot;

    @NonNull
    public final android.widget.TextView tabTitle;

    /**
     * localFieldCount sizes the base class's observed-field table; the subclass passes 0.
     */
    protected StudyCourseListTabItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView tabBackground
            , android.widget.LinearLayout tabRoot
            , android.widget.TextView tabTitle
        ) {
        super(bindingComponent, root, localFieldCount);
            this.tabBackground = tabBackground;
            this.tabRoot = tabRoot;
            this.tabTitle = tabTitle;
    }

    @NonNull
    public static StudyCourseListTabItemLayoutBinding inflateLayout(LayoutInflater inflater) {
        // Uses the default component and inflates without a parent and without attaching.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseListTabItemLayoutBinding inflateLayout(LayoutInflater inflater, Object component) {
        // inflateInternal inflates study_course_list_tab_item_layout and returns its binding typed
        // as this class.
        return ViewDataBinding.<StudyCourseListTabItemLayoutBinding>inflateInternal(inflater, R.layout.study_course_list_tab_item_layout, null, false, component);
    }

    @NonNull
    public static StudyCourseListTabItemLayoutBinding inflateLayout(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseListTabItemLayoutBinding inflateLayout(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the new tree is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<StudyCourseListTabItemLayoutBinding>inflateInternal(inflater, R.layout.study_course_list_tab_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static StudyCourseListTabItemLayoutBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseListTabItemLayoutBinding bindLayout(@NonNull View view, Object component) {
        // The view must come from study_course_list_tab_item_layout; bind's result is cast to this
        // type.
        return (StudyCourseListTabItemLayoutBinding)bind(component, view, R.layout.study_course_list_tab_item_layout);
    }

    
}
