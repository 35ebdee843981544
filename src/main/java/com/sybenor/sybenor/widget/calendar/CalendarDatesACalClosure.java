/*
 * Around-advice closure that replays DensityUtil.a with a Calendar and an int. Its result is
 * passed through org.aspectj.b.a.e.a.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarDatesACalClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarDatesACalClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state layout is Calendar, int, join point, matching the overload being called.
        return org.aspectj.b.a.e.a(DensityUtil.a(((Calendar) (state[0])), org.aspectj.runtime.internal.Conversions.intValue(state[1]), ((org.aspectj.lang.JoinPoint) (state[2]))));
    }

}
