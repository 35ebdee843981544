/*
 * Unpacks a captured holder, SeasonClassResponse and join point from its state array and forwards
 * them to the static bind body.
 */
package com.sybenor.sybenor.course.list.season_course;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs SeasonClassHolder.dispatchBindViewHolder once the around advice proceeds. */
public class SeasonClassHolderBindInvoker extends AroundClosure {
  public SeasonClassHolderBindInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The args parameter is ignored; values come from the array given to the constructor, so that
    // array's order must hold or a cast fails.
    Object[] state = this.state;
    SeasonClassHolder.dispatchBindViewHolder((SeasonClassHolder) state[0], (SeasonClassResponse) state[1], (JoinPoint) state[2]);
    return null;
  }
}
