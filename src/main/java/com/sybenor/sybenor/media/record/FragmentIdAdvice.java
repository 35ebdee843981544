/*
 * Around closure that calls DownloadListener.onProgressBody with the listener from slot 0, the
 * boxed int in slot 1 unboxed through Conversions.intValue, a String from slot 2 and the JoinPoint
 * from slot 3.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentIdAdvice extends AroundClosure {

  public FragmentIdAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.DownloadListener.onProgressBody((HomeWorkRecordingFragment.DownloadListener) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
    return null;
  }

}
