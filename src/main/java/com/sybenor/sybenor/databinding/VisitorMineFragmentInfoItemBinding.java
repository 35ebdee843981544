/*
 * Abstract binding for the visitor_mine_fragment_info_item layout. It exposes the icon and title
 * views and holds the bound VisitorMineInfoItem, leaving setInfoItem to a subclass. Its static
 * inflate and bind overloads all route into ViewDataBinding with that layout id; the short forms
 * supply DataBindingUtil's default component.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel;

public abstract class VisitorMineFragmentInfoItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    /**
     * Marked bindable so the subclass setter can announce item changes through
     * notifyPropertyChanged.
     */
    @Bindable
    protected VisitorMineViewModel.VisitorMineInfoItem mInfoItem;

    protected VisitorMineFragmentInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView title
    ) {
        // The views arrive already located by the subclass; the base class only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    public abstract void setInfoItem(VisitorMineViewModel.VisitorMineInfoItem infoItem);
    public VisitorMineViewModel.VisitorMineInfoItem getInfoItem() {
        return mInfoItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    public static VisitorMineFragmentInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorMineFragmentInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((VisitorMineFragmentInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.visitor_mine_fragment_info_item, root, attachToRoot, component));
    }
    public static VisitorMineFragmentInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorMineFragmentInfoItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view takes no layout parameters from a container.
        return ((VisitorMineFragmentInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.visitor_mine_fragment_info_item, null, false, component));
    }
    public static VisitorMineFragmentInfoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorMineFragmentInfoItemBinding bind(View view, Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (VisitorMineFragmentInfoItemBinding)bind(component, view, R.layout.visitor_mine_fragment_info_item);
    }
}
