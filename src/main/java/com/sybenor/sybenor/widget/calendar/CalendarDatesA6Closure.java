/*
 * Around-advice closure whose run call replays the six-int overload of DensityUtil.a. It returns
 * that result after passing it through org.aspectj.b.a.e.a.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarDatesA6Closure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarDatesA6Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slots 0 to 5 must hold numbers that Conversions.intValue can unbox, and slot 6 must hold
        // the join point. A slot in the wrong order fails at its cast.
        return org.aspectj.b.a.e.a(DensityUtil.a(org.aspectj.runtime.internal.Conversions.intValue(state[0]), org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), org.aspectj.runtime.internal.Conversions.intValue(state[5]), ((org.aspectj.lang.JoinPoint) (state[6]))));
    }

}
