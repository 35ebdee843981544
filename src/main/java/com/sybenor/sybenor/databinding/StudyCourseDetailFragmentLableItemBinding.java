/*
 * Declares the binding for the label item layout. It exposes the icon image view and holds a
 * bindable label item, which a subclass sets through setLabelItem. The inflate and bind factories
 * that take no component forward to deprecated overloads with DataBindingUtil's default component,
 * and those overloads inflate or bind the label item layout by its resource id.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

public abstract class StudyCourseDetailFragmentLableItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Written by setLabelItem in the implementing class and read back by getLabelItem.
     */
    @Bindable
    protected StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem mLabelItem;

    /**
     * _localFieldCount is the number of observed fields that the subclass tracks.
     */
    protected StudyCourseDetailFragmentLableItemBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount,
                                                        AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public static StudyCourseDetailFragmentLableItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCourseDetailFragmentLableItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The explicit type argument fixes inflateInternal's generic return type to this binding,
        // so no cast is needed.
        return ViewDataBinding.<StudyCourseDetailFragmentLableItemBinding>inflateInternal(inflater,
                R.layout.study_course_detail_fragment_lable_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudyCourseDetailFragmentLableItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseDetailFragmentLableItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<StudyCourseDetailFragmentLableItemBinding>inflateInternal(inflater,
                R.layout.study_course_detail_fragment_lable_item, null, false, bindingComponent);
    }

    public static StudyCourseDetailFragmentLableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCourseDetailFragmentLableItemBinding bind(@NonNull View view,
                                                                 @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the label item layout, whose id is passed so
        // that bind can find the matching binding.
        return (StudyCourseDetailFragmentLableItemBinding) bind(bindingComponent, view, R.layout.study_course_detail_fragment_lable_item);
    }

    public abstract void setLabelItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem labelItem);

    @Nullable
    public StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem getLabelItem() {
        return mLabelItem;
    }
}
