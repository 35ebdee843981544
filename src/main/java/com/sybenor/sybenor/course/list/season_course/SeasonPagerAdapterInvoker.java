package com.sybenor.sybenor.course.list.season_course;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Closure that runs the woven pager adapter body and boxes its primitive result. */
public class SeasonPagerAdapterInvoker extends AroundClosure {
  public SeasonPagerAdapterInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // State holds adapter, item value and join point; run must return Object, so the body's result
    // comes back boxed.
    return Conversions.booleanObject(SeasonPagerAdapter.checkContainsItem((SeasonPagerAdapter)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
  }
}
