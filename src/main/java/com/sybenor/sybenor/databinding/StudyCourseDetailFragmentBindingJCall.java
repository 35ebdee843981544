/*
 * An around closure for StudyCourseDetailFragmentBindingImpl.onChangeFloatAdvertDataDispatch, fed
 * by the binding, LiveData, int and JoinPoint it holds.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingJCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingJCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 2 must be numeric for Conversions.intValue. The returned boolean is wrapped as an
    // Object for the advice.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeFloatAdvertDataDispatch((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
