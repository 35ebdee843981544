/*
 * Declares the typed view handles for the xue_stu_holder_master_kanack layout and the static ways
 * to get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass finds the views and
 * hands them to the constructor, which fills the four final fields once.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class XueStuHolderMasterKanackBinding extends ViewDataBinding {
    /**
     * The handles are final and set only by the constructor, so they always point into this
     * binding's own view tree.
     */
    public final android.view.View CourseCommonDeviderLine;
    public final com.sybenor.sybenor.widget.FakeBoldTextView boldTitleText;
    public final androidx.recyclerview.widget.RecyclerView newUserPreferentialRcy;
    public final android.widget.TextView viewAllButton;

    protected XueStuHolderMasterKanackBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.view.View CourseCommonDeviderLine
        , com.sybenor.sybenor.widget.FakeBoldTextView boldTitleText
        , androidx.recyclerview.widget.RecyclerView newUserPreferentialRcy
        , android.widget.TextView viewAllButton
    ) {
        // The superclass is set up with the observable-field count before any handle is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.CourseCommonDeviderLine = CourseCommonDeviderLine;
        this.boldTitleText = boldTitleText;
        this.newUserPreferentialRcy = newUserPreferentialRcy;
        this.viewAllButton = viewAllButton;
    }

    public static XueStuHolderMasterKanackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuHolderMasterKanackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast assumes the inflated layout produces this binding type.
        return ((XueStuHolderMasterKanackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_holder_master_kanack, root, attachToRoot, _bindingComponent));
    }

    public static XueStuHolderMasterKanackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuHolderMasterKanackBinding inflate(android.view.LayoutInflater inflater, Object _bindingComponent) {
        // Passes no parent and false, so the view is detached and gets no parent layout params.
        return ((XueStuHolderMasterKanackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_holder_master_kanack, null, false, _bindingComponent));
    }

    public static XueStuHolderMasterKanackBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuHolderMasterKanackBinding bind(android.view.View view, Object _bindingComponent) {
        // The view must come from xue_stu_holder_master_kanack, or the cast to this type does not
        // hold.
        return ((XueStuHolderMasterKanackBinding)bind(_bindingComponent, view, R.layout.xue_stu_holder_master_kanack));
    }
}
