/*
 * Declares the binding for the entry-section item layout: the two views it exposes, the bindable
 * EntrySection item, and static factories that inflate or bind
 * study_course_detail_fragment_entry_item. Subclasses such as
 * StudyCourseDetailFragmentEntryItemBindingImpl supply setItem and the binding logic.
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

public abstract class StudyCourseDetailFragmentEntryItemBinding extends ViewDataBinding {

    @NonNull
    public final View indicatorDrag;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Holds the current item. Subclasses write it in setItem, and getItem returns it unchanged,
     * null until it is set.
     */
    @Bindable
    protected StudyCourseDetailFragmentViewModel.EntrySection mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The two views arrive
     * already resolved from the layout.
     */
    protected StudyCourseDetailFragmentEntryItemBinding(Object _bindingComponent,
                                                        View _root, int _localFieldCount, View indicatorDrag, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorDrag = indicatorDrag;
        this.container = container;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setItem(@Nullable StudyCourseDetailFragmentViewModel.EntrySection item);
    @Nullable
    public StudyCourseDetailFragmentViewModel.EntrySection getItem() {
        return mItem;
    }
    @NonNull
    public static StudyCourseDetailFragmentEntryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyCourseDetailFragmentEntryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater's meaning: when true, the inflated view is added to
        // root.
        return ViewDataBinding.<StudyCourseDetailFragmentEntryItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_entry_item, root, attachToRoot, component);
    }
    @NonNull
    public static StudyCourseDetailFragmentEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyCourseDetailFragmentEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<StudyCourseDetailFragmentEntryItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_entry_item, null, false, component);
    }
    public static StudyCourseDetailFragmentEntryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseDetailFragmentEntryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated. The cast assumes the view came from this layout.
        return (StudyCourseDetailFragmentEntryItemBinding)bind(component, view, R.layout.study_course_detail_fragment_entry_item);
    }
}
