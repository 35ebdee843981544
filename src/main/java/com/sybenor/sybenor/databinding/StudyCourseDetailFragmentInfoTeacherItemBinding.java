/*
 * Declares the binding for a teacher item layout. It exposes a CardView field named getRoot and
 * the name text view, holds the bindable teacher item, and offers inflate and bind factories. Each
 * factory that takes no component argument forwards to the deprecated overload, passing
 * DataBindingUtil's default component, and that overload inflates or binds the teacher item layout
 * by its resource id. The concrete subclass supplies setTeacherItem.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

public abstract class StudyCourseDetailFragmentInfoTeacherItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView getRoot;
    @NonNull
    public final AppCompatTextView nameView;
    /**
     * Written by setTeacherItem in the implementing class and read back by getTeacherItem.
     */
    @Bindable
    protected StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem mTeacherItem;

    /**
     * _localFieldCount is the number of observed fields that the subclass tracks; the
     * implementation passes 0.
     */
    protected StudyCourseDetailFragmentInfoTeacherItemBinding(Object _bindingComponent,
                                                              View _root, int _localFieldCount, CardView getRoot, AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getRoot = getRoot;
        this.nameView = nameView;
    }

    @NonNull
    public static StudyCourseDetailFragmentInfoTeacherItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root there is no parent to attach to or to take layout parameters from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseDetailFragmentInfoTeacherItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.study_course_detail_fragment_info_teacher_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudyCourseDetailFragmentInfoTeacherItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseDetailFragmentInfoTeacherItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.study_course_detail_fragment_info_teacher_item, null, false, bindingComponent);
    }

    public static StudyCourseDetailFragmentInfoTeacherItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCourseDetailFragmentInfoTeacherItemBinding bind(@NonNull View view,
                                                                       @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the teacher item layout, whose id is passed
        // so that bind can find the matching binding.
        return (StudyCourseDetailFragmentInfoTeacherItemBinding) bind(bindingComponent, view, R.layout.study_course_detail_fragment_info_teacher_item);
    }

    public abstract void setTeacherItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem teacherItem);

    @Nullable
    public StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem getTeacherItem() {
        return mTeacherItem;
    }
}
