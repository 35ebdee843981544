/*
 * Defers StudyCourseDetailFragmentEntrySubitemBindingImpl.OnClickListenerImpl.dispatchClick until
 * advice proceeds, using the stored listener, View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentEntrySubitemBindingAViewCall extends AroundClosure
{
  public StudyCourseDetailFragmentEntrySubitemBindingAViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Each of the three slots is cast to its parameter type: listener, View and JoinPoint.
    StudyCourseDetailFragmentEntrySubitemBindingImpl.OnClickListenerImpl.dispatchClick((StudyCourseDetailFragmentEntrySubitemBindingImpl.OnClickListenerImpl)(arrayOfObject[0]), (View)(arrayOfObject[1]), (JoinPoint)(arrayOfObject[2]));
    // Returns null, since the body's outcome is not passed back.
    return null;
  }
}
