/*
 * An around closure that carries out
 * StudyCourseDetailFragmentBindingImpl.OnRvScrollStateListenerImpl.onScrollStateChangedBody from
 * four captured arguments.
 */
package com.sybenor.sybenor.databinding;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingFRecyclerCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingFRecyclerCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The call below reads slot 0 as the listener instance, slot 1 as the RecyclerView, slot 2 as
    // an int via Conversions and slot 3 as the JoinPoint.
    Object[] arrayOfObject = this.state;
    ((StudyCourseDetailFragmentBindingImpl.OnRvScrollStateListenerImpl)(null)).onScrollStateChangedBody((StudyCourseDetailFragmentBindingImpl.OnRvScrollStateListenerImpl)(arrayOfObject[0]), (RecyclerView)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3]));
    // Returns null, since the body's outcome is not forwarded to the advice.
    return null;
  }
}
