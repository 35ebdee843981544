/*
 * Declares the binding type for the "more" free-course item layout. It exposes that layout's
 * IndicatorView and ViewPager2 and holds the bindable item, which subclasses store through
 * setItem. Its static inflate and bind methods create an instance for that layout; the overloads
 * without a component argument pass the default binding component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;
import com.sybenor.sybenor.widget.IndicatorView;

public abstract class MainCourseTabPhoneFragmentFreeCourseItemMoreBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected MainCourseViewModel.MainCourseTabFreeCourseItem mItem;
    /**
     * The views are passed in already found. The local field count tells the base class how many
     * observable slots the subclass uses.
     */
    protected MainCourseTabPhoneFragmentFreeCourseItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, IndicatorView indicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
    /**
     * Subclasses store the item in mItem and schedule a rebind; getItem returns whatever was
     * stored last, which may be null.
     */
    public abstract void setItem(@Nullable MainCourseViewModel.MainCourseTabFreeCourseItem Item);
    @Nullable
    public MainCourseViewModel.MainCourseTabFreeCourseItem getItem() {
        return mItem;
    }

    @NonNull
    public static MainCourseTabPhoneFragmentFreeCourseItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the "more" layout under the given parent and returns its binding typed as this
        // class. attachToRoot decides whether the new view is added to root.
        return androidx.databinding.ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItemMoreBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_free_course_item_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainCourseTabPhoneFragmentFreeCourseItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attach set to false, so the returned root view is left for the
        // caller to place.
        return androidx.databinding.ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItemMoreBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_free_course_item_more, null, false, bindingComponent);
    }

    public static MainCourseTabPhoneFragmentFreeCourseItemMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItemMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding for a view that has already been inflated from the "more" layout, then
        // casts the result to this type.
        return (MainCourseTabPhoneFragmentFreeCourseItemMoreBinding)bind(bindingComponent, view, R.layout.main_course_tab_phone_fragment_free_course_item_more);
    }
}
