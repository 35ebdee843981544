/*
 * Around-advice closure that replays DensityUtil.c with a Calendar and an int, returning the
 * result through org.aspectj.b.a.e.a.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarDatesCCalClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarDatesCCalClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state layout is Calendar, int, join point.
        return org.aspectj.b.a.e.a(DensityUtil.c(((Calendar) (state[0])), org.aspectj.runtime.internal.Conversions.intValue(state[1]), ((org.aspectj.lang.JoinPoint) (state[2]))));
    }

}
