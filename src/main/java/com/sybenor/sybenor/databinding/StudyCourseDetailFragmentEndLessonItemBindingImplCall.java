/*
 * Lets advice resume StudyCourseDetailFragmentEndLessonItemBindingImpl.handleFieldChange from the
 * five arguments captured at construction.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentEndLessonItemBindingImplCall extends AroundClosure
{
  public StudyCourseDetailFragmentEndLessonItemBindingImplCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The expected layout is binding, int, object, int, JoinPoint. The two int slots are unboxed
    // and the boolean answer is boxed again.
    return Conversions.booleanObject(StudyCourseDetailFragmentEndLessonItemBindingImpl.handleFieldChange((StudyCourseDetailFragmentEndLessonItemBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
