/*
 * Around-advice closure that replays DensityUtil.a with two ints, a Calendar and another int, and
 * returns the result unchanged.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarDatesACalendarClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarDatesACalendarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slots 0, 1 and 3 are unboxed as ints, slot 2 is cast to Calendar, and slot 4 holds the
        // join point.
        return DensityUtil.a(org.aspectj.runtime.internal.Conversions.intValue(state[0]), org.aspectj.runtime.internal.Conversions.intValue(state[1]), ((Calendar) (state[2])), org.aspectj.runtime.internal.Conversions.intValue(state[3]), ((org.aspectj.lang.JoinPoint) (state[4])));
    }

}
