package com.sybenor.sybenor.course.list.season_course;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven destroy body once the around advice proceeds. */
public class SeasonFragmentInvoker extends AroundClosure {
  public SeasonFragmentInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only two slots are read, fragment then join point, because the destroy body takes no other
    // argument.
    SeasonItemFragment.applyOnDestroy((SeasonItemFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
