/*
 * Around-advice closure that replays DensityUtil.a with an int and a CalendarConfig, returning
 * that result directly.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarDatesABgClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarDatesABgClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state layout is int, CalendarConfig, join point.
        return DensityUtil.a(org.aspectj.runtime.internal.Conversions.intValue(state[0]), ((CalendarConfig) (state[1])), ((org.aspectj.lang.JoinPoint) (state[2])));
    }

}
