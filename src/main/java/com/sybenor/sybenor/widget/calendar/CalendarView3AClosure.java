/*
 * Around-advice closure that replays CalendarViewHandler3.a with two int arguments on the captured
 * handler and returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarView3AClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarView3AClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slots 1 and 2 are unboxed as ints in order, so swapping them in the packed array swaps
        // the arguments silently.
        CalendarViewHandler3.a(((CalendarViewHandler3) (state[0])), org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), ((org.aspectj.lang.JoinPoint) (state[3])));
        return null;
    }

}
