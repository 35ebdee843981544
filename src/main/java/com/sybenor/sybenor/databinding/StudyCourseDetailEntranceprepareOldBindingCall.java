/*
 * Lets advice resume StudyCourseDetailEntranceprepareOldBindingImpl.isFieldChangeHandled with the
 * arguments captured at construction.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailEntranceprepareOldBindingCall extends AroundClosure
{
  public StudyCourseDetailEntranceprepareOldBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The five slots map in order onto the five parameters. Any mismatch in count or type fails
    // here at run time, not when the closure is built.
    return Conversions.booleanObject(StudyCourseDetailEntranceprepareOldBindingImpl.isFieldChangeHandled((StudyCourseDetailEntranceprepareOldBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
