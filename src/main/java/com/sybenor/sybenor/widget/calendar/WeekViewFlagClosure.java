/*
 * Calls WeekView.setFlag on the WeekView in state slot 0, unboxing slot 1 to an int and passing
 * the JoinPoint from slot 2; returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewFlagClosure extends AroundClosure {

    public WeekViewFlagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekView.setFlag((WeekView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
