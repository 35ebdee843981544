/*
 * Replays StudyCourseDetailFragmentBindingImpl.onChangeFloatAdvertIsExpandDispatch for AspectJ
 * advice from the arguments stored at construction.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingCCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingCCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 2 goes through Conversions.intValue to become an int. The returned boolean is wrapped
    // again so run can return Object.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeFloatAdvertIsExpandDispatch((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
