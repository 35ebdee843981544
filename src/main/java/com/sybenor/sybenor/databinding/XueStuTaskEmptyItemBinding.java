/*
 * Abstract binding for the empty-state row of the study task list: it holds the icon view and two
 * text views, keeps the bound StudyCourseTaskEmptyItem, and leaves setItem to a subclass. Its
 * static inflate and bind helpers create or attach the binding for the xue_stu_task_empty_item
 * layout. Those without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

public abstract class XueStuTaskEmptyItemBinding extends ViewDataBinding {

    /**
     * Shows the empty-state picture chosen during binding.
     */
    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Marked bindable, so a change of item can be announced through notifyPropertyChanged. The
     * subclass setter stores into it.
     */
    @Bindable
    protected StudyCourseTaskFragmentViewModel.StudyCourseTaskEmptyItem mItem;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields this binding
     * tracks.
     */
    protected XueStuTaskEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyIcon, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Implemented by the concrete binding, which stores the item, marks it dirty and requests a
     * rebind.
     */
    public abstract void setItem(@Nullable StudyCourseTaskFragmentViewModel.StudyCourseTaskEmptyItem item);

    @Nullable
    public StudyCourseTaskFragmentViewModel.StudyCourseTaskEmptyItem getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root as well as returned.
     */
    @NonNull
    public static XueStuTaskEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuTaskEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout.
        return (XueStuTaskEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_task_empty_item, root, attachToRoot, component);
    }

    @NonNull
    public static XueStuTaskEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuTaskEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view stays detached until the caller adds it.
        return (XueStuTaskEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_task_empty_item, null, false, component);
    }

    /**
     * Attaches a binding to a view that has already been inflated from this layout.
     */
    public static XueStuTaskEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuTaskEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data-binding runtime pick the matching binding class for the
        // view.
        return (XueStuTaskEmptyItemBinding)bind(component, view, R.layout.xue_stu_task_empty_item);
    }

}
