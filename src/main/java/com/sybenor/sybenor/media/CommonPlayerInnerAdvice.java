/*
 * Around closure that calls MyUserActionStandard.handleUserAction from its captured state: slot 0
 * is the handler, slots 1 and 3 are boxed ints unboxed through Conversions.intValue, slot 2 a
 * String, slot 4 an Object array and slot 5 the JoinPoint; returns null.
 */
package com.sybenor.sybenor.media;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonPlayerInnerAdvice extends AroundClosure {

  public CommonPlayerInnerAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonPlayerActivity.MyUserActionStandard.handleUserAction((CommonPlayerActivity.MyUserActionStandard) state[0], Conversions.intValue(state[1]), (String) state[2], Conversions.intValue(state[3]), (Object[]) state[4], (JoinPoint) state[5]);
    return null;
  }

}
