/*
 * Base type for bindings of the main_course_tab_phone_fragment_work_item layout. It holds the
 * recycler and title views and the bindable work item; subclasses must implement setWorkItem and
 * apply its values to the views. The static inflate and bind methods create a binding for this
 * layout or attach one to an existing view. The variants without a component pass
 * DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPhoneFragmentWorkItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * Read by getWorkItem and written by the subclass's setWorkItem. It is null until a work item
     * is set.
     */
    @Bindable
    protected MainCourseViewModel.MainCourseTabWorkItem mWorkItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. It is passed
     * straight to ViewDataBinding.
     */
    protected MainCourseTabPhoneFragmentWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Deprecated
    public static MainCourseTabPhoneFragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // layout parameters.
        return ViewDataBinding.<MainCourseTabPhoneFragmentWorkItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_work_item, root, attachToRoot, component);
    }

    @NonNull
    public static MainCourseTabPhoneFragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainCourseTabPhoneFragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<MainCourseTabPhoneFragmentWorkItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_work_item, null, false, component);
    }

    @NonNull
    public static MainCourseTabPhoneFragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPhoneFragmentWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout on the given view to this type.
        return (MainCourseTabPhoneFragmentWorkItemBinding) bind(component, view, R.layout.main_course_tab_phone_fragment_work_item);
    }

    public static MainCourseTabPhoneFragmentWorkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setWorkItem(@Nullable MainCourseViewModel.MainCourseTabWorkItem WorkItem);

    @Nullable
    public MainCourseViewModel.MainCourseTabWorkItem getWorkItem() {
        return mWorkItem;
    }

}
