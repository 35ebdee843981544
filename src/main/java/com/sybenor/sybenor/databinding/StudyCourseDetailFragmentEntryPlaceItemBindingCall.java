/*
 * An around closure for StudyCourseDetailFragmentEntryPlaceItemBindingImpl.fieldChangeAdvice,
 * supplying the arguments captured at construction.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentEntryPlaceItemBindingCall extends AroundClosure
{
  public StudyCourseDetailFragmentEntryPlaceItemBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The five slots map in order onto the method's parameters. The two int slots pass through
    // Conversions.intValue and the result is boxed.
    return Conversions.booleanObject(StudyCourseDetailFragmentEntryPlaceItemBindingImpl.fieldChangeAdvice((StudyCourseDetailFragmentEntryPlaceItemBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
