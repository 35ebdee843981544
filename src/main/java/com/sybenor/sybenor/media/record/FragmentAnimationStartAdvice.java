/*
 * Around closure that calls HomeWorkRecordingFragment.AnimationListener.onAnimationStartBody with
 * the listener, the Animation and the JoinPoint taken from state slots 0, 1 and 2; run's own
 * arguments are ignored and null is returned.
 */
package com.sybenor.sybenor.media.record;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentAnimationStartAdvice extends AroundClosure {

  public FragmentAnimationStartAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.AnimationListener.onAnimationStartBody((HomeWorkRecordingFragment.AnimationListener) state[0], (Animation) state[1], (JoinPoint) state[2]);
    return null;
  }

}
