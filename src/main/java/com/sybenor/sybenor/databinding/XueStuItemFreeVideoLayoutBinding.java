/*
 * Declares the binding type for the free-video section layout, with its RecyclerView and fake-bold
 * title view exposed as final fields that the constructor fills once. The static inflate overloads
 * create a binding by inflating the layout resource, either under a parent or detached. bindView
 * wraps a view of that layout that is already inflated. The overloads without a component pass the
 * default DataBindingComponent to the ones that take it explicitly.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuItemFreeVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FakeBoldTextView titleView;

  /**
   * The subclass passes in views it has already pulled out of the mapped layout, and
   * _localFieldCount sizes the observable-field tracking kept by ViewDataBinding.
   */
  protected XueStuItemFreeVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, FakeBoldTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static XueStuItemFreeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemFreeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding that data binding
    // attaches to it.
    return ViewDataBinding.<XueStuItemFreeVideoLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_item_free_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static XueStuItemFreeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XueStuItemFreeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is returned detached.
    return ViewDataBinding.<XueStuItemFreeVideoLayoutBinding>inflateInternal(inflater, R.layout.xue_stu_item_free_video_layout, null, false, component);
  }

  public static XueStuItemFreeVideoLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuItemFreeVideoLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind selects the binding class by layout id, and the cast expects the view to come from this
    // layout.
    return (XueStuItemFreeVideoLayoutBinding) bind(component, view, R.layout.xue_stu_item_free_video_layout);
  }
}
