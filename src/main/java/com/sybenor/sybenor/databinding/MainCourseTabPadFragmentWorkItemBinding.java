/*
 * Declares the binding type for the pad course tab's work-item layout, holding the work item
 * variable and the layout's RecyclerView and title TextView. Its static methods inflate or bind
 * that layout through the data binding library. setWorkItem is left to the implementing class,
 * which also computes what the views show.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

public abstract class MainCourseTabPadFragmentWorkItemBinding extends ViewDataBinding {

    // variables
      @Bindable
      protected MainCourseViewModel.MainCourseTabWorkItem mWorkItem;

  // views
public final RecyclerView recyclerView;
    public final TextView titleText;

      public MainCourseViewModel.MainCourseTabWorkItem getWorkItem(){
        return mWorkItem;
      }
      /**
      * Sets the work item used by the layout's binding expressions.
      */
      public abstract void setWorkItem(MainCourseViewModel.MainCourseTabWorkItem MainCourseTabWorkItem);

    /**
     * This overload uses the default DataBindingComponent, and attachToRoot decides whether the
     * new view is added to root.
     */
    public static MainCourseTabPadFragmentWorkItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MainCourseTabPadFragmentWorkItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MainCourseTabPadFragmentWorkItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.main_course_tab_pad_fragment_work_item, root, attachToRoot, bindingComponent);
    }
    
    /**
     * The layout is inflated without a parent, so the new root view is not attached to anything.
     */
    public static MainCourseTabPadFragmentWorkItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MainCourseTabPadFragmentWorkItemBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (MainCourseTabPadFragmentWorkItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.main_course_tab_pad_fragment_work_item, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static MainCourseTabPadFragmentWorkItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseTabPadFragmentWorkItemBinding bind(View view, Object bindingComponent) {
        return (MainCourseTabPadFragmentWorkItemBinding)bind(bindingComponent, view, R.layout.main_course_tab_pad_fragment_work_item);
    }

  protected MainCourseTabPadFragmentWorkItemBinding(Object bindingComponent, View root, int localFieldCount
  , RecyclerView recyclerView
  , TextView titleText
  ) {
    // localFieldCount is the number of observable slots that the implementing class watches.
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
