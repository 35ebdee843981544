/*
 * Declares the binding for a place-item layout in which an entry item binding and an info item
 * binding are nested inside a root ConstraintLayout beside a plain place view, with an optional
 * fragment view model. Subclasses supply setViewModel. Every static inflate and bind helper
 * resolves to the same layout resource and casts the result to this type.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

public abstract class StudyCourseDetailFragmentInfoPlaceItemBinding extends ViewDataBinding {
    /**
     * Returned as is by getViewModel and may be null.
     */
    @Bindable
    protected StudyCourseDetailFragmentViewModel mViewModel;
    @NonNull
    public final StudyCourseDetailFragmentEntryItemBinding entryItemBinding;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final StudyCourseDetailFragmentInfoItemBinding infoItemBinding;
    @NonNull
    public final View placeView;

    protected StudyCourseDetailFragmentInfoPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, StudyCourseDetailFragmentEntryItemBinding entryItemBinding, ConstraintLayout constraintLayout, StudyCourseDetailFragmentInfoItemBinding infoItemBinding, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entryItemBinding = entryItemBinding;
        // Marks the nested binding as contained in this one, so its rebind requests are handled
        // through this binding. rootLayout and placeView are plain views and need no such call.
        setContainedBinding(this.entryItemBinding);
        this.rootLayout = constraintLayout;
        this.infoItemBinding = infoItemBinding;
        setContainedBinding(this.infoItemBinding);
        this.placeView = view;
    }

    public abstract void setViewModel(@Nullable StudyCourseDetailFragmentViewModel viewModel);

    @Nullable
    public StudyCourseDetailFragmentViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static StudyCourseDetailFragmentInfoPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyCourseDetailFragmentInfoPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StudyCourseDetailFragmentInfoPlaceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_course_detail_fragment_info_place_item, root, attachToRoot, component);
    }

    @NonNull
    public static StudyCourseDetailFragmentInfoPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyCourseDetailFragmentInfoPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StudyCourseDetailFragmentInfoPlaceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_course_detail_fragment_info_place_item, null, false, component);
    }

    public static StudyCourseDetailFragmentInfoPlaceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCourseDetailFragmentInfoPlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the place-item layout whose id is passed
        // here.
        return (StudyCourseDetailFragmentInfoPlaceItemBinding) ViewDataBinding.bind(component, view, R.layout.study_course_detail_fragment_info_place_item);
    }
}
