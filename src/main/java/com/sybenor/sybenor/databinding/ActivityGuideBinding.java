/*
 * Declares the binding for the activity_guide layout, with a public IndicatorView and a bindable
 * GuideActivityViewModel that subclasses store through setViewModel. The static inflate and bind
 * overloads create the binding from that layout or attach it to an existing view. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.guide.viewmodel.GuideActivityViewModel;
import com.sybenor.sybenor.widget.IndicatorView;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  public final IndicatorView indicatorView;

  @Bindable
  protected GuideActivityViewModel viewModel;
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IndicatorView indicatorView
      ) {
    // indicatorView must be supplied here, since it is final and has no setter.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
  }
  /**
   * ActivityGuideBindingImpl stores the model, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(GuideActivityViewModel viewModel);
  public GuideActivityViewModel getViewModel() {
    return viewModel;
  }
  public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_guide.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
