/*
 * Declares the views and the bindable item for a masterknack course list item, and leaves setItem
 * to the implementation. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the visitor_course_fragment_masterknack_course_item layout, then casts the result
 * to this type. The overloads that take no component use DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;

public abstract class VisitorCourseFragmentMasterknackCourseItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected VisitorCourseViewModel.VisitorMasterKnackCourseItem mItem;
    public final View hintBg;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView likeCountText;
    public final AppCompatTextView viewCountText;
    public final AppCompatTextView titleText;
    /**
     * The views arrive already found and are stored as they are after the base class is set up.
     * Callers must pass them in this parameter order, because three share the AppCompatTextView
     * type and a swap would still compile.
     */
    protected VisitorCourseFragmentMasterknackCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View hintBg
        , AppCompatImageView coverImage
        , AppCompatTextView likeCountText
        , AppCompatTextView viewCountText
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintBg = hintBg;
        this.coverImage = coverImage;
        this.likeCountText = likeCountText;
        this.viewCountText = viewCountText;
        this.titleText = titleText;
    }
    public VisitorCourseViewModel.VisitorMasterKnackCourseItem getItem() {
        return mItem;
    }
    /**
     * Implementations must store the item in mItem and schedule a rebind so the views pick it up.
     */
    public abstract void setItem(@Nullable VisitorCourseViewModel.VisitorMasterKnackCourseItem Item);
    @NonNull
    public static VisitorCourseFragmentMasterknackCourseItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitorCourseFragmentMasterknackCourseItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast holds only if the layout's registered binding class is this type or a subclass.
        return (VisitorCourseFragmentMasterknackCourseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.visitor_course_fragment_masterknack_course_item, root, attachToRoot, component);
    }
    @NonNull
    public static VisitorCourseFragmentMasterknackCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitorCourseFragmentMasterknackCourseItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a parent.
        return (VisitorCourseFragmentMasterknackCourseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.visitor_course_fragment_masterknack_course_item, null, false, component);
    }
    public static VisitorCourseFragmentMasterknackCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorCourseFragmentMasterknackCourseItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an existing view already inflated from the same layout instead of inflating a new
        // one.
        return (VisitorCourseFragmentMasterknackCourseItemBinding)bind(component, view, R.layout.visitor_course_fragment_masterknack_course_item);
    }
}
