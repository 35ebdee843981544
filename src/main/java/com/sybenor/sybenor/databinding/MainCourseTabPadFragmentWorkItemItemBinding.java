/*
 * Abstract data-binding type for the pad work-item cell layout. It holds the layout's image view
 * and the current item, and a concrete subclass supplies setItem and the binding logic. The static
 * inflate and bind methods are the entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the fixed layout
 * resource to ViewDataBinding.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPadFragmentWorkItemItemBinding extends ViewDataBinding {
    /**
     * Image view from the layout, handed in by the subclass constructor and exposed so callers can
     * reach it directly.
     */
    public final AppCompatImageView padImage;

    /**
     * Current item, which stays null until setItem runs; getItem returns it as stored.
     */
    @Bindable
    protected MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem mItem;

    protected MainCourseTabPadFragmentWorkItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView padImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.padImage = padImage;
    }

    /**
     * Implementations store the item and schedule a rebind rather than updating views at once.
     */
    public abstract void setItem(MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem item);

    public MainCourseViewModel.MainCourseTabWorkItem.MainCourseTabWorkItemItem getItem() {
        return mItem;
    }

    public static MainCourseTabPadFragmentWorkItemItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPadFragmentWorkItemItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed layout resource under root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<MainCourseTabPadFragmentWorkItemItemBinding>inflateInternal(inflater, R.layout.main_course_tab_pad_fragment_work_item_item, root, attachToRoot, component);
    }

    public static MainCourseTabPadFragmentWorkItemItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPadFragmentWorkItemItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return ViewDataBinding.<MainCourseTabPadFragmentWorkItemItemBinding>inflateInternal(inflater, R.layout.main_course_tab_pad_fragment_work_item_item, null, false, component);
    }

    public static MainCourseTabPadFragmentWorkItemItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPadFragmentWorkItemItemBinding bind(View view, Object component) {
        // The view must be the root of this layout, because the cast assumes the binding found for
        // it is of this type.
        return (MainCourseTabPadFragmentWorkItemItemBinding)bind(component, view, R.layout.main_course_tab_pad_fragment_work_item_item);
    }
}
