/*
 * Around closure that calls HomeWorkRecordingFragment.AudioFinishListener.onAnimationEndBody with
 * the listener, the Animation and the JoinPoint from state slots 0, 1 and 2; run's own arguments
 * are ignored and null is returned.
 */
package com.sybenor.sybenor.media.record;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentListenerEndAdvice extends AroundClosure {

  public FragmentListenerEndAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.AudioFinishListener.onAnimationEndBody((HomeWorkRecordingFragment.AudioFinishListener) state[0], (Animation) state[1], (JoinPoint) state[2]);
    return null;
  }

}
