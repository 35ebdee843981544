/*
 * Abstract binding for the label list row: it exposes imageView and the bindable mLabelItem, which
 * setLabelItem fills and getLabelItem returns. Every static inflate and bind overload resolves to
 * the study_course_fragment_label_item layout, and the shorter forms fill in DataBindingUtil's
 * default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StudyCourseFragmentLabelItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * Null until setLabelItem stores an item; getLabelItem returns it as is.
     */
    @Bindable
    protected com.sybenor.sybenor.study.viewmodel.StudyCourseLabelItem mLabelItem;

    /**
     * The concrete binding passes in the imageView it located in the layout.
     */
    protected StudyCourseFragmentLabelItemBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView) {
        super (bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setLabelItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseLabelItem LabelItem);

    @Nullable
    public com.sybenor.sybenor.study.viewmodel.StudyCourseLabelItem getLabelItem() {
        return mLabelItem;
    }

    @NonNull
    public static StudyCourseFragmentLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the global default component.
        return inflate (inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent ());
    }

    @Deprecated
    @NonNull
    public static StudyCourseFragmentLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the label layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal (inflater, com.sybenor.sybenor.R.layout.study_course_fragment_label_item, root, attachToRoot, component);
    }

    @NonNull
    public static StudyCourseFragmentLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate (inflater, DataBindingUtil.getDefaultComponent ());
    }

    @Deprecated
    @NonNull
    public static StudyCourseFragmentLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.inflateInternal (inflater, com.sybenor.sybenor.R.layout.study_course_fragment_label_item, null, false, component);
    }

    public static StudyCourseFragmentLabelItemBinding bind(@NonNull View view) {
        return bind (view, DataBindingUtil.getDefaultComponent ());
    }

    @Deprecated
    public static StudyCourseFragmentLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind checks the view against the label layout id, and the returned binding is cast to
        // this type.
        return (StudyCourseFragmentLabelItemBinding) bind (component, view, com.sybenor.sybenor.R.layout.study_course_fragment_label_item);
    }
}
