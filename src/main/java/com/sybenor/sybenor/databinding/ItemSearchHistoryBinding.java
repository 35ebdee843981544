/*
 * Abstract base of the search-history item binding. It holds a bindable SearchHistoryItem and
 * exposes no view fields. The static inflate and bind methods create instances for the
 * item_search_history layout, while a generated subclass implements setSearchHistoryItem and
 * applies the item to the views.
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
import com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected SearchHintFragmentViewModel.SearchHistoryItem searchHistoryItem;

  /**
   * The constructor passes only the component, root and local field count, because this binding
   * exposes no views of its own.
   */
  protected ItemSearchHistoryBinding(Object bindingComponent, View root_, int localFieldCount
    ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * Implementations must store the item and schedule a rebind for the layout to reflect it.
   */
  public abstract void setSearchHistoryItem(@Nullable SearchHintFragmentViewModel.SearchHistoryItem SearchHistoryItem);
  @Nullable
  public SearchHintFragmentViewModel.SearchHistoryItem getSearchHistoryItem() {
    return searchHistoryItem;
  }


  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This form uses the default component, and with attachToRoot false root only shapes the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the history row and returns the binding created for it.
    return (ItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The row is inflated with no parent, so it is never attached.
    return (ItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This binds an existing view that must come from the item_search_history layout.
    return (ItemSearchHistoryBinding)bind(bindingComponent, view, R.layout.item_search_history);
  }
}
