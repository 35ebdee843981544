/*
 * An around closure that resumes
 * StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl2.onClickBody with the saved listener,
 * View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentBindingCViewCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingCViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // All three arguments come from this.state, never from the array given to run.
    StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl2.onClickBody((StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl2)(arrayOfObject[0]), (View)(arrayOfObject[1]), (JoinPoint)(arrayOfObject[2]));
    // Returns null because nothing from the body is passed on.
    return null;
  }
}
