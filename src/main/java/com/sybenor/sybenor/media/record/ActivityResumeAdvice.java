/*
 * Around closure that runs HomeworkRecordingActivity.callOnResume with the activity and JoinPoint
 * that onResume packs into state slots 0 and 1; returns null.
 */
package com.sybenor.sybenor.media.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityResumeAdvice extends AroundClosure {

  public ActivityResumeAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeworkRecordingActivity.callOnResume((HomeworkRecordingActivity) state[0], (JoinPoint) state[1]);
    return null;
  }

}
