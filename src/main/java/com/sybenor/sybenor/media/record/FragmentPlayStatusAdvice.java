/*
 * Around closure that calls HomeWorkRecordingFragment.onPlayStateBody with the fragment, a String,
 * the AudioPlayStatus and the JoinPoint from state slots 0 to 3; run's arguments are ignored and
 * null is returned.
 */
package com.sybenor.sybenor.media.record;

import com.sybelio.library.audioplayer1.AudioPlayStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentPlayStatusAdvice extends AroundClosure {

  public FragmentPlayStatusAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.onPlayStateBody((HomeWorkRecordingFragment) state[0], (String) state[1], (AudioPlayStatus) state[2], (JoinPoint) state[3]);
    return null;
  }

}
