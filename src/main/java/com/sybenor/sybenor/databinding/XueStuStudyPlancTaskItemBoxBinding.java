/*
 * Declares the views and the bindable variable for the task box layout, plus static factories that
 * inflate it or bind an existing view of it. Every inflate and bind overload resolves to
 * R.layout.xue_stu_study_planc_task_item_box, using the default data-binding component unless one
 * is passed. Storing the taskItemBox variable and refreshing the views is left to a subclass such
 * as XueStuStudyPlancTaskItemBoxBindingImpl.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

public abstract class XueStuStudyPlancTaskItemBoxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView progressLabel;
    @Bindable
    protected StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemBox taskItemBox;

    /**
     * _localFieldCount tells the base class how many observable fields the layout watches. The two
     * views are stored before any subclass code runs.
     */
    protected XueStuStudyPlancTaskItemBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView progressLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressLabel = progressLabel;
    }
    /**
     * Abstract, so what happens to the views after a new box is set depends entirely on the
     * subclass.
     */
    public abstract void setTaskItemBox(@Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemBox taskItemBox);

    @Nullable
    public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemBox getTaskItemBox() {
        return taskItemBox;
    }

    @NonNull
    public static XueStuStudyPlancTaskItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and goes through the deprecated four-argument overload,
        // which holds the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuStudyPlancTaskItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<XueStuStudyPlancTaskItemBoxBinding>inflateInternal(inflater, R.layout.xue_stu_study_planc_task_item_box, root, attachToRoot, component);
    }
    @NonNull
    public static XueStuStudyPlancTaskItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so no parent layout params are applied to the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuStudyPlancTaskItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<XueStuStudyPlancTaskItemBoxBinding>inflateInternal(inflater, R.layout.xue_stu_study_planc_task_item_box, null, false, component);
    }
    public static XueStuStudyPlancTaskItemBoxBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuStudyPlancTaskItemBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result to this type, which needs the view to come from this layout.
        return (XueStuStudyPlancTaskItemBoxBinding)bind(component, view, R.layout.xue_stu_study_planc_task_item_box);
    }
}
