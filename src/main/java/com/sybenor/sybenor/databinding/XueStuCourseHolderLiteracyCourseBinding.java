/*
 * Defines the abstract binding for the literacy course item layout. It exposes the cover image
 * view, the title view and a bindable course item, whose setter each subclass must implement. The
 * static inflate and bind overloads target xue_stu_course_holder_literacy_course. Those without a
 * component pass DataBindingUtil.getDefaultComponent() to the WithComponent versions, which call
 * ViewDataBinding with the layout id and cast the result.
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

import com.sybenor.sybenor.R;

public abstract class XueStuCourseHolderLiteracyCourseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * Returned by getCourseItem and written by the subclass in setCourseItem, which also schedules
     * the rebind that pushes it into the views.
     */
    @Bindable
    protected com.sybenor.sybenor.course.viewholder.CourseLiteracyListHolder.CourseLiteracyCourseItem mCourseItem;

    protected XueStuCourseHolderLiteracyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView coverImageView
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImageView = coverImageView;
        this.titleView = titleView;
    }
    //getters and setters
    public com.sybenor.sybenor.course.viewholder.CourseLiteracyListHolder.CourseLiteracyCourseItem getCourseItem() {
        return mCourseItem;
    }

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind while storing the
     * item.
     */
    public abstract void setCourseItem(@Nullable com.sybenor.sybenor.course.viewholder.CourseLiteracyListHolder.CourseLiteracyCourseItem CourseItem);
    @NonNull
    public static XueStuCourseHolderLiteracyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XueStuCourseHolderLiteracyCourseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (XueStuCourseHolderLiteracyCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_course_holder_literacy_course, parent, attachToParent, _bindingComponent);
    }
    @NonNull
    public static XueStuCourseHolderLiteracyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XueStuCourseHolderLiteracyCourseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (XueStuCourseHolderLiteracyCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_course_holder_literacy_course,
                null, false, _bindingComponent);
    }
    @NonNull
    public static XueStuCourseHolderLiteracyCourseBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XueStuCourseHolderLiteracyCourseBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (XueStuCourseHolderLiteracyCourseBinding)bind(_bindingComponent, view, R.layout.xue_stu_course_holder_literacy_course);
    }
}
