/*
 * Around closure whose run calls CommonPlayerActivity.handleOnPause with the activity in state
 * slot 0 and the JoinPoint in slot 1; run's arguments are unused and null is returned.
 */
package com.sybenor.sybenor.media;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonPlayerResumeAdvice extends AroundClosure {

  public CommonPlayerResumeAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonPlayerActivity.handleOnPause((CommonPlayerActivity) state[0], (JoinPoint) state[1]);
    return null;
  }

}
