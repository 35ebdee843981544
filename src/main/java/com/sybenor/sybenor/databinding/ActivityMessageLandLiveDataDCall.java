/*
 * An around closure that replays ActivityMessageLandBindingImpl.markTitleDirty with the arguments
 * kept in its state array.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityMessageLandLiveDataDCall extends AroundClosure
{
  public ActivityMessageLandLiveDataDCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The argument passed to run is never read, so the four saved slots alone decide the call.
    // Slot 2 is unboxed to int before the call.
    return Conversions.booleanObject(ActivityMessageLandBindingImpl.markTitleDirty((ActivityMessageLandBindingImpl)(arrayOfObject[0]), (MutableLiveData)(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (JoinPoint)(arrayOfObject[3])));
  }
}
