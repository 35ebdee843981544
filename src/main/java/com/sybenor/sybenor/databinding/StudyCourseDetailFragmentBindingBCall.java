/*
 * An around closure for StudyCourseDetailFragmentBindingImpl.onChangeIsRefreshingDispatch, fed
 * entirely from its state array.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingBCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingBCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The arguments are read in order: binding, MutableLiveData, int, JoinPoint. The boolean
    // result is boxed for the advice.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeIsRefreshingDispatch((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
