/*
 * AspectJ around closure for getDetailLocation. The state array holds the context, detail listener
 * and join point in slots 0 to 2. run casts them back and calls getDetailLocationBody, and returns
 * null because the wrapped method is void.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetDetailLocationClosure extends AroundClosure {
   public GetDetailLocationClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      Context context = (Context)closureState[0];
      CommonUtils.GetDetailLocationListener listener = (CommonUtils.GetDetailLocationListener)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      CommonUtils.getDetailLocationBody(context, listener, joinPoint);
      return null;
   }
}
