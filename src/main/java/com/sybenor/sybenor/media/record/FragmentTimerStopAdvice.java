/*
 * Around closure that calls HomeWorkRecordingFragment.CancelListener.onCancelBody with the
 * listener from state slot 0 and the JoinPoint from slot 1, returning null.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentTimerStopAdvice extends AroundClosure {

  public FragmentTimerStopAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.CancelListener.onCancelBody((HomeWorkRecordingFragment.CancelListener) state[0], (JoinPoint) state[1]);
    return null;
  }

}
