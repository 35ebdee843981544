/*
 * Declares the view fields and the bindable item for the recent-course list item layout, and
 * leaves setItem to a subclass that pushes item changes into these views. The static inflate
 * overloads inflate R.layout.study_course_fragment_recent_course_item through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a view already inflated from
 * that layout. The overloads without a component argument delegate to the deprecated forms,
 * passing DataBindingUtil's default component.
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;
import com.sybenor.sybenor.widget.NoTouchRecyclerView;

/**
 * Abstract, so a concrete subclass must supply the views through the constructor and implement
 * setItem.
 */
public abstract class StudyCourseFragmentRecentCourseItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FakeBoldTextView titleBoldText;
    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final NoTouchRecyclerView labelList;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatImageView iconImage;
    // 该Binding数据体
    @Bindable
    @Nullable
    protected StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem item;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass each
     * view in the position named here; all ten references are stored as given and are final.
     */
    protected StudyCourseFragmentRecentCourseItemBinding(
            Object object,
            View view,
            int localFieldCount,

            AppCompatTextView titleText,
            AppCompatImageView iconImage,
            AppCompatTextView subtitleText,

            View divider,
            AppCompatTextView statusText,
            NoTouchRecyclerView labelList,
            ConstraintLayout container,

            AppCompatTextView actionText,
            FakeBoldTextView titleBoldText,
            AppCompatImageView arrowImage
    )
    {
        super(
                object,
                view,
                localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;

        this.divider = divider;
        this.statusText = statusText;
        this.labelList = labelList;
        this.container = container;

        this.actionText = actionText;
        this.titleBoldText = titleBoldText;
        this.arrowImage = arrowImage;
    }

    @Nullable
    public StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem getItem() {
        // Returns the item field as it stands, which is null until a subclass's setItem assigns
        // it; no code in this class writes it.
        return this.item;
    }

    public abstract void setItem(
            @Nullable StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem item
    );

    @NonNull
    public static StudyCourseFragmentRecentCourseItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean inParent
    )
    {
        // Delegates with the default component; passing inParent true attaches the new root to
        // parent.
        return inflate(
                inflater,
                parent,
                inParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static StudyCourseFragmentRecentCourseItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean inParent,
            @Nullable Object dataBindingComponent
    )
    {
        // Inflates this layout and casts the resulting binding to this type.
        return (StudyCourseFragmentRecentCourseItemBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.study_course_fragment_recent_course_item,
                parent,
                inParent,
                dataBindingComponent
        );
    }

    @NonNull
    public static StudyCourseFragmentRecentCourseItemBinding inflate(
            @NonNull LayoutInflater inflater
    )
    {
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static StudyCourseFragmentRecentCourseItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent
    )
    {
        // With a null parent and attach false, the root is inflated standalone and receives no
        // layout params from a parent.
        return (StudyCourseFragmentRecentCourseItemBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.study_course_fragment_recent_course_item,
                null,
                false,
                dataBindingComponent
        );
    }

    @NonNull
    public static StudyCourseFragmentRecentCourseItemBinding bind(
            @NonNull View view
    )
    {
        // The view is expected to come from this layout, since binding goes through its layout id.
        return bind(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static StudyCourseFragmentRecentCourseItemBinding bind(
            @NonNull View view,
            @Nullable Object dataBindingComponent
    )
    {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result to this
        // type.
        return (StudyCourseFragmentRecentCourseItemBinding) bind(
                dataBindingComponent,
                view,
                R.layout.study_course_fragment_recent_course_item
        );
    }
}
