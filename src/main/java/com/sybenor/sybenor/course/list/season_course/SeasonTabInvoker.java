package com.sybenor.sybenor.course.list.season_course;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven season tab body once the around advice proceeds. */
public class SeasonTabInvoker extends AroundClosure {
  public SeasonTabInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state array must hold the fragment, the tab and the join point in that order, or these
    // casts fail.
    SeasonItemFragment.applySeasonTab((SeasonItemFragment)state[0], (SeasonClassResponse.SeasonTab)state[1], (JoinPoint)state[2]);
    return null;
  }
}
