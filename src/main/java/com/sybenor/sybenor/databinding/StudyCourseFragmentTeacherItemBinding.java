/*
 * Declares the binding for a teacher item layout. It keeps the card and name views that a concrete
 * subclass passes in, plus the bindable teacher item, and leaves setTeacherItem to that subclass.
 * Every inflate and bind overload resolves to study_course_fragment_teacher_item, using the
 * default binding component when none is given.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTeacherItem;

public abstract class StudyCourseFragmentTeacherItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView nameText;

  @Bindable
  protected StudyCourseTeacherItem mTeacherItem;

  protected StudyCourseFragmentTeacherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameText = nameText;
  }

  public abstract void setTeacherItem(@Nullable StudyCourseTeacherItem teacherItem);

  @Nullable
  public StudyCourseTeacherItem getTeacherItem() {
    return mTeacherItem;
  }

  @NonNull
  public static StudyCourseFragmentTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component, which leads to an inflate with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyCourseFragmentTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseFragmentTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<StudyCourseFragmentTeacherItemBinding>inflateInternal(inflater, R.layout.study_course_fragment_teacher_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudyCourseFragmentTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<StudyCourseFragmentTeacherItemBinding>inflateInternal(inflater, R.layout.study_course_fragment_teacher_item, null, false, component);
  }

  public static StudyCourseFragmentTeacherItemBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseFragmentTeacherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyCourseFragmentTeacherItemBinding)bind(component, view, R.layout.study_course_fragment_teacher_item);
  }
}
