/*
 * Around-advice closure that replays the three-int overload of DensityUtil.b. It returns that
 * result wrapped by org.aspectj.b.a.e.a.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarDatesB3Closure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarDatesB3Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slots 0 to 2 are unboxed as ints and slot 3 is the join point. A different order throws
        // at the casts.
        return org.aspectj.b.a.e.a(DensityUtil.b(org.aspectj.runtime.internal.Conversions.intValue(state[0]), org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), ((org.aspectj.lang.JoinPoint) (state[3]))));
    }

}
