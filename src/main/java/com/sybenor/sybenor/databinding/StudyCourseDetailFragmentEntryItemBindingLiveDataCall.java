/*
 * Lets advice resume StudyCourseDetailFragmentEntryItemBindingImpl.onChangeDataAspect with the
 * binding, MutableLiveData, int and JoinPoint it holds.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentEntryItemBindingLiveDataCall extends AroundClosure
{
  /**
   * The superclass keeps the array as state, and run later reads every argument from it.
   */
  public StudyCourseDetailFragmentEntryItemBindingLiveDataCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 is cast to MutableLiveData and slot 2 is unboxed to int. The boolean answer is boxed
    // for the advice.
    return Conversions.booleanObject(StudyCourseDetailFragmentEntryItemBindingImpl.onChangeDataAspect((StudyCourseDetailFragmentEntryItemBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
