/*
 * Lets advice proceed into StudyCourseDetailFragmentBindingImpl.onChangeTitleChangeRatioDispatch
 * using the arguments held in state.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingGCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingGCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The binding, MutableLiveData, int and JoinPoint are read from slots 0 to 3 in order. The
    // boolean result is boxed.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeTitleChangeRatioDispatch((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
