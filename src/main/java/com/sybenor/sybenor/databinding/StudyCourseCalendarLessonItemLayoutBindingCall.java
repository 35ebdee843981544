/*
 * Keeps the arguments of StudyCourseCalendarLessonItemLayoutBindingImpl.onFieldChangeBody so that
 * advice can run that body when it proceeds.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseCalendarLessonItemLayoutBindingCall extends AroundClosure
{
  public StudyCourseCalendarLessonItemLayoutBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Five slots are expected: binding, int, an untyped object, int, JoinPoint. Both int slots are
    // unboxed through Conversions, and the boolean answer is boxed again.
    return Conversions.booleanObject(StudyCourseCalendarLessonItemLayoutBindingImpl.onFieldChangeBody((StudyCourseCalendarLessonItemLayoutBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
