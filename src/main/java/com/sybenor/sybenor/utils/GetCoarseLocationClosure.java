/*
 * AspectJ around closure for getCoarseLocationByMap. The wrapper stores the context, listener and
 * join point in slots 0 to 2. run unpacks them and calls getCoarseLocationByMapBody, and returns
 * null because the wrapped method is void.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCoarseLocationClosure extends AroundClosure {
   public GetCoarseLocationClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      Context context = (Context)closureState[0];
      CommonUtils.GetLocationListener listener = (CommonUtils.GetLocationListener)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      CommonUtils.getCoarseLocationByMapBody(context, listener, joinPoint);
      return null;
   }
}
