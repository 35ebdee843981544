/*
 * Defers StudyCourseDetailFragmentEndLessonItemBindingImpl.OnClickListenerImpl.invokeOnClick until
 * advice proceeds, using the captured listener, View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentEndLessonItemBindingImplAViewCall extends AroundClosure
{
  public StudyCourseDetailFragmentEndLessonItemBindingImplAViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 0 is the listener, slot 1 the View and slot 2 the JoinPoint. Each is cast before the
    // call.
    StudyCourseDetailFragmentEndLessonItemBindingImpl.OnClickListenerImpl.invokeOnClick((StudyCourseDetailFragmentEndLessonItemBindingImpl.OnClickListenerImpl)(arrayOfObject[0]), (View)(arrayOfObject[1]), (JoinPoint)(arrayOfObject[2]));
    // Returns null, since nothing from invokeOnClick is passed back.
    return null;
  }
}
