/*
 * Around closure that calls HomeWorkRecordingFragment.onClickBody with the fragment, the clicked
 * View and the JoinPoint from state slots 0 to 2, returning null.
 */
package com.sybenor.sybenor.media.record;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentClickAdvice extends AroundClosure {

  public FragmentClickAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeWorkRecordingFragment.onClickBody((HomeWorkRecordingFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }

}
