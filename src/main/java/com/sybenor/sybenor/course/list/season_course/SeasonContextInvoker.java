package com.sybenor.sybenor.course.list.season_course;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven attach body once the around advice proceeds. */
public class SeasonContextInvoker extends AroundClosure {
  public SeasonContextInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Expects state as fragment, context, join point; the caller must build the array in exactly
    // this order.
    SeasonItemFragment.applyOnAttach((SeasonItemFragment)state[0], (Context)state[1], (JoinPoint)state[2]);
    return null;
  }
}
