/*
 * Declares the view handles of the study_course_list_fragment layout: two RecyclerViews, a
 * recent-course entry view and a FixedViewPager. It also provides static helpers that inflate the
 * layout or attach a binding to an already inflated view. The fields are final and set once in the
 * constructor, and StudyCourseListFragmentBindingImpl supplies the concrete behavior.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class StudyCourseListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseTab;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseType;

    @NonNull
    public final android.view.View recentCourseEntry;

    @NonNull
    public final com.sybenor.sybenor.widget.FixedViewPager viewPager;

    /**
     * localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
     */
    protected StudyCourseListFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView courseTab
            , androidx.recyclerview.widget.RecyclerView courseType
            , android.view.View recentCourseEntry
            , com.sybenor.sybenor.widget.FixedViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
            this.courseTab = courseTab;
            this.courseType = courseType;
            this.recentCourseEntry = recentCourseEntry;
            this.viewPager = viewPager;
    }

    @NonNull
    public static StudyCourseListFragmentBinding inflateLayout(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, with no parent and no attaching.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseListFragmentBinding inflateLayout(LayoutInflater inflater, Object component) {
        // inflateInternal inflates study_course_list_fragment and returns the binding created for
        // it, typed as this class.
        return ViewDataBinding.<StudyCourseListFragmentBinding>inflateInternal(inflater, R.layout.study_course_list_fragment, null, false, component);
    }

    @NonNull
    public static StudyCourseListFragmentBinding inflateLayout(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the component overload, but the default component is filled in.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseListFragmentBinding inflateLayout(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<StudyCourseListFragmentBinding>inflateInternal(inflater, R.layout.study_course_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static StudyCourseListFragmentBinding bindLayout(@NonNull View view) {
        // Delegates with the default component.
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseListFragmentBinding bindLayout(@NonNull View view, Object component) {
        // The view must come from study_course_list_fragment. bind returns the binding for that
        // layout, which is cast to this type.
        return (StudyCourseListFragmentBinding)bind(component, view, R.layout.study_course_list_fragment);
    }

    
}
