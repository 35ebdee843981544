/*
 * Binding for the course-type ad item layout. It holds the layout's single image view and two
 * bindable variables, an ad info object and a position ad holder, and offers static ways to
 * inflate that layout or bind an existing view to it. The setters are abstract, so storing a
 * variable and scheduling a rebind is left to a subclass, while the getters here only read the
 * protected fields. Each inflate or bind overload without a component passes the default data
 * binding component to the overload that takes one.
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
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.course.positionad.PositionAdHolder;

public abstract class XueStuItemCourseTypeAdBinding extends ViewDataBinding {
    /**
     * Backing field for getAdInfo and setAdInfo, so the field name and the accessor name differ; a
     * subclass writes it before asking for a rebind.
     */
    @Bindable
    protected AdvertData.BeList.AdInfo advertInfo;
    @Bindable
    protected PositionAdHolder positionAdHolder;
    @NonNull
    public final AppCompatImageView adImageView;

    protected XueStuItemCourseTypeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView adImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImageView = adImageView;
    }

    /**
     * Abstract so the subclass can mark its own dirty bit along with storing the value; null is
     * allowed and clears the click handling on the next bind.
     */
    public abstract void setPositionAdHolder(@Nullable PositionAdHolder positionAdHolder);

    /**
     * Abstract for the same reason as setPositionAdHolder; a null value leads to an image load
     * with a null URL on the next bind.
     */
    public abstract void setAdInfo(@Nullable AdvertData.BeList.AdInfo adInfo);

    @Nullable
    public PositionAdHolder getPositionAdHolder() {
        return this.positionAdHolder;
    }

    @Nullable
    public AdvertData.BeList.AdInfo getAdInfo() {
        return this.advertInfo;
    }

    @NonNull
    public static XueStuItemCourseTypeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using whatever component DataBindingUtil holds as
        // the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuItemCourseTypeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed ad item layout; when attachToRoot is true the new views are added to
        // root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<XueStuItemCourseTypeAdBinding>inflateInternal(inflater, R.layout.xue_stu_item_course_type_ad, root, attachToRoot, component);
    }

    @NonNull
    public static XueStuItemCourseTypeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuItemCourseTypeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root view is detached and has no
        // parent layout parameters.
        return ViewDataBinding.<XueStuItemCourseTypeAdBinding>inflateInternal(inflater, R.layout.xue_stu_item_course_type_ad, null, false, component);
    }

    public static XueStuItemCourseTypeAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuItemCourseTypeAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the given layout id, and the cast holds because
        // that id is always this item layout.
        return (XueStuItemCourseTypeAdBinding)bind(component, view, R.layout.xue_stu_item_course_type_ad);
    }
}
