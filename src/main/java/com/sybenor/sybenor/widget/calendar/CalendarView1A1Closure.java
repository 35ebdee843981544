/*
 * Around-advice closure that replays the single-int CalendarViewHandler1.a call on the captured
 * handler. It returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarView1A1Closure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarView1A1Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slot 0 is the target handler, slot 1 the int argument and slot 2 the join point.
        CalendarViewHandler1.a(((CalendarViewHandler1) (state[0])), org.aspectj.runtime.internal.Conversions.intValue(state[1]), ((org.aspectj.lang.JoinPoint) (state[2])));
        return null;
    }

}
