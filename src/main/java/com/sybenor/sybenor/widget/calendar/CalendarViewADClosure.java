/*
 * Around-advice closure that replays CalendarView.a with an OnMonthChangeListener on the captured
 * view and returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarViewADClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarViewADClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state layout is view, listener, join point.
        CalendarView.a(((CalendarView) (state[0])), ((CalendarView.OnMonthChangeListener) (state[1])), ((org.aspectj.lang.JoinPoint) (state[2])));
        return null;
    }

}
