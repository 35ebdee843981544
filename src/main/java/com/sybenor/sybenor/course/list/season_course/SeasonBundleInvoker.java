package com.sybenor.sybenor.course.list.season_course;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven create body once the around advice proceeds. */
public class SeasonBundleInvoker extends AroundClosure {
  public SeasonBundleInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Expects state as fragment, bundle, join point; building the array in another order throws
    // ClassCastException here.
    SeasonItemFragment.applyOnCreate((SeasonItemFragment)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
