/*
 * Around closure that calls DownloadListener.onResourcesErrorBody with the listener, a String, the
 * StatusMessage and the JoinPoint from state slots 0 to 3 in that order; run's own arguments are
 * ignored and null is returned.
 */
package com.sybenor.sybenor.media.record;

import com.sybelio.statuscode.StatusMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentStatusAdvice extends AroundClosure {

  public FragmentStatusAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.DownloadListener.onResourcesErrorBody((HomeWorkRecordingFragment.DownloadListener) state[0], (String) state[1], (StatusMessage) state[2], (JoinPoint) state[3]);
    return null;
  }

}
