/*
 * Gives typed access to 21 views of the mine_presonal_profile_fragment layout and holds three
 * bindable variables: the profile data, the view model and the fragment. A concrete subclass
 * implements their setters to refresh the views. Callers obtain an instance through inflate or
 * bind, then assign the variables. The getters only return what the setters stored.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.mine.personprofile.PersonProfileViewModel;
import com.sybenor.sybenor.mine.personprofile.PersonalProfileFragment;
import com.sybenor.sybenor.model.StorageProfile;
import com.sybenor.sybenor.widget.CommonEmptyView;

public abstract class MinePresonalProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final RelativeLayout nicknameLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout signatureLayout;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final RelativeLayout jobLayout;

  @NonNull
  public final RelativeLayout hobbyLayout;

  /**
   * Holds the profile last passed to setProfile, and is null until then.
   */
  @Bindable
  protected StorageProfile mProfile;

  /**
   * Like mProfile, written by the subclass setter and read back by getViewModel; null until
   * setViewModel runs.
   */
  @Bindable
  protected PersonProfileViewModel mViewModel;

  /**
   * Stored as a variable alongside the view model, and null until setFragment runs.
   */
  @Bindable
  protected PersonalProfileFragment mFragment;

  /**
   * Each view arrives already found by the subclass. The order of the 21 view parameters must
   * match the assignments below: several share a type, so swapped arguments would still compile
   * but bind the wrong views.
   */
  protected MinePresonalProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView emptyView, ImageView backIcon, ImageView avatar,
      ImageView genderIcon, ImageView vipIcon, ImageView qrIcon, ImageView arrowIcon,
      ImageView levelIcon, RelativeLayout nicknameLayout, TextView nicknameText,
      RelativeLayout birthdayLayout, LinearLayout containerLayout, TextView birthdayText,
      TextView genderText, TextView phoneText, TextView emailText, RelativeLayout addressLayout,
      RelativeLayout signatureLayout, RelativeLayout schoolLayout, RelativeLayout jobLayout,
      RelativeLayout hobbyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.backIcon = backIcon;
    this.avatar = avatar;
    this.genderIcon = genderIcon;
    this.vipIcon = vipIcon;
    this.qrIcon = qrIcon;
    this.arrowIcon = arrowIcon;
    this.levelIcon = levelIcon;
    this.nicknameLayout = nicknameLayout;
    this.nicknameText = nicknameText;
    this.birthdayLayout = birthdayLayout;
    this.containerLayout = containerLayout;
    this.birthdayText = birthdayText;
    this.genderText = genderText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressLayout = addressLayout;
    this.signatureLayout = signatureLayout;
    this.schoolLayout = schoolLayout;
    this.jobLayout = jobLayout;
    this.hobbyLayout = hobbyLayout;
  }

  /**
   * Abstract so the subclass decides how a new profile reaches the views; getProfile only reads
   * the stored field.
   */
  public abstract void setProfile(@Nullable StorageProfile profile);

  @Nullable
  public StorageProfile getProfile() {
    return mProfile;
  }

  /**
   * Same pattern as setProfile: the subclass stores the value in mViewModel, which getViewModel
   * returns.
   */
  public abstract void setViewModel(@Nullable PersonProfileViewModel viewModel);

  @Nullable
  public PersonProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable PersonalProfileFragment fragment);

  @Nullable
  public PersonalProfileFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the view is built with root's
   * layout params but not added to root.
   */
  @NonNull
  public static MinePresonalProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MinePresonalProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MinePresonalProfileFragmentBinding>inflateInternal(inflater, R.layout.mine_presonal_profile_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and no parent layout params are
   * applied.
   */
  @NonNull
  public static MinePresonalProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MinePresonalProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MinePresonalProfileFragmentBinding>inflateInternal(inflater, R.layout.mine_presonal_profile_fragment, null, false, component);
  }

  /**
   * The cast assumes the view is the root of an inflated mine_presonal_profile_fragment layout.
   */
  public static MinePresonalProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MinePresonalProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MinePresonalProfileFragmentBinding)bind(component, view, R.layout.mine_presonal_profile_fragment);
  }
}
