/*
 * Around closure that runs HomeworkRecordingActivity.callOnCreate with the activity, Bundle and
 * JoinPoint that onCreate packs into state slots 0 to 2, in that order; returns null.
 */
package com.sybenor.sybenor.media.record;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCreateAdvice extends AroundClosure {

  public ActivityCreateAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeworkRecordingActivity.callOnCreate((HomeworkRecordingActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }

}
