/*
 * Lets advice proceed into
 * StudyCourseDetailFragmentEnterPrepareItemBindingImpl.onFieldChangeAspect with the arguments
 * saved in the closure.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentEnterPrepareItemBindingCall extends AroundClosure
{
  public StudyCourseDetailFragmentEnterPrepareItemBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slots 1 and 3 are unboxed to int and slot 2 is passed without a cast. The boolean comes back
    // boxed.
    return Conversions.booleanObject(StudyCourseDetailFragmentEnterPrepareItemBindingImpl.onFieldChangeAspect((StudyCourseDetailFragmentEnterPrepareItemBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
