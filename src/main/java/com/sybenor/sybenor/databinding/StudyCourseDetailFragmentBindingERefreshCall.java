/*
 * Lets advice resume StudyCourseDetailFragmentBindingImpl.OnRefreshListenerImpl.onRefreshBody with
 * the stored listener, refresh layout and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCourseDetailFragmentBindingERefreshCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingERefreshCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 is cast to the SmartRefreshLayout RefreshLayout interface, so it must hold an object
    // of that type.
    StudyCourseDetailFragmentBindingImpl.OnRefreshListenerImpl.onRefreshBody((StudyCourseDetailFragmentBindingImpl.OnRefreshListenerImpl)(arrayOfObject[0]), (com.scwang.smartrefresh.layout.api.RefreshLayout)(arrayOfObject[1]), (JoinPoint)(arrayOfObject[2]));
    // Yields null, since the body's outcome is not returned.
    return null;
  }
}
