/*
 * Around closure that runs HomeworkRecordingActivity.callOnKeyDown with the state packed by
 * onKeyDown: activity, boxed key code, KeyEvent, JoinPoint. The boolean result is boxed through
 * Conversions.booleanObject so onKeyDown can unbox it after the aspect returns.
 */
package com.sybenor.sybenor.media.record;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityKeyDownAdvice extends AroundClosure {

  public ActivityKeyDownAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(HomeworkRecordingActivity.callOnKeyDown((HomeworkRecordingActivity) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
  }

}
