/*
 * Around-advice closure that replays CalendarView.a with an OnDayClickListener on the captured
 * view and returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarViewAAClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarViewAAClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state layout is view, listener, join point.
        CalendarView.a(((CalendarView) (state[0])), ((CalendarView.OnDayClickListener) (state[1])), ((org.aspectj.lang.JoinPoint) (state[2])));
        return null;
    }

}
