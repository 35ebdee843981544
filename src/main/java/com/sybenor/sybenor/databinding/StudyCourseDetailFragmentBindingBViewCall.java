/*
 * Defers StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl1.onClickBody so advice can run
 * it from the captured listener, View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentBindingBViewCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingBViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The casts require slot 0 to be an OnClickListenerImpl1 and slot 1 a View. Otherwise a
    // ClassCastException is raised.
    StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl1.onClickBody((StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl1)(arrayOfObject[0]), (View)(arrayOfObject[1]), (JoinPoint)(arrayOfObject[2]));
    // run always yields null, since the body's outcome is not forwarded.
    return null;
  }
}
