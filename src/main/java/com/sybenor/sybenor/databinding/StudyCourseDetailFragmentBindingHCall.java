/*
 * An around closure that replays
 * StudyCourseDetailFragmentBindingImpl.onChangeIsShowCancelViewDispatch from its captured state.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingHCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingHCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 is cast to MutableLiveData and slot 2 is unboxed to int. The advice receives the
    // boolean as a boxed Boolean.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeIsShowCancelViewDispatch((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
