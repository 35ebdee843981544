/*
 * Defines the abstract binding for the literacy banner layout. It holds the one banner image view
 * and offers static factories that inflate xue_stu_course_holder_literacy_banner or bind a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the matching WithComponent method. That method calls
 * ViewDataBinding.inflateInternal or bind with the layout id and casts the result to this type.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class XueStuCourseHolderLiteracyBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView literacyBannerImgView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the image view is stored as given.
     */
    protected XueStuCourseHolderLiteracyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView literacyBannerImgView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.literacyBannerImgView = literacyBannerImgView;
    }

    @NonNull
    public static XueStuCourseHolderLiteracyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XueStuCourseHolderLiteracyBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (XueStuCourseHolderLiteracyBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_course_holder_literacy_banner, parent, attachToParent, _bindingComponent);
    }
    @NonNull
    public static XueStuCourseHolderLiteracyBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XueStuCourseHolderLiteracyBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (XueStuCourseHolderLiteracyBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_course_holder_literacy_banner,
                null, false, _bindingComponent);
    }
    @NonNull
    public static XueStuCourseHolderLiteracyBannerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XueStuCourseHolderLiteracyBannerBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (XueStuCourseHolderLiteracyBannerBinding)bind(_bindingComponent, view, R.layout.xue_stu_course_holder_literacy_banner);
    }
}
