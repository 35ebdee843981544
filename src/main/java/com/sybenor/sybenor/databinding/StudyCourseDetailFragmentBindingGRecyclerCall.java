/*
 * Defers StudyCourseDetailFragmentBindingImpl.OnRvScrolledListenerImpl.onScrolledBody so advice
 * can run it with the five stored arguments.
 */
package com.sybenor.sybenor.databinding;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCourseDetailFragmentBindingGRecyclerCall extends AroundClosure
{
  public StudyCourseDetailFragmentBindingGRecyclerCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The call below takes the listener from slot 0 and the RecyclerView from slot 1. Slots 2 and
    // 3 are each unboxed to int, and slot 4 is the JoinPoint.
    Object[] arrayOfObject = this.state;
    ((StudyCourseDetailFragmentBindingImpl.OnRvScrolledListenerImpl)(null)).onScrolledBody((StudyCourseDetailFragmentBindingImpl.OnRvScrolledListenerImpl)(arrayOfObject[0]), (RecyclerView)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)(arrayOfObject[4]));
    // Returns null, since the body's outcome is not passed back.
    return null;
  }
}
