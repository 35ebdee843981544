/*
 * Around closure whose run calls MyUserActionStandard.FinishTask.finishActivity with the task
 * object from state slot 0 and the JoinPoint from slot 1, ignoring its own arguments and returning
 * null.
 */
package com.sybenor.sybenor.media;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonPlayerTaskAdvice extends AroundClosure {

  public CommonPlayerTaskAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonPlayerActivity.MyUserActionStandard.FinishTask.finishActivity((CommonPlayerActivity.MyUserActionStandard.FinishTask) state[0], (JoinPoint) state[1]);
    return null;
  }

}
