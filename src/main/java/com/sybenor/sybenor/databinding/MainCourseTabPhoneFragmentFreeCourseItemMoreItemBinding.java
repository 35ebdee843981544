/*
 * Typed base for a layout of four CardViews that shows one more-item entry. It holds the card
 * references and the @Bindable item, and leaves setItem to a concrete subclass. Every inflate and
 * bind overload resolves to the same layout resource, and the shorter ones pass in
 * DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem.MainCourseTabFreeCourseMoreItemItem;

public abstract class MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding extends ViewDataBinding {
    public final CardView fourthCard;
    public final CardView firstCard;
    /**
     * A subclass's setItem stores the value here; getItem returns it as is, or null before any
     * item is set.
     */
    @Bindable
    protected MainCourseTabFreeCourseMoreItemItem mItem;
    public final CardView secondCard;
    public final CardView thirdCard;

    public abstract void setItem(MainCourseTabFreeCourseMoreItemItem mainCourseTabFreeCourseMoreItemItem);

    /**
     * Cards arrive first to fourth in the order a subclass passes them, which differs from the
     * order the fields are declared.
     */
    protected MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
    }

    public MainCourseTabFreeCourseMoreItemItem getItem() {
        return this.mItem;
    }

    public static MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_free_course_item_more_item, root, attachToRoot, component);
    }

    public static MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent the inflated view is not attached anywhere, and the caller must add it.
        return (MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_course_tab_phone_fragment_free_course_item_more_item, null, false, component);
    }

    public static MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding bind(View view, Object component) {
        // Casts the binding that ViewDataBinding.bind creates for this layout from a view that is
        // already inflated.
        return (MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding) bind(component, view, R.layout.main_course_tab_phone_fragment_free_course_item_more_item);
    }
}
