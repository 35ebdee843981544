/*
 * Declares the typed view handles for the xue_stu_holder_new_special layout and the static entry
 * points that create or attach a binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor fills the four final fields once from
 * views a subclass has located.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class XueStuHolderNewSpecialBinding extends ViewDataBinding {
    /**
     * The handles are final and set only in the constructor, so they stay tied to one view tree.
     */
    public final android.view.View CourseCommonDeviderLine;
    public final com.sybenor.sybenor.widget.FakeBoldTextView boldTitleText;
    public final androidx.recyclerview.widget.RecyclerView specialCourseRcy;
    public final android.widget.TextView viewAllButton;

    protected XueStuHolderNewSpecialBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.view.View CourseCommonDeviderLine
        , com.sybenor.sybenor.widget.FakeBoldTextView boldTitleText
        , androidx.recyclerview.widget.RecyclerView specialCourseRcy
        , android.widget.TextView viewAllButton
    ) {
        // The superclass receives the observable-field count before any handle is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.CourseCommonDeviderLine = CourseCommonDeviderLine;
        this.boldTitleText = boldTitleText;
        this.specialCourseRcy = specialCourseRcy;
        this.viewAllButton = viewAllButton;
    }

    public static XueStuHolderNewSpecialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuHolderNewSpecialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast depends on this layout id producing this binding type.
        return ((XueStuHolderNewSpecialBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_holder_new_special, root, attachToRoot, _bindingComponent));
    }

    public static XueStuHolderNewSpecialBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuHolderNewSpecialBinding inflate(android.view.LayoutInflater inflater, Object _bindingComponent) {
        // No parent and false, so the result is detached and has no parent layout params.
        return ((XueStuHolderNewSpecialBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_holder_new_special, null, false, _bindingComponent));
    }

    public static XueStuHolderNewSpecialBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuHolderNewSpecialBinding bind(android.view.View view, Object _bindingComponent) {
        // The view must have been inflated from xue_stu_holder_new_special for the cast to hold.
        return ((XueStuHolderNewSpecialBinding)bind(_bindingComponent, view, R.layout.xue_stu_holder_new_special));
    }
}
