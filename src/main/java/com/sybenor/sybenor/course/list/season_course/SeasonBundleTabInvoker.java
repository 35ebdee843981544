package com.sybenor.sybenor.course.list.season_course;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven activity-created body once the around advice proceeds. */
public class SeasonBundleTabInvoker extends AroundClosure {
  public SeasonBundleTabInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Expects state as fragment, bundle, join point; any other slot order makes these casts fail
    // at run time.
    SeasonItemFragment.applyOnActivityCreated((SeasonItemFragment)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
