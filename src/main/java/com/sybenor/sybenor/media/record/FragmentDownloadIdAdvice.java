/*
 * Around closure that calls UploadListener.onProgressBody with the listener from slot 0, the boxed
 * int in slot 1 unboxed through Conversions.intValue, a String from slot 2 and the JoinPoint from
 * slot 3.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentDownloadIdAdvice extends AroundClosure {

  public FragmentDownloadIdAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.UploadListener.onProgressBody((HomeWorkRecordingFragment.UploadListener) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
    return null;
  }

}
