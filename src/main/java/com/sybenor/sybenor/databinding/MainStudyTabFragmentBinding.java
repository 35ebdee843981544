/*
 * Gives typed access to the views of the study-tab fragment layout and holds its
 * MainStudyTabFragmentViewModel. The static inflate and bind methods all resolve to the
 * main_study_tab_fragment layout through the base class, which builds the concrete subclass that
 * implements setViewModel. View references are final and fixed at construction; only the view
 * model changes over the binding's life.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.MainStudyTabFragmentViewModel;
import com.sybenor.sybenor.widget.CommonStatusbar;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class MainStudyTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CommonStatusbar statusBar;

  @NonNull
  public final FakeBoldTextView subtitleText;

  @NonNull
  public final FakeBoldTextView tabTitleText;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final FakeBoldTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable and protected: setViewModel implementations write it and can announce the change so
   * that dependent expressions recompute.
   */
  @Bindable
  protected MainStudyTabFragmentViewModel mViewModel;

  /**
   * Views arrive in a positional order that differs from the field declaration order, and each is
   * matched to its field by name in the body; swapping two parameters of the same type would still
   * compile but would store the wrong views.
   */
  protected MainStudyTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ConstraintLayout headerLayout, ImageView avatarImage, CardView cardView,
      ImageView iconImage, ConstraintLayout contentLayout, View divider, ImageView arrowImage,
      CommonStatusbar statusBar, LinearLayout tabsLayout, ConstraintLayout bottomLayout,
      FakeBoldTextView titleText, ViewPager2 viewPager, FakeBoldTextView tabTitleText,
      FakeBoldTextView subtitleText) {
    // The base constructor runs first and receives the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.arrowImage = arrowImage;
    this.statusBar = statusBar;
    this.tabsLayout = tabsLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.tabTitleText = tabTitleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Nullable: a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable MainStudyTabFragmentViewModel viewModel);

  @Nullable
  public MainStudyTabFragmentViewModel getViewModel() {
    // Returns the last model set, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static MainStudyTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only lends layout
    // parameters, and with true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainStudyTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.<MainStudyTabFragmentBinding>inflateInternal(inflater, R.layout.main_study_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainStudyTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainStudyTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is returned detached, and the caller adds it to a container.
    return ViewDataBinding.<MainStudyTabFragmentBinding>inflateInternal(inflater, R.layout.main_study_tab_fragment, null, false, component);
  }

  public static MainStudyTabFragmentBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainStudyTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for main_study_tab_fragment.
    return (MainStudyTabFragmentBinding)bind(component, view, R.layout.main_study_tab_fragment);
  }
}
