/*
 * AspectJ around closure for CommonUtils.getLocationByMap. The state array holds, in order:
 * context, needDetail boxed as a Boolean, coarse listener, detail listener and join point. run
 * unboxes slot 1 with Conversions.booleanValue, casts the rest and calls getLocationByMapBody,
 * returning null for the void method. Either listener slot may hold null.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetLocationByMapClosure extends AroundClosure {
   public GetLocationByMapClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      Context context = (Context)closureState[0];
      boolean needDetail = Conversions.booleanValue(closureState[1]);
      CommonUtils.GetLocationListener coarseListener = (CommonUtils.GetLocationListener)closureState[2];
      CommonUtils.GetDetailLocationListener detailListener = (CommonUtils.GetDetailLocationListener)closureState[3];
      JoinPoint joinPoint = (JoinPoint)closureState[4];
      CommonUtils.getLocationByMapBody(context, needDetail, coarseListener, detailListener, joinPoint);
      return null;
   }
}
