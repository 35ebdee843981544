/*
 * Abstract data-binding type for the phone ad cell layout. It exposes the layout's indicator and
 * view pager and holds the current ad item. A concrete subclass implements setItem and performs
 * the binding. The static inflate and bind methods resolve the fixed layout resource, and the
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;
import com.sybenor.sybenor.widget.IndicatorView;

public abstract class MainCourseTabPhoneFragmentAdItemBinding extends ViewDataBinding {
    /**
     * Indicator and pager views found in the layout, handed in through the constructor and exposed
     * for direct use by callers.
     */
    public final IndicatorView indicator;
    public final ViewPager2 pager;

    /**
     * Current ad item, which stays null until setItem runs; getItem returns it as stored.
     */
    @Bindable
    protected MainCourseViewModel.MainCourseTabAdItem mItem;

    protected MainCourseTabPhoneFragmentAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IndicatorView indicator, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }

    /**
     * Implementations store the item and schedule a rebind rather than updating views at once.
     */
    public abstract void setItem(MainCourseViewModel.MainCourseTabAdItem item);

    public MainCourseViewModel.MainCourseTabAdItem getItem() {
        return mItem;
    }

    public static MainCourseTabPhoneFragmentAdItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPhoneFragmentAdItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the ad item layout under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<MainCourseTabPhoneFragmentAdItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_ad_item, root, attachToRoot, component);
    }

    public static MainCourseTabPhoneFragmentAdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPhoneFragmentAdItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and no attaching, so the caller adds the root view itself.
        return ViewDataBinding.<MainCourseTabPhoneFragmentAdItemBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_ad_item, null, false, component);
    }

    public static MainCourseTabPhoneFragmentAdItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPhoneFragmentAdItemBinding bind(View view,
            Object component) {
        // The view must be the root of the ad item layout, because the cast assumes the binding
        // found for it is of this type.
        return (MainCourseTabPhoneFragmentAdItemBinding)bind(component, view, R.layout.main_course_tab_phone_fragment_ad_item);
    }
}
