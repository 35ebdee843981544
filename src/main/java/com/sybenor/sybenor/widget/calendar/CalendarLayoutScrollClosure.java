package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutScrollClosure extends AroundClosure {

    public CalendarLayoutScrollClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs CalendarLayout$4.onScroll, taking its value from index 1 through e.a.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalendarLayout$4.onScroll((CalendarLayout$4) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
