/*
 * Abstract binding for the visitor_study_fragment layout. It holds the action text, hint text,
 * image view and content layout, plus a bindable VisitorStudyViewModel slot. The subclass
 * implements setViewModel, while getViewModel reads back whatever was last stored, which is null
 * before the first set. Static inflate and bind factories use DataBindingUtil's default component
 * when none is given.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorStudyViewModel;

public abstract class VisitorStudyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the last model passed to setViewModel; it is protected so the subclass can write it and
   * read it while binding.
   */
  @Bindable
  protected VisitorStudyViewModel mViewModel;

  /**
   * The subclass supplies the views already cast to their widget types; the root view is passed
   * separately as _root, not among them.
   */
  protected VisitorStudyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, AppCompatTextView hintText, AppCompatImageView imageView,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.hintText = hintText;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable VisitorStudyViewModel viewModel);

  @Nullable
  public VisitorStudyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VisitorStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.visitor_study_fragment.
    return ViewDataBinding.<VisitorStudyFragmentBinding>inflateInternal(inflater, R.layout.visitor_study_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisitorStudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated views are detached.
    return ViewDataBinding.<VisitorStudyFragmentBinding>inflateInternal(inflater, R.layout.visitor_study_fragment, null, false, component);
  }

  public static VisitorStudyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorStudyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for this layout id on the view is cast to this type.
    return (VisitorStudyFragmentBinding)bind(component, view, R.layout.visitor_study_fragment);
  }
}
