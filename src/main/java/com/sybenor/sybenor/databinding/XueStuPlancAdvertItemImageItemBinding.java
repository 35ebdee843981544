/*
 * Declares the abstract binding for the xue_stu_planc_advert_item_image_item layout, holding its
 * single AppCompatImageView and the bindable StudyPlanCAdvertItemImageItem. Its static inflate and
 * bind methods create the concrete binding through ViewDataBinding's inflateInternal or bind,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class XueStuPlancAdvertItemImageItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem mItem;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    /**
     * The constructor stores the image view supplied by the subclass's mapBindings result, and the
     * local field count goes straight to ViewDataBinding.
     */
    protected XueStuPlancAdvertItemImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * XueStuPlancAdvertItemImageItemBindingImpl stores the item in mItem, sets dirty bit 0x1 and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem Item);

    /**
     * This returns the last item set, or null before any setItem call.
     */
    @Nullable
    public com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem getItem() {
        return mItem;
    }


    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static XueStuPlancAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuPlancAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<XueStuPlancAdvertItemImageItemBinding>inflateInternal(inflater, R.layout.xue_stu_planc_advert_item_image_item, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent and without attaching.
     */
    @NonNull
    public static XueStuPlancAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuPlancAdvertItemImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<XueStuPlancAdvertItemImageItemBinding>inflateInternal(inflater, R.layout.xue_stu_planc_advert_item_image_item, null, false, component);
    }


    /**
     * This wraps a view already inflated from this layout and casts the result to this type.
     */
    public static XueStuPlancAdvertItemImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuPlancAdvertItemImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (XueStuPlancAdvertItemImageItemBinding)bind(component, view, R.layout.xue_stu_planc_advert_item_image_item);
    }
}
