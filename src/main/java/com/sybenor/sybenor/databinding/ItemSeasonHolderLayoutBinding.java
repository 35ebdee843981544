/*
 * Abstract view binding for the item_season_holder_layout layout, giving typed access to its
 * title, a plain View named seasonLine, the tab list, the pager and the view-all button. Callers
 * get an instance through inflate or bind, which pass this layout's resource id to
 * ViewDataBinding. The concrete subclass looks up the views and fills the final fields through the
 * protected constructor.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class ItemSeasonHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View seasonLine;

  @NonNull
  public final RecyclerView seasonTabRecyclerview;

  @NonNull
  public final FakeBoldTextView seasonTitle;

  @NonNull
  public final ViewPager2 seasonVp;

  @NonNull
  public final TextView viewAllButton;

  /**
   * The views arrive already looked up, and the fields are final, so each binding stays tied to
   * the views of one inflated layout.
   */
  protected ItemSeasonHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View seasonLine, RecyclerView seasonTabRecyclerview, FakeBoldTextView seasonTitle,
      ViewPager2 seasonVp, TextView viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonLine = seasonLine;
    this.seasonTabRecyclerview = seasonTabRecyclerview;
    this.seasonTitle = seasonTitle;
    this.seasonVp = seasonVp;
    this.viewAllButton = viewAllButton;
  }

  @NonNull
  public static ItemSeasonHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<ItemSeasonHolderLayoutBinding>inflateInternal(inflater, R.layout.item_season_holder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeasonHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemSeasonHolderLayoutBinding>inflateInternal(inflater, R.layout.item_season_holder_layout, null, false, component);
  }

  public static ItemSeasonHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeasonHolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_season_holder_layout, because bind
    // looks up the binding by that layout id.
    return (ItemSeasonHolderLayoutBinding)bind(component, view, R.layout.item_season_holder_layout);
  }
}
