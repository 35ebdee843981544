/*
 * Lets advice proceed into
 * StudyCourseDetailFragmentEndLessonItemBinding.getStudyCourseDetailEndLessonItemBody using the
 * binding and JoinPoint it stored.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentEndLessonItemBindingCall extends AroundClosure
{
  public StudyCourseDetailFragmentEndLessonItemBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Only two slots are read here. The body's result is returned unchanged, with no boxing step.
    return StudyCourseDetailFragmentEndLessonItemBinding.getStudyCourseDetailEndLessonItemBody((StudyCourseDetailFragmentEndLessonItemBinding)(arrayOfObject[0]), (JoinPoint)(arrayOfObject[1]));
  }
}
