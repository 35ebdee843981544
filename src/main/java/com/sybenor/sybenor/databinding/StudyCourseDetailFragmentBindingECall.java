/*
 * An around closure for StudyCourseDetailFragmentBindingImpl.onChangeIsShowPageShadowDispatch,
 * supplying the arguments captured at construction.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingECall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingECall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The order is binding, MutableLiveData, int, JoinPoint, matching the called method's
    // parameters. The boolean is boxed on return.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeIsShowPageShadowDispatch((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
