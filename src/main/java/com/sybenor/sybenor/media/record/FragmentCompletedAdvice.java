/*
 * Around closure that calls DownloadListener.onResourcesCompletedBody with the listener, a String,
 * the CompletedResource and the JoinPoint from state slots 0 to 3 in that order; run's arguments
 * are ignored and null is returned.
 */
package com.sybenor.sybenor.media.record;

import com.sybelio.download.CompletedResource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentCompletedAdvice extends AroundClosure {

  public FragmentCompletedAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.DownloadListener.onResourcesCompletedBody((HomeWorkRecordingFragment.DownloadListener) state[0], (String) state[1], (CompletedResource) state[2], (JoinPoint) state[3]);
    return null;
  }

}
