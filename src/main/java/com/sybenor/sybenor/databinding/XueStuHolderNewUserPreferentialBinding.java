/*
 * Declares the typed view handles for the xue_stu_holder_new_user_preferential layout and the
 * static ways to obtain a binding for it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor stores four views, supplied by a subclass
 * that located them, in final fields.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class XueStuHolderNewUserPreferentialBinding extends ViewDataBinding {
    /**
     * The handles are final and assigned once in the constructor, so each keeps pointing at the
     * same view of this tree.
     */
    public final android.view.View CourseCommonDeviderLine;
    public final com.sybenor.sybenor.widget.FakeBoldTextView boldTitleText;
    public final androidx.recyclerview.widget.RecyclerView newUserPreferentialRcy;
    public final android.widget.TextView viewAllButton;

    protected XueStuHolderNewUserPreferentialBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.view.View CourseCommonDeviderLine
        , com.sybenor.sybenor.widget.FakeBoldTextView boldTitleText
        , androidx.recyclerview.widget.RecyclerView newUserPreferentialRcy
        , android.widget.TextView viewAllButton
    ) {
        // The superclass is given the observable-field count first, and the handles are assigned
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.CourseCommonDeviderLine = CourseCommonDeviderLine;
        this.boldTitleText = boldTitleText;
        this.newUserPreferentialRcy = newUserPreferentialRcy;
        this.viewAllButton = viewAllButton;
    }

    public static XueStuHolderNewUserPreferentialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the view is added to root. Otherwise root only provides layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuHolderNewUserPreferentialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast assumes this layout id yields this binding class.
        return ((XueStuHolderNewUserPreferentialBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_holder_new_user_preferential, root, attachToRoot, _bindingComponent));
    }

    public static XueStuHolderNewUserPreferentialBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuHolderNewUserPreferentialBinding inflate(android.view.LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and false, leaving the view detached and without parent layout
        // params.
        return ((XueStuHolderNewUserPreferentialBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_holder_new_user_preferential, null, false, _bindingComponent));
    }

    public static XueStuHolderNewUserPreferentialBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuHolderNewUserPreferentialBinding bind(android.view.View view, Object _bindingComponent) {
        // Expects a view inflated from xue_stu_holder_new_user_preferential. Otherwise the cast
        // does not hold.
        return ((XueStuHolderNewUserPreferentialBinding)bind(_bindingComponent, view, R.layout.xue_stu_holder_new_user_preferential));
    }
}
