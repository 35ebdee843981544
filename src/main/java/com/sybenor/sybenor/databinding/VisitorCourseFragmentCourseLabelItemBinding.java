/*
 * Declares the binding for one course label list item: a public text view and a bindable
 * VisitorCourseLabelItem that subclasses render. The inflate and bind overloads all resolve the
 * visitor_course_fragment_course_label_item layout. Overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;

public abstract class VisitorCourseFragmentCourseLabelItemBinding extends ViewDataBinding {

    /**
     * Text view that receives the label's text, color and background.
     */
    public final AppCompatTextView label;
    @Bindable
    protected VisitorCourseViewModel.VisitorCourseLabelItem item;

    protected VisitorCourseFragmentCourseLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    /**
     * Subclasses store the item, mark it dirty and request a rebind.
     */
    public abstract void setItem(VisitorCourseViewModel.VisitorCourseLabelItem Item);

    public VisitorCourseViewModel.VisitorCourseLabelItem getItem() {
        return item;
    }

    /**
     * Pass false for attachToRoot when the caller, such as a RecyclerView adapter, adds the view
     * itself.
     */
    public static VisitorCourseFragmentCourseLabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to inflateInternal, which inflates the layout id through data binding and returns
     * the matching binding subclass.
     */
    @Deprecated
    public static VisitorCourseFragmentCourseLabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<VisitorCourseFragmentCourseLabelItemBinding>inflateInternal(inflater, R.layout.visitor_course_fragment_course_label_item, root, attachToRoot, component);
    }

    public static VisitorCourseFragmentCourseLabelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorCourseFragmentCourseLabelItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<VisitorCourseFragmentCourseLabelItemBinding>inflateInternal(inflater, R.layout.visitor_course_fragment_course_label_item, null, false, component);
    }

    /**
     * Attaches a binding to an already inflated view of this layout.
     */
    public static VisitorCourseFragmentCourseLabelItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorCourseFragmentCourseLabelItemBinding bind(View view, Object component) {
        return (VisitorCourseFragmentCourseLabelItemBinding)bind(component, view, R.layout.visitor_course_fragment_course_label_item);
    }
}
