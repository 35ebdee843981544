/*
 * Declares the typed binding for the enter-prepare item layout: twelve view references passed in
 * once through the constructor and kept as final public fields, plus the bindable item field.
 * Setting the item is left to subclasses, while the getter returns the field as held. Static
 * inflate and bind factories resolve through the study_course_detail_fragment_enter_prepare_item
 * layout, with the shorter overloads supplying the default binding component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

public abstract class StudyCourseDetailFragmentEnterPrepareItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView timeView;
    @NonNull
    public final AppCompatImageView shadowIconView;
    @NonNull
    public final AppCompatImageView statusIconView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * No code here writes this field; a subclass's setter or same-package code must assign it for
     * the getter to return anything but null.
     */
    @Bindable
    protected StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem mStudyCourseDetailEnterPrepareItem;

    /**
     * Each view argument is stored in the field of the same name, so callers must pass them in
     * this exact order.
     */
    protected StudyCourseDetailFragmentEnterPrepareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                               AppCompatImageView arrowView,
                                                               AppCompatImageView iconView,
                                                               ConstraintLayout rootLayout,
                                                               AppCompatTextView titleView,
                                                               AppCompatTextView timeView,
                                                               AppCompatImageView shadowIconView,
                                                               AppCompatImageView statusIconView,
                                                               ConstraintLayout contentLayout,
                                                               AppCompatTextView subtitleView,
                                                               AppCompatTextView descriptionView,
                                                               View dividerView,
                                                               ConstraintLayout footerLayout) {
        // _localFieldCount tells the base binding how many observable fields it tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.timeView = timeView;
        this.shadowIconView = shadowIconView;
        this.statusIconView = statusIconView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
    }

    /**
     * Implementations decide how the item is stored and which views are refreshed.
     */
    public abstract void setStudyCourseDetailEnterPrepareItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem studyCourseDetailEnterPrepareItem);

    @Nullable
    public StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem getStudyCourseDetailEnterPrepareItem() {
        return mStudyCourseDetailEnterPrepareItem;
    }

    @NonNull
    public static StudyCourseDetailFragmentEnterPrepareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyCourseDetailFragmentEnterPrepareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null, in which
        // case nothing is attached.
        return ViewDataBinding.<StudyCourseDetailFragmentEnterPrepareItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_enter_prepare_item, root, attachToRoot, component);
    }

    @NonNull
    public static StudyCourseDetailFragmentEnterPrepareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is never attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyCourseDetailFragmentEnterPrepareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root element's layout params are not resolved against any
        // parent.
        return ViewDataBinding.<StudyCourseDetailFragmentEnterPrepareItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_enter_prepare_item, null, false, component);
    }

    public static StudyCourseDetailFragmentEnterPrepareItemBinding bind(@NonNull View view) {
        // Delegates with the default component; the view is expected to be the root of this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyCourseDetailFragmentEnterPrepareItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type using this layout's id.
        return (StudyCourseDetailFragmentEnterPrepareItemBinding)bind(component, view, R.layout.study_course_detail_fragment_enter_prepare_item);
    }
}
