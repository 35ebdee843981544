/*
 * Abstract binding for the task title row. It holds the bindable title item and offers inflate and
 * bind factories that all resolve to R.layout.xue_stu_task_title_item, leaving setTitleItem and
 * the view updates to the generated implementation.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

public abstract class XueStuTaskTitleItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setTitleItem and returned by getTitleItem; it is null until an item
   * is set.
   */
  @Bindable
  protected StudyCourseTaskFragmentViewModel.StudyCourseTaskTitleItem mTitleItem;

  protected XueStuTaskTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleItem(StudyCourseTaskFragmentViewModel.StudyCourseTaskTitleItem TitleItem);

  public StudyCourseTaskFragmentViewModel.StudyCourseTaskTitleItem getTitleItem() {
    return mTitleItem;
  }

  public static XueStuTaskTitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and forward to the
    // deprecated ones, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuTaskTitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (XueStuTaskTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_task_title_item, root, attachToRoot, component);
  }

  public static XueStuTaskTitleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuTaskTitleItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (XueStuTaskTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_task_title_item, null, false, component);
  }

  public static XueStuTaskTitleItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XueStuTaskTitleItemBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind, so the view passed in must be this layout's root.
    return (XueStuTaskTitleItemBinding)bind(component, view, R.layout.xue_stu_task_title_item);
  }
}
