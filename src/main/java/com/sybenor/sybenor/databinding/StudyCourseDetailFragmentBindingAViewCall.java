/*
 * Lets AspectJ advice carry out
 * StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl.onClickBody later, using the stored
 * listener, View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentBindingAViewCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingAViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 0 is the listener the body acts on, slot 1 the View and slot 2 the JoinPoint.
    StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl.onClickBody((StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl)(arrayOfObject[0]), (View)(arrayOfObject[1]), (JoinPoint)(arrayOfObject[2]));
    // No value is passed back from the body, so proceed receives null.
    return null;
  }
}
