/*
 * Around closure that calls HomeWorkRecordingFragment.onStopBody with the fragment from state slot
 * 0 and the JoinPoint from slot 1, returning null.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentDestroyAdvice extends AroundClosure {

  public FragmentDestroyAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.onStopBody((HomeWorkRecordingFragment) state[0], (JoinPoint) state[1]);
    return null;
  }

}
