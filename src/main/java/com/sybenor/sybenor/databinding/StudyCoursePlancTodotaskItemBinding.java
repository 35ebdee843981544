/*
 * Holds the count, icon and desc views of the study_course_planc_todotask_item layout and the
 * StudyCoursePlanCTodoTaskItem shown in them. It also offers static factories that inflate that
 * layout or bind an already inflated view. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, which calls ViewDataBinding
 * with the layout id and casts the result. Subclasses store the item through setTodoTaskItem.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

public abstract class StudyCoursePlancTodotaskItemBinding extends ViewDataBinding {

    public final AppCompatTextView countView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView descView;
    /**
     * Marked Bindable so that a new item can be announced to observers by its property id.
     */
    @Bindable
    protected StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTodoTaskItem mTodoTaskItem;

    /**
     * The three views arrive already located in the inflated layout and are never reassigned.
     */
    protected StudyCoursePlancTodotaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppCompatTextView countView, AppCompatImageView iconView,
                                                  AppCompatTextView descView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.iconView = iconView;
        this.descView = descView;
    }

    public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTodoTaskItem getTodoTaskItem() {
        // Null until an item has been stored.
        return mTodoTaskItem;
    }

    public abstract void setTodoTaskItem(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTodoTaskItem TodoTaskItem);

    // --------------------------------------------------
    // Methods for obtaining the inflated views
    // --------------------------------------------------

    public static StudyCoursePlancTodotaskItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCoursePlancTodotaskItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the layout params and becomes the parent of the inflated views only when
        // attachToRoot is true.
        return (StudyCoursePlancTodotaskItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_course_planc_todotask_item, root, attachToRoot, bindingComponent);
    }

    public static StudyCoursePlancTodotaskItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCoursePlancTodotaskItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied.
        return (StudyCoursePlancTodotaskItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_course_planc_todotask_item, null, false, bindingComponent);
    }

    public static StudyCoursePlancTodotaskItemBinding bind(View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCoursePlancTodotaskItemBinding bind(View view, Object bindingComponent) {
        return (StudyCoursePlancTodotaskItemBinding) bind(bindingComponent, view, R.layout.study_course_planc_todotask_item);
    }
}
