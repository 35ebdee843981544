/*
 * Lets around advice proceed into CalendarUtils.computeCount with two ints and a JoinPoint taken
 * from state.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CalendarUtilsComputeCountClosure extends AroundClosure {
    public CalendarUtilsComputeCountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 and 1 are boxed ints unboxed by Conversions.intValue; the result passes through
        // e.a before it is returned.
        return e.a(CalendarUtils.computeCount(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
