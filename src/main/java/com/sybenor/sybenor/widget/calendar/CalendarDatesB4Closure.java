/*
 * Around-advice closure that replays the four-int overload of DensityUtil.b. The result passes
 * through org.aspectj.b.a.e.a on its way out.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarDatesB4Closure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarDatesB4Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slots 0 to 3 are unboxed with Conversions.intValue and slot 4 is cast to JoinPoint. The
        // caller must pack the array in this order.
        return org.aspectj.b.a.e.a(DensityUtil.b(org.aspectj.runtime.internal.Conversions.intValue(state[0]), org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), ((org.aspectj.lang.JoinPoint) (state[4]))));
    }

}
