/*
 * Declares the image and text views and the bindable footer item for the study-plan footer layout,
 * and leaves setItem to a subclass that performs the binding. Every inflate and bindView overload
 * ends in ViewDataBinding.inflateInternal or bind with the xue_stu_plan_footer_item layout and
 * casts the result to this type. The overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class XueStuPlanFooterItemBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected StudyCoursePlanFragmentViewModel.StudyCoursePlanFooterItem mItem;

    // views
    public final ImageView footerImage;
    public final TextView footerText;

    /**
     * Receives the views already mapped from the layout and assigns each once. The local field
     * count passes straight to ViewDataBinding.
     */
    protected XueStuPlanFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView footerImage
        ,TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerImage = footerImage;
        this.footerText = footerText;
    }
    /**
     * Implementations are expected to store the item and schedule a rebind; this class only
     * declares the setter.
     */
    public abstract void setItem(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanFooterItem Item);
    @Nullable
    public StudyCoursePlanFragmentViewModel.StudyCoursePlanFooterItem getItem() {
        // Returns whatever setItem last stored, or null before any item was set.
        return mItem;
    }

    @NonNull
    public static XueStuPlanFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuPlanFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged. With false, root only supplies layout
        // parameters and the view is not added to it.
        return (XueStuPlanFooterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_footer_item, root, attachToRoot, component);
    }
    @NonNull
    public static XueStuPlanFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuPlanFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the view
        // goes.
        return (XueStuPlanFooterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_footer_item, null, false, component);
    }
    public static XueStuPlanFooterItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuPlanFooterItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout. The cast assumes the view came
        // from xue_stu_plan_footer_item.
        return (XueStuPlanFooterItemBinding)bind(component, view, R.layout.xue_stu_plan_footer_item);
    }

}
