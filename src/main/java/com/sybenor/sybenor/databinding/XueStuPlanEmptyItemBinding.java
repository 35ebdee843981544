/*
 * Declares the view fields and the bindable item for the study-plan empty-state layout, and leaves
 * setItem to the subclass that performs the actual binding. Every inflate and bindView overload
 * ends in ViewDataBinding.inflateInternal or bind with the xue_stu_plan_empty_item layout. Each
 * casts the result to this type, and the shorter overloads fall back to DataBindingUtil's default
 * component.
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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

public abstract class XueStuPlanEmptyItemBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanEmptyItem mItem;

    // views
    public final ImageView emptyImage;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * The views arrive already mapped from the layout by the subclass constructor and are assigned
     * once here. The local field count passes straight to ViewDataBinding.
     */
    protected XueStuPlanEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView emptyImage
        ,TextView messageText
        ,TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.messageText = messageText;
        this.titleText = titleText;
    }
    /**
     * The subclass stores the item, marks it dirty and requests a rebind rather than updating the
     * views at once.
     */
    public abstract void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanEmptyItem Item);
    @Nullable
    public com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanEmptyItem getItem() {
        // Returns whatever setItem last stored, or null before any item was set.
        return mItem;
    }

    @NonNull
    public static XueStuPlanEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuPlanEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged. With false, root only supplies layout
        // parameters and the view is not added to it.
        return (XueStuPlanEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_empty_item, root, attachToRoot, component);
    }
    @NonNull
    public static XueStuPlanEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuPlanEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the view
        // goes.
        return (XueStuPlanEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_empty_item, null, false, component);
    }
    public static XueStuPlanEmptyItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuPlanEmptyItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout. The cast assumes the view came
        // from xue_stu_plan_empty_item.
        return (XueStuPlanEmptyItemBinding)bind(component, view, R.layout.xue_stu_plan_empty_item);
    }

}
