/*
 * An around closure that replays
 * StudyCourseDetailFragmentBindingImpl.onChangeTopCoursePositionDispatch from its stored state.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingDCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingDCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 must hold a MutableLiveData and slot 2 a numeric value for intValue. The boolean
    // comes back boxed.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeTopCoursePositionDispatch((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
