/*
 * An around closure that replays
 * StudyCourseDetailFragmentInfoItemBindingImpl.onFieldChangeDispatch from the arguments captured
 * when it was built.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentInfoItemBindingCall extends AroundClosure
{
  public StudyCourseDetailFragmentInfoItemBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The array passed to run is not read, so only the saved slots matter. Slots 1 and 3 are
    // unboxed to int and the boolean result is boxed.
    return Conversions.booleanObject(StudyCourseDetailFragmentInfoItemBindingImpl.onFieldChangeDispatch((StudyCourseDetailFragmentInfoItemBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
