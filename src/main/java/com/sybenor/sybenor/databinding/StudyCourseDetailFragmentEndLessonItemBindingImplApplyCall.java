/*
 * An around closure that replays
 * StudyCourseDetailFragmentEndLessonItemBindingImpl.applyEndLessonItem with the binding,
 * end-lesson item and JoinPoint kept in state.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentEndLessonItemBindingImplApplyCall extends AroundClosure
{
  public StudyCourseDetailFragmentEndLessonItemBindingImplApplyCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 must hold a StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem, or the
    // cast throws before the body runs.
    StudyCourseDetailFragmentEndLessonItemBindingImpl.applyEndLessonItem((StudyCourseDetailFragmentEndLessonItemBindingImpl)(arrayOfObject[0]), (StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem)(arrayOfObject[1]), (JoinPoint)(arrayOfObject[2]));
    // The advice gets null, since the body's outcome is not forwarded.
    return null;
  }
}
