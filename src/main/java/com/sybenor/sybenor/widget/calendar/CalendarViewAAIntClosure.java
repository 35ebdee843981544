/*
 * Around-advice closure that replays the CalendarView.a overload that takes an OnDayClickListener
 * and a boolean, then returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarViewAAIntClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarViewAAIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slot 2 is unboxed with Conversions.booleanValue. That boolean is what picks this
        // overload over the two-argument one.
        CalendarView.a(((CalendarView) (state[0])), ((CalendarView.OnDayClickListener) (state[1])), org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), ((org.aspectj.lang.JoinPoint) (state[3])));
        return null;
    }

}
