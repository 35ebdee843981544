/*
 * Around-advice closure that replays CalendarView.c on the captured view and returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarViewCClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarViewCClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slot 0 is the view and slot 1 the join point.
        CalendarView.c(((CalendarView) (state[0])), ((org.aspectj.lang.JoinPoint) (state[1])));
        return null;
    }

}
