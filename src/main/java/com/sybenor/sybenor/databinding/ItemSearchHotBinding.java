/*
 * Declares the binding type for the hot-search row: the exposed hotWordText view, the bindable hot
 * item, and static factories that inflate or bind R.layout.item_search_hot. Subclasses supply
 * setHotItem. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * inflateInternal or bind.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel;

public abstract class ItemSearchHotBinding extends ViewDataBinding {
  public final TextView hotWordText;

  @Bindable
  protected SearchHintFragmentViewModel.SearchHotItem mHotItem;

  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotWordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotWordText = hotWordText;
  }

  public abstract void setHotItem(SearchHintFragmentViewModel.SearchHotItem hotItem);

  public SearchHintFragmentViewModel.SearchHotItem getHotItem() {
    return mHotItem;
  }

  public static ItemSearchHotBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root supplies layout parameters, and with attachToRoot true
    // the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot, component);
  }

  public static ItemSearchHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false inflates the row detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, null, false, component);
  }

  public static ItemSearchHotBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotBinding bind(View view, Object component) {
    // The cast assumes the view came from item_search_hot; passing the layout id lets bind choose
    // the matching binding class.
    return (ItemSearchHotBinding)bind(component, view, R.layout.item_search_hot);
  }
}
