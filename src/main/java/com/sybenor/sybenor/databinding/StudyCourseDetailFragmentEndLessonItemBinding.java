/*
 * Gives typed access to the views of the study_course_detail_fragment_end_lesson_item layout
 * through four public final fields, and holds one bindable StudyCourseDetailEndLessonItem. Reading
 * that item goes through getStudyCourseDetailEndLessonItem, which builds an AspectJ join point
 * from the signature set at class load and hands the call to the Hugo aspect's logAndExecute.
 * getStudyCourseDetailEndLessonItemBody holds the plain field read. A subclass implements
 * setEndLessonItem, and the inflate and bind overloads resolve through ViewDataBinding with this
 * layout id.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class StudyCourseDetailFragmentEndLessonItemBinding extends ViewDataBinding {
  /**
   * Signature of the traced getter, built once by initJoinPoints when the class loads and shared
   * by all instances.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart joinPointSignature;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final View divider;

  @NonNull
  public final FakeBoldTextView titleText;

  /**
   * Stays null until a subclass stores an item, so the getter can return null.
   */
  @Bindable
  protected StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem mEndLessonItem;

  static {
    // Class loading runs this before any instance exists, so the getter finds the signature
    // already set.
    initJoinPoints();
  }

  private static void initJoinPoints() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StudyCourseDetailFragmentEndLessonItemBinding.java", StudyCourseDetailFragmentEndLessonItemBinding.class);
    joinPointSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStudyCourseDetailEndLessonItem",
        "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEndLessonItemBinding", "", "", "",
        "com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel$StudyCourseDetailEndLessonItem"), 51);
  }

  protected StudyCourseDetailFragmentEndLessonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconView, AppCompatImageView arrowView, View divider,
      FakeBoldTextView titleText) {
    // Views are stored as passed; _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setEndLessonItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem endLessonItem);

  // Body of getStudyCourseDetailEndLessonItem, run through the tracing aspect
  static final StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem getStudyCourseDetailEndLessonItemBody(StudyCourseDetailFragmentEndLessonItemBinding binding,
      org.aspectj.lang.JoinPoint jp) {
    // Reads the field directly through the binding argument; the join point argument is unused
    // here.
    return binding.mEndLessonItem;
  }

  @Nullable
  public StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem getStudyCourseDetailEndLessonItem() {
    try {
      // The getter takes no arguments, so the join point gets none; this and target are both this
      // binding.
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPointSignature, this, this);
      hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
      Object[] closureArgs = { this, joinPoint };
      // logAndExecute returns Object, so the result is cast back to the item type.
      return (StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem) aspect.logAndExecute(new StudyCourseDetailFragmentEndLessonItemBindingCall(closureArgs)
          .linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any Throwable from the aspect leaves unchanged through rethrow rather than wrapped.
      throw rethrow(throwable);
    }
  }

  @NonNull
  public static StudyCourseDetailFragmentEndLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentEndLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds this layout; the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<StudyCourseDetailFragmentEndLessonItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_end_lesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudyCourseDetailFragmentEndLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyCourseDetailFragmentEndLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<StudyCourseDetailFragmentEndLessonItemBinding>inflateInternal(inflater, R.layout.study_course_detail_fragment_end_lesson_item, null, false, component);
  }

  public static StudyCourseDetailFragmentEndLessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCourseDetailFragmentEndLessonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view should come from this layout.
    return (StudyCourseDetailFragmentEndLessonItemBinding)bind(component, view, R.layout.study_course_detail_fragment_end_lesson_item);
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased at runtime and inferred as RuntimeException at the call site, so a checked
    // throwable escapes without being declared; the return type exists only so callers can write
    // throw.
    throw (T) thrown;
  }
}
