/*
 * Declares the binding type for the search-key row: the keyLayout and keyText views, the bindable
 * key item, and static factories for R.layout.item_search_key. Subclasses implement setKeyItem.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass it to
 * the deprecated overloads, which call inflateInternal or bind with the layout id.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.search.viewmodel.SearchActivityViewModel;

public abstract class ItemSearchKeyBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the row's layout directly; the implementation takes it from the
   * root slot of the mapped views.
   */
  public final LinearLayout keyLayout;

  public final TextView keyText;

  @Bindable
  protected SearchActivityViewModel.SearchKeyItem mKeyItem;

  protected ItemSearchKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout keyLayout, TextView keyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyLayout = keyLayout;
    this.keyText = keyText;
  }

  public abstract void setKeyItem(SearchActivityViewModel.SearchKeyItem keyItem);

  public SearchActivityViewModel.SearchKeyItem getKeyItem() {
    return mKeyItem;
  }

  public static ItemSearchKeyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The row is added to root only when attachToRoot is true; otherwise root supplies layout
    // parameters alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSearchKeyBinding>inflateInternal(inflater, R.layout.item_search_key, root, attachToRoot, component);
  }

  public static ItemSearchKeyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attach false, so the layout parameters from root are not applied
    // and the caller must attach the view.
    return ViewDataBinding.<ItemSearchKeyBinding>inflateInternal(inflater, R.layout.item_search_key, null, false, component);
  }

  public static ItemSearchKeyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeyBinding bind(View view, Object component) {
    // The cast depends on the view coming from item_search_key; the layout id tells bind which
    // binding class to create.
    return (ItemSearchKeyBinding)bind(component, view, R.layout.item_search_key);
  }
}
