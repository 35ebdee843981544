/*
 * Declares the binding for the second free course item layout, which holds a
 * MainCourseTabFreeCourseItem variable and exposes two card views, primaryCard and secondaryCard.
 * The implementing subclass passes both cards into the protected constructor and supplies
 * setFreeCourseItem, while getFreeCourseItem reads back the stored item. All inflate and bindView
 * overloads use R.layout.main_course_tab_phone_fragment_free_course_item_2, and the overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPhoneFragmentFreeCourseItem2Binding extends ViewDataBinding {
    /**
     * Exposed so callers can reach the cards directly, for example to set listeners or layout
     * params outside of data binding.
     */
    @NonNull
    public final CardView primaryCard;

    @NonNull
    public final CardView secondaryCard;

    @Bindable
    protected MainCourseViewModel.MainCourseTabFreeCourseItem mFreeCourseItem;

    /**
     * The cards are stored as given; unlike the tab binding, there are no contained item bindings
     * to link here.
     */
    protected MainCourseTabPhoneFragmentFreeCourseItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                               CardView primaryCard, CardView secondaryCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
    }
    /**
     * Implemented by the subclass; null is accepted, and getFreeCourseItem returns whatever was
     * last set.
     */
    public abstract void setFreeCourseItem(@Nullable MainCourseViewModel.MainCourseTabFreeCourseItem freeCourseItem);

    @Nullable
    public MainCourseViewModel.MainCourseTabFreeCourseItem getFreeCourseItem() {
        return mFreeCourseItem;
    }

    @NonNull
    public static MainCourseTabPhoneFragmentFreeCourseItem2Binding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated card layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItem2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed to free_course_item_2, so this binding cannot be inflated from
        // any other layout.
        return ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItem2Binding>inflateInternal(
                inflater, R.layout.main_course_tab_phone_fragment_free_course_item_2, root, attachToRoot, component);
    }

    @NonNull
    public static MainCourseTabPhoneFragmentFreeCourseItem2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItem2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<MainCourseTabPhoneFragmentFreeCourseItem2Binding>inflateInternal(
                inflater, R.layout.main_course_tab_phone_fragment_free_course_item_2, null, false, component);
    }

    @NonNull
    public static MainCourseTabPhoneFragmentFreeCourseItem2Binding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItem2Binding bindView(@NonNull View view,
                                                                            @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only if the view comes from the
        // free_course_item_2 layout.
        return (MainCourseTabPhoneFragmentFreeCourseItem2Binding)bind(component, view, R.layout.main_course_tab_phone_fragment_free_course_item_2);
    }
}
