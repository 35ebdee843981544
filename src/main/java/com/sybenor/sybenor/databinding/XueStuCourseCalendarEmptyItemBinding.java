/*
 * Declares the binding for the calendar's empty-state item layout. It holds the layout's three
 * views and the bindable item, and leaves setItem to a subclass that writes the item into those
 * views. Every inflate and bind overload ends in the base class's inflateInternal or bind with the
 * xue_stu_course_calendar_empty_item layout id, and uses the default binding component when none
 * is given.
 */
package com.sybenor.sybenor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class XueStuCourseCalendarEmptyItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView emptyIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descText;
    /**
     * Backing value for getItem, which returns it as it is, null included.
     */
    @Bindable
    protected com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem mItem;
    protected XueStuCourseCalendarEmptyItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView emptyIcon
        , android.widget.TextView titleText
        , android.widget.TextView descText
        ) {
        // _localFieldCount goes to the base class as the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.titleText = titleText;
        this.descText = descText;
    }
    public abstract void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem Item);
    @Nullable
    public com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem getItem() {
        return mItem;
    }
    @NonNull
    public static XueStuCourseCalendarEmptyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuCourseCalendarEmptyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<XueStuCourseCalendarEmptyItemBinding>inflateInternal(inflater, R.layout.xue_stu_course_calendar_empty_item, root, attachToRoot, component);
    }
    @NonNull
    public static XueStuCourseCalendarEmptyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuCourseCalendarEmptyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached, so the layout's root layout parameters
        // are not applied.
        return androidx.databinding.ViewDataBinding.<XueStuCourseCalendarEmptyItemBinding>inflateInternal(inflater, R.layout.xue_stu_course_calendar_empty_item, null, false, component);
    }
    public static XueStuCourseCalendarEmptyItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCourseCalendarEmptyItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the result is cast down to
        // this class.
        return (XueStuCourseCalendarEmptyItemBinding)bind(component, view, R.layout.xue_stu_course_calendar_empty_item);
    }
}
