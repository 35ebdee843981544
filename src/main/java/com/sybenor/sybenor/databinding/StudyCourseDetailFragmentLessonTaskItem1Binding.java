/*
 * An abstract binding for one lesson-task row of type 1. It holds final references to eleven views
 * and to the bound task actions object. The static inflate and bind methods create instances from
 * the study_course_detail_fragment_lesson_task_item1 layout, and the overloads without a component
 * use DataBindingUtil's default component. The getter runs through the Hugo aspect's logAndExecute
 * with a join point built from a static part prepared once in the static initializer. The body it
 * runs returns the field. A subclass implements the setter.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class StudyCourseDetailFragmentLessonTaskItem1Binding extends ViewDataBinding {
  /**
   * Describes the execution of getStudyCourseDetailLessonTaskItem. It is set once by
   * initJoinPoints and shared by all getter calls.
   */
  private static JoinPoint.StaticPart getLessonTaskItemStaticPart;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CardView cardInner;

  @NonNull
  public final CardView cardOuter;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final FakeBoldTextView subtitleText;

  @NonNull
  public final View taskDivider;

  @NonNull
  public final FakeBoldTextView titleText;

  /**
   * This field is read through studyCourseDetailLessonTaskItem and written by the subclass setter.
   * It may be null.
   */
  @Bindable
  protected StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions mStudyCourseDetailLessonTaskItem;

  static {
    // This must run before any getter call, because makeJP needs the static part.
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("StudyCourseDetailFragmentLessonTaskItem1Binding.java",
        StudyCourseDetailFragmentLessonTaskItem1Binding.class);
    // The modifier string "1" marks the getter as public, and the empty strings record that it has
    // no parameters.
    getLessonTaskItemStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getStudyCourseDetailLessonTaskItem",
            "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding", "", "", "",
            "com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel$StudyCourseDetailLessonItem$LessonTaskActions"),
        84);
  }

  /**
   * The parameter order differs from the field declaration order. Each view is stored in the field
   * of the same name.
   */
  protected StudyCourseDetailFragmentLessonTaskItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View taskDivider, AppCompatImageView iconView,
      FakeBoldTextView titleText, CardView cardOuter, CardView cardInner,
      AppCompatImageView statusIcon, AppCompatTextView statusText, AppCompatImageView arrowIcon,
      ConstraintLayout contentLayout, FakeBoldTextView subtitleText, View bottomDivider) {
    // No task binding is nested here, so setContainedBinding is never called.
    super(_bindingComponent, _root, _localFieldCount);
    this.taskDivider = taskDivider;
    this.iconView = iconView;
    this.titleText = titleText;
    this.cardOuter = cardOuter;
    this.cardInner = cardInner;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * The subclass stores the actions object and triggers its own rebind.
   */
  public abstract void setStudyCourseDetailLessonTaskItem(
      @Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions studyCourseDetailLessonTaskItem);

  @Nullable
  public StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions getStudyCourseDetailLessonTaskItem() {
    try {
      // The join point has no arguments, because the getter has no parameters.
      JoinPoint joinPoint = Factory.makeJP(getLessonTaskItemStaticPart, this, this);
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] args = {this, joinPoint};
      // The Object returned by the advice is cast back to LessonTaskActions.
      return (StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions) aspect.logAndExecute(new StudyCourseDetailLessonTask1BindAdvice(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable is rethrown unchanged and undeclared.
      throw sneakyThrow(throwable);
    }
  }

  // Body of getStudyCourseDetailLessonTaskItem, run through the woven around advice
  static final com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions studyCourseDetailLessonTaskItem(
      com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding binding, JoinPoint joinPoint) {
    // This returns the field directly, which may be null.
    return binding.mStudyCourseDetailLessonTaskItem;
  }

  // StudyCourseDetailLessonTask1StaticAdvice reaches studyCourseDetailLessonTaskItem under this name.
  static com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions getLessonTaskActionsAroundBody(com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1Binding binding, JoinPoint joinPoint) { return studyCourseDetailLessonTaskItem(binding, joinPoint); }

  @NonNull
  public static StudyCourseDetailFragmentLessonTaskItem1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentLessonTaskItem1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the task_item1 layout under root, attaching it only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<StudyCourseDetailFragmentLessonTaskItem1Binding>inflateInternal(inflater, R.layout.study_course_detail_fragment_lesson_task_item1, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailFragmentLessonTaskItem1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentLessonTaskItem1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and the view is not attached, as in the single-argument overload.
    return androidx.databinding.ViewDataBinding.<StudyCourseDetailFragmentLessonTaskItem1Binding>inflateInternal(inflater, R.layout.study_course_detail_fragment_lesson_task_item1, null, false, component);
  }

  public static StudyCourseDetailFragmentLessonTaskItem1Binding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseDetailFragmentLessonTaskItem1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind expects a view from the task_item1 layout, and its result is cast to this
    // type.
    return (StudyCourseDetailFragmentLessonTaskItem1Binding)bind(component, view, R.layout.study_course_detail_fragment_lesson_task_item1);
  }

  // Rethrows a throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Unchecked cast to T, so the throwable leaves without being declared or wrapped.
    throw (T) thrown;
  }
}
