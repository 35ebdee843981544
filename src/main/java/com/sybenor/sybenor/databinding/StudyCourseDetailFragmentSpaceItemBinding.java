/*
 * Declares the binding type for the spacer row layout of the course detail list. It holds the
 * bindable space item, with the setter left to the implementation. Its static factories either
 * inflate that layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.sybenor.sybenor.R;

public abstract class StudyCourseDetailFragmentSpaceItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailSpaceItem mSpaceItem;

    protected StudyCourseDetailFragmentSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSpaceItem(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailSpaceItem SpaceItem);

    public com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailSpaceItem getSpaceItem() {
        return mSpaceItem;
    }

    public static StudyCourseDetailFragmentSpaceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseDetailFragmentSpaceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates this fixed layout and casts the result. The cast fails if the
        // layout yields a different binding type.
        return (StudyCourseDetailFragmentSpaceItemBinding)inflateInternal(inflater, R.layout.study_course_detail_fragment_space_item, root, attachToRoot, bindingComponent);
    }
    public static StudyCourseDetailFragmentSpaceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseDetailFragmentSpaceItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and the view is not attached. The caller must add the root view
        // itself.
        return (StudyCourseDetailFragmentSpaceItemBinding)inflateInternal(inflater, R.layout.study_course_detail_fragment_space_item, null, false, bindingComponent);
    }
    public static StudyCourseDetailFragmentSpaceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseDetailFragmentSpaceItemBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (StudyCourseDetailFragmentSpaceItemBinding) bind(bindingComponent, view, R.layout.study_course_detail_fragment_space_item);
    }
}
