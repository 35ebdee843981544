/*
 * Around closure that calls HomeWorkRecordingFragment.onViewCreatedBody with the fragment, the
 * View, the Bundle and the JoinPoint from state slots 0 to 3, ignoring run's arguments and
 * returning null.
 */
package com.sybenor.sybenor.media.record;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentViewCreatedAdvice extends AroundClosure {

  public FragmentViewCreatedAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.onViewCreatedBody((HomeWorkRecordingFragment) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
    return null;
  }

}
