/*
 * Base binding type for the course list fragment layout, exposing its empty view, RecyclerView,
 * loading view and SmartRefreshLayout as final fields plus a bindable
 * StudyCourseFragmentViewModel. All static inflate and bind factories target
 * study_course_fragment, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel;

public abstract class StudyCourseFragmentBinding extends ViewDataBinding {
    public StudyCourseFragmentViewModel getViewModel() {
        return this.mViewModel;
    }
    /**
     * Subclasses implement storing the model; getViewModel only returns the field, so it is null
     * until setViewModel has run.
     */
    public abstract void setViewModel(StudyCourseFragmentViewModel viewModel);
    @Bindable
    protected StudyCourseFragmentViewModel mViewModel;

    /**
     * Views arrive already located and are only stored, so each public field keeps the same view
     * for the binding's lifetime.
     */
    protected StudyCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sybenor.sybenor.widget.CommonEmptyView emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.sybenor.sybenor.widget.LoadingView loadingView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
    }
    public final com.sybenor.sybenor.widget.CommonEmptyView emptyView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.sybenor.sybenor.widget.LoadingView loadingView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * With attachToRoot true the inflated root is added to the given parent; with false the parent
     * only supplies layout params.
     */
    public static StudyCourseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<StudyCourseFragmentBinding>inflateInternal(inflater, R.layout.study_course_fragment, root, attachToRoot, component);
    }

    public static StudyCourseFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<StudyCourseFragmentBinding>inflateInternal(inflater, R.layout.study_course_fragment, null, false, component);
    }

    public static StudyCourseFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseFragmentBinding bind(View view, Object component) {
        // Looks up or creates the binding for a view of the study_course_fragment layout and casts
        // it to this type.
        return (StudyCourseFragmentBinding)bind(component, view, R.layout.study_course_fragment);
    }
}
