/*
 * Around closure that runs HomeworkRecordingActivity.callOnPause with the activity and JoinPoint
 * that onPause packs into state slots 0 and 1; returns null.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityPauseAdvice extends AroundClosure {

  public ActivityPauseAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeworkRecordingActivity.callOnPause((HomeworkRecordingActivity) state[0], (JoinPoint) state[1]);
    return null;
  }

}
