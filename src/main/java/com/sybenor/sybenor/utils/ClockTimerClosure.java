/*
 * Lets the Hugo aspect run ClockTimerTask.advanceClock, reading the task from state slot 0 and the
 * join point from slot 1, as packed by ClockTimerTask.run.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClockTimerClosure extends AroundClosure {

    public ClockTimerClosure(final Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(final Object[] data) {
        final Object[] state = this.state;
        ClockTimerHelper.ClockTimerTask.advanceClock((ClockTimerHelper.ClockTimerTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
