/*
 * Abstract binding for the footer row of the study task list: it holds an icon view and a text
 * view, keeps the bound StudyCourseTaskFooterItem, and leaves setItem to a subclass. The static
 * inflate and bind helpers create or attach the binding for the xue_stu_task_footer_item layout.
 * The overloads without a component argument fall through to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

public abstract class XueStuTaskFooterItemBinding extends ViewDataBinding {

    /**
     * The footer's image view, typed as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView text;

    /**
     * getItem returns this field, so a subclass's setItem has to store into it for getItem to see
     * the value.
     */
    @Bindable
    protected StudyCourseTaskFragmentViewModel.StudyCourseTaskFooterItem item;

    /**
     * Stores the view references that the concrete binding passes in after mapping the layout.
     */
    protected XueStuTaskFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    /**
     * The concrete binding implements this and is expected to mark the item dirty and rebind.
     */
    public abstract void setItem(@Nullable StudyCourseTaskFragmentViewModel.StudyCourseTaskFooterItem item);

    @Nullable
    public StudyCourseTaskFragmentViewModel.StudyCourseTaskFooterItem getItem() {
        return item;
    }

    /**
     * When attachToRoot is true, the view is also added to root.
     */
    @NonNull
    public static XueStuTaskFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuTaskFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (XueStuTaskFooterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_task_footer_item, root, attachToRoot, component);
    }

    @NonNull
    public static XueStuTaskFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller places the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuTaskFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (XueStuTaskFooterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_task_footer_item, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout.
     */
    public static XueStuTaskFooterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuTaskFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the matching binding class for the given view.
        return (XueStuTaskFooterItemBinding)bind(component, view, R.layout.xue_stu_task_footer_item);
    }

}
