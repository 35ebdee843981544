/*
 * Around closure whose run ignores its arguments and calls
 * CommonPlayerActivity.handleConfigurationChanged with the activity, the new Configuration and the
 * JoinPoint read from state slots 0, 1 and 2, returning null.
 */
package com.sybenor.sybenor.media;

import android.content.res.Configuration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonPlayerConfigAdvice extends AroundClosure {

  public CommonPlayerConfigAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonPlayerActivity.handleConfigurationChanged((CommonPlayerActivity) state[0], (Configuration) state[1], (JoinPoint) state[2]);
    return null;
  }

}
