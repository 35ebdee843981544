/*
 * Lets advice resume StudyCourseDetailFragmentBindingImpl.onChangeIsShowActionViewDispatch with
 * arguments saved at construction.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingICall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingICall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // All four arguments come from this.state in a fixed order. The boolean result is boxed
    // through Conversions.booleanObject.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeIsShowActionViewDispatch((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
