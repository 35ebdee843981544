/*
 * Declares the binding type for the title entry subitem layout. It exposes that layout's image and
 * text views, holds the bindable title entry item, and leaves its setter to an implementing
 * subclass. Static factories inflate the layout or bind an existing view. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.sybenor.sybenor.R;

public abstract class StudyCourseDetailFragmentTitleEntrySubitemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor from views found in the layout, so callers can reach them
     * directly.
     */
    public final androidx.appcompat.widget.AppCompatImageView titleImageView;
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    @Bindable
    protected com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem mTitleEntry;

    protected StudyCourseDetailFragmentTitleEntrySubitemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView titleImageView, androidx.appcompat.widget.AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleImageView = titleImageView;
        this.titleTextView = titleTextView;
    }
    public abstract void setTitleEntry(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem titleEntry);

    public com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem getTitleEntry() {
        return mTitleEntry;
    }

    public static StudyCourseDetailFragmentTitleEntrySubitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseDetailFragmentTitleEntrySubitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates this fixed layout and casts the result to this binding type.
        return (StudyCourseDetailFragmentTitleEntrySubitemBinding)inflateInternal(inflater, R.layout.study_course_detail_fragment_title_entry_subitem, root, attachToRoot, bindingComponent);
    }
    public static StudyCourseDetailFragmentTitleEntrySubitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseDetailFragmentTitleEntrySubitemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent. The returned root must be attached by the caller.
        return (StudyCourseDetailFragmentTitleEntrySubitemBinding)inflateInternal(inflater, R.layout.study_course_detail_fragment_title_entry_subitem, null, false, bindingComponent);
    }
    public static StudyCourseDetailFragmentTitleEntrySubitemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseDetailFragmentTitleEntrySubitemBinding bind(View view, Object bindingComponent) {
        // Binds to an already inflated view of this layout rather than creating a new one.
        return (StudyCourseDetailFragmentTitleEntrySubitemBinding) bind(bindingComponent, view, R.layout.study_course_detail_fragment_title_entry_subitem);
    }
}
