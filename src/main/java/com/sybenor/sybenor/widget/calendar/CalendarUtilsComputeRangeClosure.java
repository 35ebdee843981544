/*
 * Runs CalendarUtils.computeRange on behalf of around advice with three ints and a JoinPoint from
 * state, returning its result unchanged.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarUtilsComputeRangeClosure extends AroundClosure {
    public CalendarUtilsComputeRangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The JoinPoint sits in slot 3, after the three boxed ints.
        return CalendarUtils.computeRange(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
