/*
 * Around-advice closure that replays the view-only CalendarView.a call and returns its result
 * through org.aspectj.b.a.e.a.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarViewGetClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarViewGetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // Slot 0 is the view and slot 1 the join point.
        return org.aspectj.b.a.e.a(CalendarView.a(((CalendarView) (state[0])), ((org.aspectj.lang.JoinPoint) (state[1]))));
    }

}
