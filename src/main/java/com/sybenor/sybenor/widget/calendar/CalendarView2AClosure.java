/*
 * Around-advice closure that replays CalendarViewHandler2.a with a Calendar and a boolean, then
 * returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarView2AClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarView2AClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slot 2 is unboxed with Conversions.booleanValue, and slot 0 is the handler the call acts
        // on.
        CalendarViewHandler2.a(((CalendarViewHandler2) (state[0])), ((Calendar) (state[1])), org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), ((org.aspectj.lang.JoinPoint) (state[3])));
        return null;
    }

}
