/*
 * Declares the view handles of the study_course_list_type_item_layout layout, the root
 * LinearLayout and a title TextView. It also provides static helpers that inflate that layout or
 * bind an existing view of it; StudyCourseListTypeItemLayoutBindingImpl supplies the concrete
 * behavior.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class StudyCourseListTypeItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout typeRoot;

    @NonNull
    public final android.widget.TextView typeTitle;

    /**
     * localFieldCount sizes the base class's observed-field table; the subclass passes 0.
     */
    protected StudyCourseListTypeItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout typeRoot
            , android.widget.TextView typeTitle
        ) {
        super(bindingComponent, root, localFieldCount);
            this.typeRoot = typeRoot;
            this.typeTitle = typeTitle;
    }

    @NonNull
    public static StudyCourseListTypeItemLayoutBinding inflateLayout(LayoutInflater inflater) {
        // Uses the default component and inflates without a parent and without attaching.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseListTypeItemLayoutBinding inflateLayout(LayoutInflater inflater, Object component) {
        // inflateInternal inflates study_course_list_type_item_layout and returns its binding
        // typed as this class.
        return ViewDataBinding.<StudyCourseListTypeItemLayoutBinding>inflateInternal(inflater, R.layout.study_course_list_type_item_layout, null, false, component);
    }

    @NonNull
    public static StudyCourseListTypeItemLayoutBinding inflateLayout(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseListTypeItemLayoutBinding inflateLayout(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<StudyCourseListTypeItemLayoutBinding>inflateInternal(inflater, R.layout.study_course_list_type_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static StudyCourseListTypeItemLayoutBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseListTypeItemLayoutBinding bindLayout(@NonNull View view, Object component) {
        // The view must come from study_course_list_type_item_layout; bind's result is cast to
        // this type.
        return (StudyCourseListTypeItemLayoutBinding)bind(component, view, R.layout.study_course_list_type_item_layout);
    }

    
}
