/*
 * An abstract data binding for the recommend-item layout holds that layout's two images and two
 * text views, plus the bindable recommend item. The static inflate and bind methods create or
 * attach an instance for R.layout.main_course_tab_phone_fragment_recommend_item. Each
 * non-deprecated overload passes DataBindingUtil's default component to its deprecated
 * counterpart. setItem is abstract, so the subclass decides how the item reaches the views.
 * getItem returns whatever setItem last stored in mItem.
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
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPhoneFragmentRecommendItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected MainCourseViewModel.MainCourseTabRecommendItem mItem;

    /**
     * The view arguments arrive already looked up from the inflated layout, and they are stored
     * once as final public fields.
     */
    protected MainCourseTabPhoneFragmentRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView badgeImage, AppCompatImageView coverImage, TextView subtitleText
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable MainCourseViewModel.MainCourseTabRecommendItem item);

    @Nullable
    public MainCourseViewModel.MainCourseTabRecommendItem getItem() {
        return mItem;
    }

    @NonNull
    public static MainCourseTabPhoneFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding built for it.
        return ViewDataBinding.<MainCourseTabPhoneFragmentRecommendItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_recommend_item, root, attachToRoot, component);
    }
    @NonNull
    public static MainCourseTabPhoneFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated on its own, so no parent
        // layout params are applied to its root.
        return ViewDataBinding.<MainCourseTabPhoneFragmentRecommendItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_recommend_item, null, false, component);
    }
    public static MainCourseTabPhoneFragmentRecommendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainCourseTabPhoneFragmentRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding for the given layout id, and it is cast to
        // this type. The view must therefore come from the recommend-item layout.
        return (MainCourseTabPhoneFragmentRecommendItemBinding)bind(component, view, R.layout.main_course_tab_phone_fragment_recommend_item);
    }
}
