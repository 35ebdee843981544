/*
 * Around-advice closure that replays CalendarView.b on the captured view and returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarViewBClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarViewBClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slot 0 is the view and slot 1 the join point.
        CalendarView.b(((CalendarView) (state[0])), ((org.aspectj.lang.JoinPoint) (state[1])));
        return null;
    }

}
