/*
 * Declares the course title bar binding: a title view of type FakeBoldTextView, a view-all text
 * button and static factories that inflate or bind the title bar layout. The layout has no
 * bindable variables. The non-deprecated factories hand the default component to the deprecated
 * overloads. Those overloads pass the title bar layout resource to inflateInternal or bind.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuCourseCommonTitleBarLayoutBinding extends ViewDataBinding {

    /**
     * Public final fields, assigned once by the constructor from the views the subclass maps.
     */
    public final FakeBoldTextView titleView;
    public final TextView viewAllButton;

    protected XueStuCourseCommonTitleBarLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , FakeBoldTextView titleView, TextView viewAllButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.viewAllButton = viewAllButton;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, with DataBindingUtil's default
     * component.
     */
    public static XueStuCourseCommonTitleBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCourseCommonTitleBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<XueStuCourseCommonTitleBarLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_course_common_title_bar_layout, root, attachToRoot, component);
    }
    public static XueStuCourseCommonTitleBarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCourseCommonTitleBarLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<XueStuCourseCommonTitleBarLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_course_common_title_bar_layout, null, false, component);
    }
    public static XueStuCourseCommonTitleBarLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCourseCommonTitleBarLayoutBinding bind(View view, Object component) {
        // The cast holds only if the view is the root of this title bar layout.
        return (XueStuCourseCommonTitleBarLayoutBinding)bind(component, view, R.layout.xue_stu_course_common_title_bar_layout);
    }
}
