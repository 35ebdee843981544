/*
 * Base binding type for the course detail title row, holding the icon view, the FakeBoldTextView
 * title and the bindable item. Its static factories inflate or bind the
 * study_course_detail_fragment_title_item layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class StudyCourseDetailFragmentTitleItemBinding extends ViewDataBinding {
    public StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleItem getItem() {
        return this.mItem;
    }
    /**
     * The concrete binding stores the item, marks it dirty and requests a rebind; getItem only
     * returns the field, so it is null until set.
     */
    public abstract void setItem(StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleItem Item);
    @Bindable
    protected StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleItem mItem;

    /**
     * Views arrive already located by the subclass and are only stored, so each field is fixed for
     * the binding's lifetime.
     */
    protected StudyCourseDetailFragmentTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View icon
        , FakeBoldTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }
    public final View icon;
    public final FakeBoldTextView titleText;

    public static StudyCourseDetailFragmentTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseDetailFragmentTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<StudyCourseDetailFragmentTitleItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_title_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied until
     * the caller adds the root somewhere.
     */
    public static StudyCourseDetailFragmentTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseDetailFragmentTitleItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<StudyCourseDetailFragmentTitleItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_title_item, null, false, component);
    }

    public static StudyCourseDetailFragmentTitleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyCourseDetailFragmentTitleItemBinding bind(View view, Object component) {
        return (StudyCourseDetailFragmentTitleItemBinding)bind(component, view, R.layout.study_course_detail_fragment_title_item);
    }
}
