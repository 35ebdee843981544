/*
 * Holds the single background view of the study_course_recent_list_activity layout and offers
 * static factories that inflate that layout or bind an already inflated view. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts,
 * which call ViewDataBinding with the layout id and cast the result. No variable is declared, so
 * the class keeps only the view reference.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class StudyCourseRecentListActivityBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View background;

    protected StudyCourseRecentListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   View background) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
    }

    // --------------------------------------------------
    // Methods for obtaining the inflated views
    // --------------------------------------------------

    public static StudyCourseRecentListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCourseRecentListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the layout params and becomes the parent of the inflated views only when
        // attachToRoot is true.
        return (StudyCourseRecentListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_course_recent_list_activity, root, attachToRoot, bindingComponent);
    }

    public static StudyCourseRecentListActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCourseRecentListActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied.
        return (StudyCourseRecentListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_course_recent_list_activity, null, false, bindingComponent);
    }

    public static StudyCourseRecentListActivityBinding bind(View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCourseRecentListActivityBinding bind(View view, Object bindingComponent) {
        return (StudyCourseRecentListActivityBinding) bind(bindingComponent, view, R.layout.study_course_recent_list_activity);
    }
}
