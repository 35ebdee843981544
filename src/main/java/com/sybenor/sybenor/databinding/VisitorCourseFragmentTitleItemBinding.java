/*
 * Declares the abstract binding for the visitor course title row. It holds the bindable
 * VisitorTitleItem, and the concrete subclass implements setVisitorTitleItem. Its inflate and bind
 * factories all target the visitor_course_fragment_title_item layout. The overloads without a
 * component fill in DataBindingUtil's default component and delegate. The component-taking
 * overloads cast the result of inflateInternal or bind to this type.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;

public abstract class VisitorCourseFragmentTitleItemBinding extends ViewDataBinding {

    /**
     * Bindable, so a notifyPropertyChanged for this property refreshes dependent views; the getter
     * returns the field as stored.
     */
    @Bindable
    protected com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorTitleItem mVisitorTitleItem;

    protected VisitorCourseFragmentTitleItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public VisitorCourseViewModel.VisitorTitleItem getVisitorTitleItem() {
        return mVisitorTitleItem;
    }

    public static VisitorCourseFragmentTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VisitorCourseFragmentTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VisitorCourseFragmentTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.visitor_course_fragment_title_item, root, attachToRoot, component);
    }

    public static VisitorCourseFragmentTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VisitorCourseFragmentTitleItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and gets no
        // layout params from a parent.
        return (VisitorCourseFragmentTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.visitor_course_fragment_title_item, null, false, component);
    }

    public static VisitorCourseFragmentTitleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VisitorCourseFragmentTitleItemBinding bind(View view, Object component) {
        // Passes this layout's id along with the view so the binding created matches this layout.
        return (VisitorCourseFragmentTitleItemBinding) bind(component, view, R.layout.visitor_course_fragment_title_item);
    }

    public abstract void setVisitorTitleItem(com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorTitleItem visitorTitleItem);
}
