/*
 * Around closure that calls HomeWorkRecordingFragment.onDestroyViewBody with the fragment from
 * state slot 0 and the JoinPoint from slot 1, returning null.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentResumeAdvice extends AroundClosure {

  public FragmentResumeAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.onDestroyViewBody((HomeWorkRecordingFragment) state[0], (JoinPoint) state[1]);
    return null;
  }

}
