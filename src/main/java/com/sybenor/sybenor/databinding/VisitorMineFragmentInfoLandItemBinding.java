/*
 * Abstract binding for the visitor_mine_fragment_info_land_item layout. It exposes the icon,
 * title, arrow and subtitle views and holds the bound VisitorMineInfoLandItem, leaving
 * setInfoLandItem to a subclass. Its static inflate and bind overloads route into ViewDataBinding
 * with that layout id; the short forms use DataBindingUtil's default component.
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

public abstract class VisitorMineFragmentInfoLandItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatImageView arrow;
    public final AppCompatTextView subtitle;
    /**
     * Bindable so the subclass setter can signal item changes through notifyPropertyChanged.
     */
    @Bindable
    protected VisitorMineViewModel.VisitorMineInfoLandItem mInfoLandItem;

    protected VisitorMineFragmentInfoLandItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView title
        , AppCompatImageView arrow
        , AppCompatTextView subtitle
    ) {
        // The four views are located by the subclass; the base class just stores them in its
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.arrow = arrow;
        this.subtitle = subtitle;
    }
    public abstract void setInfoLandItem(VisitorMineViewModel.VisitorMineInfoLandItem infoLandItem);
    public VisitorMineViewModel.VisitorMineInfoLandItem getInfoLandItem() {
        return mInfoLandItem;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the returned root view is
     * not attached to it.
     */
    public static VisitorMineFragmentInfoLandItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorMineFragmentInfoLandItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((VisitorMineFragmentInfoLandItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.visitor_mine_fragment_info_land_item, root, attachToRoot, component));
    }
    public static VisitorMineFragmentInfoLandItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorMineFragmentInfoLandItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return ((VisitorMineFragmentInfoLandItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.visitor_mine_fragment_info_land_item, null, false, component));
    }
    public static VisitorMineFragmentInfoLandItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitorMineFragmentInfoLandItemBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (VisitorMineFragmentInfoLandItemBinding)bind(component, view, R.layout.visitor_mine_fragment_info_land_item);
    }
}
