/*
 * Abstract binding for one task row of a lesson, inflated from
 * R.layout.xue_stu_task_lesson_task_item1. It exposes eleven views as public final fields and
 * holds a bindable StudyCourseTaskTaskItem, whose setter a subclass implements. getItem reads that
 * field directly, with no aspect in the way. The static inflate and bind overloads pass the
 * default component to inflateInternal or the base bind unless a component is given.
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

/**
 * The lesson binding holds seven instances of this type as contained bindings.
 */
public abstract class XueStuTaskLessonTaskItem1Binding extends ViewDataBinding {

    @NonNull
    public final android.view.View leftDivider;

    @NonNull
    public final com.sybenor.sybenor.widget.FakeBoldTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @NonNull
    public final androidx.cardview.widget.CardView cardLeft;

    @NonNull
    public final androidx.cardview.widget.CardView cardRight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    @NonNull
    public final com.sybenor.sybenor.widget.FakeBoldTextView boldLabel;

    @NonNull
    public final android.view.View bottomDivider;

    /**
     * Null until the subclass setter assigns it; getItem returns whatever is stored, null
     * included.
     */
    @Bindable
    protected com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view is stored in the order
     * given.
     */
    protected XueStuTaskLessonTaskItem1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View leftDivider
        , com.sybenor.sybenor.widget.FakeBoldTextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.cardview.widget.CardView cardLeft
        , androidx.cardview.widget.CardView cardRight
        , androidx.appcompat.widget.AppCompatImageView statusImage
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatImageView checkImage
        , androidx.appcompat.widget.AppCompatTextView labelText
        , com.sybenor.sybenor.widget.FakeBoldTextView boldLabel
        , android.view.View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftDivider = leftDivider;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.statusImage = statusImage;
        this.valueText = valueText;
        this.checkImage = checkImage;
        this.labelText = labelText;
        this.boldLabel = boldLabel;
        this.bottomDivider = bottomDivider;
    }

    /**
     * The subclass implements storing the item and requesting the rebind; null is accepted.
     */
    public abstract void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem Item);
    /**
     * A plain read of mItem, with no lock and no aspect.
     */
    public com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem getItem() {
        return mItem;
    }
    @NonNull
    public static XueStuTaskLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuTaskLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<XueStuTaskLessonTaskItem1Binding>inflateInternal(inflater, R.layout.xue_stu_task_lesson_task_item1, root, attachToRoot, component);
    }
    @NonNull
    public static XueStuTaskLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuTaskLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<XueStuTaskLessonTaskItem1Binding>inflateInternal(inflater, R.layout.xue_stu_task_lesson_task_item1, null, false, component);
    }
    /**
     * Binds a view already inflated from the task-item layout, using the default component.
     */
    public static XueStuTaskLessonTaskItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuTaskLessonTaskItem1Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind gets the task-item layout id, and its result is cast to this type.
        return (XueStuTaskLessonTaskItem1Binding)bind(component, view, R.layout.xue_stu_task_lesson_task_item1);
    }
}
