/*
 * Declares the common course title binding, with a title view, a subtitle view and two bindable
 * variables, a MainEmpty and a BaseCommonBindHolder. Subclasses implement the two setters, and the
 * getters return the protected fields. Static factories inflate or bind the common title layout.
 * The non-deprecated ones pass the default component to their deprecated overloads.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.holder.BaseCommonBindHolder;
import com.sybenor.sybenor.model.MainEmpty;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuCourseCommonTitleLayoutBinding extends ViewDataBinding {

    /**
     * Both variables are bindable so the layout can read them; getMainEmpty and getHolder return
     * whatever these fields currently hold.
     */
    @Bindable
    protected MainEmpty mMainEmpty;
    @Bindable
    protected BaseCommonBindHolder mHolder;
    /**
     * Views handed in once by the subclass constructor and never reassigned.
     */
    public final FakeBoldTextView titleView;
    public final TextView subTitleView;

    protected XueStuCourseCommonTitleLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , FakeBoldTextView titleView, TextView subTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subTitleView = subTitleView;
    }

    /**
     * Abstract; getMainEmpty reads mMainEmpty, so it returns this value only if the implementation
     * writes that field.
     */
    public abstract void setMainEmpty(MainEmpty mainEmpty);

    public MainEmpty getMainEmpty() {
        return mMainEmpty;
    }

    public abstract void setHolder(BaseCommonBindHolder holder);

    public BaseCommonBindHolder getHolder() {
        return mHolder;
    }

    public static XueStuCourseCommonTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCourseCommonTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<XueStuCourseCommonTitleLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_course_common_title_layout, root, attachToRoot, component);
    }
    public static XueStuCourseCommonTitleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCourseCommonTitleLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached with a null parent, so the caller must add the root view itself.
        return ViewDataBinding.<XueStuCourseCommonTitleLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_course_common_title_layout, null, false, component);
    }
    public static XueStuCourseCommonTitleLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCourseCommonTitleLayoutBinding bind(View view, Object component) {
        // Casts the result of bind for the common title layout, so the view must be that layout's
        // root.
        return (XueStuCourseCommonTitleLayoutBinding)bind(component, view, R.layout.xue_stu_course_common_title_layout);
    }
}
