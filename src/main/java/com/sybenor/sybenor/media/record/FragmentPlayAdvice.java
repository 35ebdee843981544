/*
 * Around closure that calls HomeWorkRecordingFragment.onPlayProgressBody with the fragment from
 * slot 0, a String from slot 1, two boxed ints from slots 2 and 3 unboxed through
 * Conversions.intValue, and the JoinPoint from slot 4.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentPlayAdvice extends AroundClosure {

  public FragmentPlayAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.onPlayProgressBody((HomeWorkRecordingFragment) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
    return null;
  }

}
