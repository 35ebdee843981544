/*
 * Around-advice closure that replays CalendarViewHandler9.a on the captured handler, with no extra
 * arguments, and returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarView9AClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarView9AClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slot 0 is the handler and slot 1 the join point.
        CalendarViewHandler9.a(((CalendarViewHandler9) (state[0])), ((org.aspectj.lang.JoinPoint) (state[1])));
        return null;
    }

}
