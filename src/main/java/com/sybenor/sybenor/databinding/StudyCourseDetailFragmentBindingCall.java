/*
 * Lets advice proceed into StudyCourseDetailFragmentBindingImpl.dispatchFieldChange using the five
 * captured arguments.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The layout is binding, int, object, int, JoinPoint. The two int slots are unboxed and the
    // boolean result is boxed.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.dispatchFieldChange((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
