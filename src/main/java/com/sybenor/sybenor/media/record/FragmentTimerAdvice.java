/*
 * Around closure that calls HomeWorkRecordingFragment.ConfirmListener.onConfirmBody with the
 * listener from state slot 0 and the JoinPoint from slot 1, returning null.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentTimerAdvice extends AroundClosure {

  public FragmentTimerAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.ConfirmListener.onConfirmBody((HomeWorkRecordingFragment.ConfirmListener) state[0], (JoinPoint) state[1]);
    return null;
  }

}
