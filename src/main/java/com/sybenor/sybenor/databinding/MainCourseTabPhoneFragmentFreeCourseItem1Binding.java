/*
 * Declares the binding for the first free course item layout, which holds a single
 * MainCourseTabFreeCourseItem variable and exposes no view fields. The implementing subclass
 * provides setFreeCourseItem, and getFreeCourseItem reads back the stored item. The inflate and
 * bindView overloads all use R.layout.main_course_tab_phone_fragment_free_course_item_1, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPhoneFragmentFreeCourseItem1Binding extends ViewDataBinding {
    /**
     * Written only by setFreeCourseItem in the subclass and read during binding and click
     * handling; null means no item is bound.
     */
    @Bindable
    protected MainCourseViewModel.MainCourseTabFreeCourseItem mFreeCourseItem;

    protected MainCourseTabPhoneFragmentFreeCourseItem1Binding(Object _bindingComponent, View _root, int _localFieldCount
                                                               ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the item, marks it dirty and schedules a rebind; passing null is
     * allowed.
     */
    public abstract void setFreeCourseItem(@Nullable MainCourseViewModel.MainCourseTabFreeCourseItem freeCourseItem);

    @Nullable
    public MainCourseViewModel.MainCourseTabFreeCourseItem getFreeCourseItem() {
        return mFreeCourseItem;
    }

    @NonNull
    public static MainCourseTabPhoneFragmentFreeCourseItem1Binding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so this layout id is the
        // only one it can inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItem1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItem1Binding>inflateInternal(
                inflater, R.layout.main_course_tab_phone_fragment_free_course_item_1, root, attachToRoot, component);
    }

    @NonNull
    public static MainCourseTabPhoneFragmentFreeCourseItem1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItem1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root comes back detached with no
        // parent layout params.
        return ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItem1Binding>inflateInternal(
                inflater, R.layout.main_course_tab_phone_fragment_free_course_item_1, null, false, component);
    }

    @NonNull
    public static MainCourseTabPhoneFragmentFreeCourseItem1Binding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItem1Binding bindView(@NonNull View view,
                                                                            @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only if the view comes from the
        // free_course_item_1 layout.
        return (MainCourseTabPhoneFragmentFreeCourseItem1Binding)bind(component, view, R.layout.main_course_tab_phone_fragment_free_course_item_1);
    }
}
