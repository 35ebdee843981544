/*
 * Lets AspectJ around advice resume a held-back call to
 * ActivityMessageLandBindingImpl.markActionStrColorDirty, using only the arguments stored when the
 * closure was built.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityMessageLandLiveDataCall2 extends AroundClosure
{
  public ActivityMessageLandLiveDataCall2(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The slots are read in a fixed order: binding, MutableLiveData, int, JoinPoint. The boolean
    // result is boxed so the advice can hand it back as an Object.
    return Conversions.booleanObject(ActivityMessageLandBindingImpl.markActionStrColorDirty((ActivityMessageLandBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
