/*
 * An around closure that resumes StudyCourseDetailActivityBindingImpl.onFieldChangeBody from the
 * arguments captured when it was constructed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailActivityBindingCall extends AroundClosure
{
  public StudyCourseDetailActivityBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 2 is passed on as a plain Object without a cast, while slots 1 and 3 are unboxed to
    // int. A slot holding the wrong type makes its cast throw.
    return Conversions.booleanObject(StudyCourseDetailActivityBindingImpl.onFieldChangeBody((StudyCourseDetailActivityBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
