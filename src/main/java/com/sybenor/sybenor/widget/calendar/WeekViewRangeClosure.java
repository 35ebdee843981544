/*
 * Calls WeekView.setRange on the WeekView in state slot 0, with two ints unboxed from slots 1 and
 * 2 in that order and the JoinPoint from slot 3.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewRangeClosure extends AroundClosure {

    public WeekViewRangeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekView.setRange((WeekView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
