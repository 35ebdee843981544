/*
 * Around-advice closure that replays the two-int overload of DensityUtil.b. The result goes
 * through org.aspectj.b.a.e.a before it is returned.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarDatesB2Closure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarDatesB2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state order is int, int, join point.
        return org.aspectj.b.a.e.a(DensityUtil.b(org.aspectj.runtime.internal.Conversions.intValue(state[0]), org.aspectj.runtime.internal.Conversions.intValue(state[1]), ((org.aspectj.lang.JoinPoint) (state[2]))));
    }

}
