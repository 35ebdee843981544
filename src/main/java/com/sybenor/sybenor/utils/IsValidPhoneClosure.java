/*
 * AspectJ around closure for ValidateUtils.isValidPhone. Slot 0 holds the phone string and slot 1
 * the join point. run calls isValidPhoneBody and boxes the boolean, which the wrapper unboxes.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsValidPhoneClosure extends AroundClosure {
   public IsValidPhoneClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      String phone = (String)closureState[0];
      JoinPoint joinPoint = (JoinPoint)closureState[1];
      return Conversions.booleanObject(ValidateUtils.isValidPhoneBody(phone, joinPoint));
   }
}
