/*
 * Declares the footer item's binding: the icon view, the bindable item field and static factories
 * that inflate or bind the footer layout. The non-deprecated factories pass the default binding
 * component to their deprecated overloads. Those overloads call inflateInternal or bind with the
 * footer layout resource. The concrete subclass supplies setItem.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

public abstract class XueStuCourseCalendarFooterItemBinding extends ViewDataBinding {

    /**
     * Marked bindable so the layout can refer to it; getItem returns whatever value is currently
     * held here.
     */
    @Bindable
    protected StudyCourseCalendarFragmentViewModel.StudyCourseCalendarFooterItem mItem;
    public final ImageView icon;

    protected XueStuCourseCalendarFooterItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    public abstract void setItem(StudyCourseCalendarFragmentViewModel.StudyCourseCalendarFooterItem item);

    public StudyCourseCalendarFragmentViewModel.StudyCourseCalendarFooterItem getItem() {
        return mItem;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true; the default component comes
     * from DataBindingUtil.
     */
    public static XueStuCourseCalendarFooterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCourseCalendarFooterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<XueStuCourseCalendarFooterItemBinding>inflateInternal(inflater, R.layout.xue_stu_course_calendar_footer_item, root, attachToRoot, component);
    }
    public static XueStuCourseCalendarFooterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCourseCalendarFooterItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the layout is inflated detached, and the caller must add the root
        // view itself.
        return ViewDataBinding.<XueStuCourseCalendarFooterItemBinding>inflateInternal(inflater, R.layout.xue_stu_course_calendar_footer_item, null, false, component);
    }
    public static XueStuCourseCalendarFooterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCourseCalendarFooterItemBinding bind(View view, Object component) {
        // The cast assumes the view is the root of the footer layout, since bind is asked for that
        // layout id.
        return (XueStuCourseCalendarFooterItemBinding)bind(component, view, R.layout.xue_stu_course_calendar_footer_item);
    }
}
