/*
 * Holds the seven views of the fragment_search_hint layout and the one bindable variable,
 * viewModel, of type SearchHintFragmentViewModel. Views arrive through the constructor and never
 * change. The model is read through getViewModel, and a subclass must implement setViewModel to
 * store it. The static inflate and bind overloads all end in ViewDataBinding with this layout id.
 * Those without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSearchHintBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hintLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hintList;
    @NonNull
    public final android.widget.TextView hintTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final com.sybenor.sybenor.widget.MaxHeightRecyclerView resultList;
    @NonNull
    public final android.widget.TextView clearText;
  // variables
    @Bindable
    protected com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel mViewModel;

  protected FragmentSearchHintBinding(@Nullable Object bindingComponent, @NonNull View root
      , int localFieldCount
      , androidx.appcompat.widget.AppCompatImageView backIcon
      , androidx.constraintlayout.widget.ConstraintLayout hintLayout
      , androidx.recyclerview.widget.RecyclerView hintList
      , android.widget.TextView hintTitle
      , androidx.constraintlayout.widget.ConstraintLayout headerLayout
      , com.sybenor.sybenor.widget.MaxHeightRecyclerView resultList
      , android.widget.TextView clearText
  ) {
    // localFieldCount sizes the base class's table of observed fields; the views are stored in
    // parameter order.
    super(bindingComponent, root, localFieldCount);
    this.backIcon = backIcon;
    this.hintLayout = hintLayout;
    this.hintList = hintList;
    this.hintTitle = hintTitle;
    this.headerLayout = headerLayout;
    this.resultList = resultList;
    this.clearText = clearText;
  }

  /**
   * Abstract because storing the model and scheduling a rebind belong to the concrete binding for
   * this layout.
   */
  public abstract void setViewModel(@Nullable com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel viewModel);

  @Nullable
  public com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel getViewModel() {
    // Returns null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHintBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.fragment_search_hint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSearchHintBinding>inflateInternal(inflater, com.sybenor.sybenor.R.layout.fragment_search_hint, null, false, component);
  }

  public static FragmentSearchHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static FragmentSearchHintBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_search_hint layout; the returned binding is
    // cast to this type.
    return (FragmentSearchHintBinding)bind(component, view, com.sybenor.sybenor.R.layout.fragment_search_hint);
  }
}
