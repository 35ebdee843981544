/*
 * Replays one StatsAspect.recordEvent call from the captured state and ignores the args passed to
 * run. Slots 0 to 2 must be Strings and slot 3 a JoinPoint, or a ClassCastException is thrown. run
 * always returns null.
 */
package com.sybenor.sybenor.utils.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure that hands the captured arguments on to StatsAspect.recordEvent
public class StatsInvoker extends AroundClosure
{
  public StatsInvoker(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    StatsAspect.recordEvent((String)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
