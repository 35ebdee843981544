/*
 * Replays StudyCourseDetailFragmentBindingImpl.onChangeEntryChangeRatioDispatch from the saved
 * binding, LiveData, int and JoinPoint when advice proceeds.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingFCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingFCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 2 is unboxed with Conversions.intValue, and the boolean answer is boxed again so it
    // fits run's Object return type.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeEntryChangeRatioDispatch((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
