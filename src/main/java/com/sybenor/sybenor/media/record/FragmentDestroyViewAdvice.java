/*
 * Around closure that calls HomeWorkRecordingFragment.onDestroyBody with the fragment from state
 * slot 0 and the JoinPoint from slot 1, ignoring run's arguments and returning null.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentDestroyViewAdvice extends AroundClosure {

  public FragmentDestroyViewAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.onDestroyBody((HomeWorkRecordingFragment) state[0], (JoinPoint) state[1]);
    return null;
  }

}
