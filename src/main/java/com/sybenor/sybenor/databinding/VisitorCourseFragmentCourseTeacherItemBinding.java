/*
 * Declares the binding for one course teacher list item: public avatar and name views plus a
 * bindable VisitorCourseTeacherItem that subclasses render. The static inflate and bind overloads
 * all resolve the visitor_course_fragment_course_teacher_item layout. Overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;

public abstract class VisitorCourseFragmentCourseTeacherItemBinding extends ViewDataBinding {

    /**
     * Image view for the teacher's avatar, passed in by the subclass constructor from the mapped
     * views.
     */
    public final AppCompatImageView avatar;
    /**
     * Text view for the teacher's name.
     */
    public final AppCompatTextView nameText;
    @Bindable
    protected VisitorCourseViewModel.VisitorCourseTeacherItem item;

    /**
     * Stores the view references after the base class records the binding component, root and
     * local field count.
     */
    protected VisitorCourseFragmentCourseTeacherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView avatar, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }
    /**
     * Subclasses store the item and schedule a rebind that writes it into the views.
     */
    public abstract void setItem(VisitorCourseViewModel.VisitorCourseTeacherItem Item);

    public VisitorCourseViewModel.VisitorCourseTeacherItem getItem() {
        return item;
    }

    /**
     * Pass false for attachToRoot when the caller, such as a RecyclerView adapter, attaches the
     * view itself.
     */
    public static VisitorCourseFragmentCourseTeacherItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to inflateInternal with this layout's id and casts the result to this binding
     * type.
     */
    @Deprecated
    public static VisitorCourseFragmentCourseTeacherItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<VisitorCourseFragmentCourseTeacherItemBinding>inflateInternal(inflater, R.layout.visitor_course_fragment_course_teacher_item, root, attachToRoot, component);
    }

    public static VisitorCourseFragmentCourseTeacherItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorCourseFragmentCourseTeacherItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<VisitorCourseFragmentCourseTeacherItemBinding>inflateInternal(inflater, R.layout.visitor_course_fragment_course_teacher_item, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static VisitorCourseFragmentCourseTeacherItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from this layout for the cast to this binding type to hold.
     */
    @Deprecated
    public static VisitorCourseFragmentCourseTeacherItemBinding bind(View view, Object component) {
        return (VisitorCourseFragmentCourseTeacherItemBinding)bind(component, view, R.layout.visitor_course_fragment_course_teacher_item);
    }
}
