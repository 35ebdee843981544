/*
 * An around closure that replays StudyCourseDetailFragmentEntryItemBindingImpl.onFieldChangeAspect
 * from its five stored arguments.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentEntryItemBindingCall extends AroundClosure
{
  public StudyCourseDetailFragmentEntryItemBindingCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The binding, int, object, int and JoinPoint are read in that order. A slot of the wrong type
    // fails its cast at this point.
    return Conversions.booleanObject(StudyCourseDetailFragmentEntryItemBindingImpl.onFieldChangeAspect((StudyCourseDetailFragmentEntryItemBindingImpl)(arrayOfObject[0]), Conversions.intValue(arrayOfObject[1]), (arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4])));
  }
}
