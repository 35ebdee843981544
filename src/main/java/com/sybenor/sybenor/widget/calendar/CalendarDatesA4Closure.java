/*
 * Around-advice closure whose run call replays DensityUtil.a with four int arguments and a join
 * point, all taken from the captured state array.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarDatesA4Closure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarDatesA4Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The run parameter is not read here. Slots 0 to 3 are unboxed with Conversions.intValue.
        // The result of DensityUtil.a goes through org.aspectj.b.a.e.a, and run returns what that
        // gives back.
        return org.aspectj.b.a.e.a(DensityUtil.a(org.aspectj.runtime.internal.Conversions.intValue(state[0]), org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), ((org.aspectj.lang.JoinPoint) (state[4]))));
    }

}
