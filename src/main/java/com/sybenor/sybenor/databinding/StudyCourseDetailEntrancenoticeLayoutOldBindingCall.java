/*
 * An around closure for StudyCourseDetailEntrancenoticeLayoutOldBindingImpl.isFieldChangeHandled,
 * replaying it from the stored arguments.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailEntrancenoticeLayoutOldBindingCall extends AroundClosure
{
  public StudyCourseDetailEntrancenoticeLayoutOldBindingCall(Object[] paramArrayOfObject)
  {
    // The superclass keeps this array as state, and run reads every argument from it.
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slots 1 and 3 are unboxed to int and slot 2 is passed as is. The boolean answer is boxed for
    // the advice.
    return Conversions.booleanObject(StudyCourseDetailEntrancenoticeLayoutOldBindingImpl.isFieldChangeHandled((StudyCourseDetailEntrancenoticeLayoutOldBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
