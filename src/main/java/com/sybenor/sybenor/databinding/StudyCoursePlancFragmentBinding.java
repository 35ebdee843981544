/*
 * Holds typed references to the views of the study_course_planc_fragment layout and the fragment's
 * view model, and offers static factories that inflate or bind that layout. Each overload without
 * a component passes DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart hands the layout id to ViewDataBinding and casts the result to this type. Storing a
 * view model is left to subclasses through setViewModel, and getViewModel only reads mViewModel.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;
import com.sybenor.sybenor.widget.LoadingView;

public abstract class StudyCoursePlancFragmentBinding extends ViewDataBinding {

    /**
     * The view references are final and set once in the constructor, so they refer to the same
     * views for the whole life of the binding.
     */
    public final AppCompatImageView bg;
    public final ConstraintLayout constraintLayout;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final LoadingView loadingView;
    public final ConstraintLayout coursePlan;
    public final SmartRefreshLayout srl;
    public final RecyclerView studyPlanTime;
    public final ConstraintLayout emptyLayout;
    /**
     * Marked Bindable so that changes to the view model can be announced to observers by its
     * property id.
     */
    @Bindable
    protected StudyCoursePlanCFragmentViewModel mViewModel;

    /**
     * Receives each view already located in the inflated layout; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected StudyCoursePlancFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatImageView bg, ConstraintLayout constraintLayout,
                                              TextView titleView, RecyclerView recyclerView, LoadingView loadingView,
                                              ConstraintLayout coursePlan, SmartRefreshLayout srl,
                                              RecyclerView studyPlanTime, ConstraintLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.constraintLayout = constraintLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.coursePlan = coursePlan;
        this.srl = srl;
        this.studyPlanTime = studyPlanTime;
        this.emptyLayout = emptyLayout;
    }

    public StudyCoursePlanCFragmentViewModel getViewModel() {
        // Null until a view model has been stored.
        return mViewModel;
    }

    public abstract void setViewModel(StudyCoursePlanCFragmentViewModel ViewModel);

    // --------------------------------------------------
    // Methods for obtaining the inflated views
    // --------------------------------------------------

    public static StudyCoursePlancFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCoursePlancFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the layout params and becomes the parent of the inflated views only when
        // attachToRoot is true.
        return (StudyCoursePlancFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_course_planc_fragment, root, attachToRoot, bindingComponent);
    }

    public static StudyCoursePlancFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCoursePlancFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied.
        return (StudyCoursePlancFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_course_planc_fragment, null, false, bindingComponent);
    }

    public static StudyCoursePlancFragmentBinding bind(View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCoursePlancFragmentBinding bind(View view, Object bindingComponent) {
        return (StudyCoursePlancFragmentBinding) bind(bindingComponent, view, R.layout.study_course_planc_fragment);
    }
}
