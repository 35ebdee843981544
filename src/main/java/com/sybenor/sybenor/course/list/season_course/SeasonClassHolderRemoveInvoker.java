/*
 * Unpacks a page callback, a boxed int and a join point from the captured state and forwards them
 * to the static scroll-state body.
 */
package com.sybenor.sybenor.course.list.season_course;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Closure that runs SeasonClassHolder.SeasonPageCallback.dispatchPageScrollStateChanged once the around advice proceeds. */
public class SeasonClassHolderRemoveInvoker extends AroundClosure {
  public SeasonClassHolderRemoveInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue unboxes state[1] back to the int the body takes; run ignores its own
    // args and reads only the array captured at construction.
    SeasonClassHolder.SeasonPageCallback.dispatchPageScrollStateChanged((SeasonClassHolder.SeasonPageCallback) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
