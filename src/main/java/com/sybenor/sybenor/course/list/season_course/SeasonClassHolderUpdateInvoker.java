/*
 * Unpacks a page callback, two ints, a float and a join point from the captured state and forwards
 * them to the static page-scrolled body.
 */
package com.sybenor.sybenor.course.list.season_course;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Closure that runs SeasonClassHolder.SeasonPageCallback.dispatchPageScrolled once the around advice proceeds. */
public class SeasonClassHolderUpdateInvoker extends AroundClosure {
  public SeasonClassHolderUpdateInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Entries 1 to 3 are unboxed as int, float, int in that order to match the body's parameters;
    // a mismatched array fails on a cast.
    SeasonClassHolder.SeasonPageCallback.dispatchPageScrolled((SeasonClassHolder.SeasonPageCallback) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
    return null;
  }
}
