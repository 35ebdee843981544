/*
 * An abstract binding for one lesson row. It holds final references to the row's views, to ten
 * nested task-item bindings (six of type 1, two of type 2 and two of type 3), and to the bound
 * lesson item. The static inflate and bind methods create instances from the
 * study_course_detail_fragment_lesson_item layout, and the overloads without a component pass
 * DataBindingUtil's default component. The getter for the lesson item runs through the Hugo
 * aspect: it builds a join point from the static part prepared in the static initializer, and
 * logAndExecute runs the body that returns the field. A subclass supplies the setter.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;
import com.sybenor.sybenor.widget.NoTouchRecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class StudyCourseDetailFragmentLessonItemBinding extends ViewDataBinding {
  /**
   * Describes the execution of getStudyCourseDetailLessonItem. It is created once by
   * initJoinPoints and reused by every call to the getter.
   */
  private static JoinPoint.StaticPart getLessonItemStaticPart;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final ConstraintLayout lessonContainer;

  @NonNull
  public final NoTouchRecyclerView taskRecyclerView;

  @NonNull
  public final ConstraintLayout primaryLessonLayout;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final ConstraintLayout secondaryLessonLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final Space spacer;

  /**
   * Each of the ten nested task bindings is registered with setContainedBinding in the
   * constructor.
   */
  @NonNull
  public final StudyCourseDetailFragmentLessonTaskItem1Binding mainLessonTaskItem;

  @NonNull
  public final StudyCourseDetailFragmentLessonTaskItem1Binding taskOneItem;

  @NonNull
  public final StudyCourseDetailFragmentLessonTaskItem1Binding taskTwoItem;

  @NonNull
  public final StudyCourseDetailFragmentLessonTaskItem1Binding taskThreeItem;

  @NonNull
  public final StudyCourseDetailFragmentLessonTaskItem1Binding taskFourItem;

  @NonNull
  public final StudyCourseDetailFragmentLessonTaskItem2Binding taskTypeTwoFirstItem;

  @NonNull
  public final StudyCourseDetailFragmentLessonTaskItem2Binding taskTypeTwoSecondItem;

  @NonNull
  public final StudyCourseDetailFragmentLessonTaskItem3Binding taskTypeThreeFirstItem;

  @NonNull
  public final StudyCourseDetailFragmentLessonTaskItem3Binding taskTypeThreeSecondItem;

  @NonNull
  public final StudyCourseDetailFragmentLessonTaskItem1Binding testLessonTaskItem;

  @NonNull
  public final FakeBoldTextView primaryLessonText;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final AppCompatTextView testScore;

  @NonNull
  public final FakeBoldTextView testLessonText;

  @NonNull
  public final ConstraintLayout testLessonLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The getter reads this value through studyCourseDetailLessonItem, and the subclass writes it in
   * setStudyCourseDetailLessonItem. It may be null.
   */
  @Bindable
  protected StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem mStudyCourseDetailLessonItem;

  static {
    // The static part must exist before the first getter call, which builds its join point from
    // it.
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("StudyCourseDetailFragmentLessonItemBinding.java",
        StudyCourseDetailFragmentLessonItemBinding.class);
    // The modifier string "1" is the reflection bit for public. The empty strings record that the
    // getter takes no parameters and declares no exceptions.
    getLessonItemStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getStudyCourseDetailLessonItem",
            "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBinding", "", "", "",
            "com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel$StudyCourseDetailLessonItem"), 167);
  }

  /**
   * The views arrive in a fixed parameter order, and each one is stored in the field of the same
   * name.
   */
  protected StudyCourseDetailFragmentLessonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowView, ConstraintLayout labelContainer,
      ConstraintLayout lessonContainer, NoTouchRecyclerView taskRecyclerView,
      ConstraintLayout primaryLessonLayout, AppCompatTextView subTitleText,
      ConstraintLayout secondaryLessonLayout, AppCompatImageView iconView, View divider,
      Space spacer, StudyCourseDetailFragmentLessonTaskItem1Binding mainLessonTaskItem,
      StudyCourseDetailFragmentLessonTaskItem1Binding taskOneItem,
      StudyCourseDetailFragmentLessonTaskItem1Binding taskTwoItem,
      StudyCourseDetailFragmentLessonTaskItem1Binding taskThreeItem,
      StudyCourseDetailFragmentLessonTaskItem1Binding taskFourItem,
      StudyCourseDetailFragmentLessonTaskItem2Binding taskTypeTwoFirstItem,
      StudyCourseDetailFragmentLessonTaskItem2Binding taskTypeTwoSecondItem,
      StudyCourseDetailFragmentLessonTaskItem3Binding taskTypeThreeFirstItem,
      StudyCourseDetailFragmentLessonTaskItem3Binding taskTypeThreeSecondItem,
      StudyCourseDetailFragmentLessonTaskItem1Binding testLessonTaskItem,
      FakeBoldTextView primaryLessonText, ConstraintLayout topConstraintLayout,
      AppCompatTextView testScore, FakeBoldTextView testLessonText,
      ConstraintLayout testLessonLayout, AppCompatTextView titleText) {
    // _localFieldCount sets how many observable fields the base binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.labelContainer = labelContainer;
    this.lessonContainer = lessonContainer;
    this.taskRecyclerView = taskRecyclerView;
    this.primaryLessonLayout = primaryLessonLayout;
    this.subTitleText = subTitleText;
    this.secondaryLessonLayout = secondaryLessonLayout;
    this.iconView = iconView;
    this.divider = divider;
    this.spacer = spacer;
    this.mainLessonTaskItem = mainLessonTaskItem;
    // Registering the nested binding makes this binding its container, so the child's rebinds are
    // coordinated with this one.
    setContainedBinding(this.mainLessonTaskItem);
    this.taskOneItem = taskOneItem;
    setContainedBinding(this.taskOneItem);
    this.taskTwoItem = taskTwoItem;
    setContainedBinding(this.taskTwoItem);
    this.taskThreeItem = taskThreeItem;
    setContainedBinding(this.taskThreeItem);
    this.taskFourItem = taskFourItem;
    setContainedBinding(this.taskFourItem);
    this.taskTypeTwoFirstItem = taskTypeTwoFirstItem;
    setContainedBinding(this.taskTypeTwoFirstItem);
    this.taskTypeTwoSecondItem = taskTypeTwoSecondItem;
    setContainedBinding(this.taskTypeTwoSecondItem);
    this.taskTypeThreeFirstItem = taskTypeThreeFirstItem;
    setContainedBinding(this.taskTypeThreeFirstItem);
    this.taskTypeThreeSecondItem = taskTypeThreeSecondItem;
    setContainedBinding(this.taskTypeThreeSecondItem);
    this.testLessonTaskItem = testLessonTaskItem;
    setContainedBinding(this.testLessonTaskItem);
    this.primaryLessonText = primaryLessonText;
    this.topConstraintLayout = topConstraintLayout;
    this.testScore = testScore;
    this.testLessonText = testLessonText;
    this.testLessonLayout = testLessonLayout;
    this.titleText = titleText;
  }

  /**
   * Each subclass stores the item and triggers its own rebind.
   */
  public abstract void setStudyCourseDetailLessonItem(
      @Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem studyCourseDetailLessonItem);

  @Nullable
  public StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem getStudyCourseDetailLessonItem() {
    try {
      // The join point carries no arguments, because the getter takes none.
      JoinPoint joinPoint = Factory.makeJP(getLessonItemStaticPart, this, this);
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] args = {this, joinPoint};
      // The advice's Object result is cast back to the lesson item type.
      return (StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem) aspect.logAndExecute(new StudyCourseDetailLessonItemBindAdvice(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable from the aspect or the body is rethrown as is.
      throw sneakyThrow(throwable);
    }
  }

  // Body of getStudyCourseDetailLessonItem, run through the woven around advice
  static final com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem studyCourseDetailLessonItem(
      com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBinding binding, JoinPoint joinPoint) {
    // This returns the field directly, with no null check.
    return binding.mStudyCourseDetailLessonItem;
  }

  // StudyCourseDetailLessonItemStaticAdvice reaches studyCourseDetailLessonItem under this name.
  static com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem getLessonItemAroundBody(com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBinding binding, JoinPoint joinPoint) { return studyCourseDetailLessonItem(binding, joinPoint); }

  /**
   * Uses the default component, so callers don't need to supply one.
   */
  @NonNull
  public static StudyCourseDetailFragmentLessonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentLessonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the lesson-item layout under root. The view is attached to root
    // only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<StudyCourseDetailFragmentLessonItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_lesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailFragmentLessonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the view is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentLessonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so layout parameters from a parent are not
    // applied.
    return androidx.databinding.ViewDataBinding.<StudyCourseDetailFragmentLessonItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_lesson_item, null, false, component);
  }

  public static StudyCourseDetailFragmentLessonItemBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseDetailFragmentLessonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind expects the view to come from the lesson-item layout, and its result is cast
    // to this type.
    return (StudyCourseDetailFragmentLessonItemBinding)bind(component, view, R.layout.study_course_detail_fragment_lesson_item);
  }

  // Rethrows a throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Unchecked cast to T, so checked exceptions pass through undeclared.
    throw (T) thrown;
  }
}
