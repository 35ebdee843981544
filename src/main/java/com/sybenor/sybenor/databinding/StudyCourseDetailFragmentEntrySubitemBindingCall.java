/*
 * Lets advice proceed into StudyCourseDetailFragmentEntrySubitemBindingImpl.fieldChangeAdvice
 * using the five arguments stored in state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentEntrySubitemBindingCall extends AroundClosure
{
  public StudyCourseDetailFragmentEntrySubitemBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The layout is binding, int, object, int, JoinPoint. The ints are unboxed and the boolean
    // answer is wrapped again for run's Object return.
    return Conversions.booleanObject(StudyCourseDetailFragmentEntrySubitemBindingImpl.fieldChangeAdvice((StudyCourseDetailFragmentEntrySubitemBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
