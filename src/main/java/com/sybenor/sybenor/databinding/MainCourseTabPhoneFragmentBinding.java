/*
 * Declares the binding for the phone course tab layout. It exposes the inflated root's content
 * layout, refresh layout and placeholder view, plus five item bindings for the ad, free course,
 * recommend, task and work sections, and it holds the MainCourseViewModel given to setViewModel.
 * Every static inflate and bindView overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.main_course_tab_phone_fragment. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and passes
 * the looked-up views into the protected constructor.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPhoneFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MainCourseTabPhoneFragmentAdItemBinding adItem;

    @NonNull
    public final MainCourseTabPhoneFragmentFreeCourseItemBinding freeCourseItem;

    @NonNull
    public final MainCourseTabPhoneFragmentRecommendItemBinding recommendItem;

    @NonNull
    public final MainCourseTabPhoneFragmentTaskItemBinding taskItem;

    @NonNull
    public final MainCourseTabPhoneFragmentWorkItemBinding workItem;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected MainCourseViewModel mViewModel;

    /**
     * placeholderView is passed before workItem here, unlike the field order, so a subclass must
     * supply its arguments in exactly this sequence.
     */
    protected MainCourseTabPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ConstraintLayout contentLayout, MainCourseTabPhoneFragmentAdItemBinding adItem,
                                                MainCourseTabPhoneFragmentFreeCourseItemBinding freeCourseItem,
                                                MainCourseTabPhoneFragmentRecommendItemBinding recommendItem,
                                                MainCourseTabPhoneFragmentTaskItemBinding taskItem,
                                                View placeholderView,
                                                MainCourseTabPhoneFragmentWorkItemBinding workItem,
                                                SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.adItem = adItem;
        // setContainedBinding links each included item binding to this one, so all five item
        // bindings take part in this binding's rebind passes; contentLayout, placeholderView and
        // refreshLayout are plain views and are only stored.
        setContainedBinding(this.adItem);
        this.freeCourseItem = freeCourseItem;
        setContainedBinding(this.freeCourseItem);
        this.recommendItem = recommendItem;
        setContainedBinding(this.recommendItem);
        this.taskItem = taskItem;
        setContainedBinding(this.taskItem);
        this.placeholderView = placeholderView;
        this.workItem = workItem;
        setContainedBinding(this.workItem);
        this.refreshLayout = refreshLayout;
    }
    /**
     * Implemented by the concrete subclass; mViewModel stays null until a model is set, so
     * getViewModel can return null.
     */
    public abstract void setViewModel(@Nullable MainCourseViewModel viewModel);

    @Nullable
    public MainCourseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainCourseTabPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root, and with a null root no parent layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainCourseTabPhoneFragmentBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MainCourseTabPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a view hierarchy.
        return ViewDataBinding.<MainCourseTabPhoneFragmentBinding>inflateInternal(inflater, R.layout.main_course_tab_phone_fragment, null, false, component);
    }

    @NonNull
    public static MainCourseTabPhoneFragmentBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainCourseTabPhoneFragmentBinding bindView(@NonNull View view,
                                                             @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view really comes from
        // R.layout.main_course_tab_phone_fragment.
        return (MainCourseTabPhoneFragmentBinding)bind(component, view, R.layout.main_course_tab_phone_fragment);
    }
}
