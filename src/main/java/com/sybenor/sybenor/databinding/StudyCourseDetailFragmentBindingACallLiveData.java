/*
 * An around closure that replays
 * StudyCourseDetailFragmentBindingImpl.onChangeIsShowLoading_aroundBody2 from the saved binding,
 * LiveData, int and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingACallLiveData extends AroundClosure
{
  public StudyCourseDetailFragmentBindingACallLiveData(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 is cast to MutableLiveData and slot 2 is unboxed to int. Whatever the advice passes
    // to proceed is ignored in favour of this.state.
    return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeIsShowLoading_aroundBody2((StudyCourseDetailFragmentBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
