/*
 * Defers StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl3.onClickBody until advice
 * proceeds, reading the listener, View and JoinPoint from state.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentBindingDViewCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingDViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 0 is cast to OnClickListenerImpl3, slot 1 to View and slot 2 to JoinPoint.
    StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl3.onClickBody((StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl3)(arrayOfObject[0]), (View)(arrayOfObject[1]), (JoinPoint)(arrayOfObject[2]));
    // The body's effect stays in place, and proceed gets null.
    return null;
  }
}
