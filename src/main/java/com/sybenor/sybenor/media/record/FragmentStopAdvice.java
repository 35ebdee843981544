/*
 * Around closure that calls HomeWorkRecordingFragment.onBufferProgressBody with the fragment from
 * slot 0, a String from slot 1, the boxed int in slot 2 unboxed through Conversions.intValue, and
 * the JoinPoint from slot 3.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentStopAdvice extends AroundClosure {

  public FragmentStopAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.onBufferProgressBody((HomeWorkRecordingFragment) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }

}
