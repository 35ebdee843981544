/*
 * Around-advice closure that replays CalendarViewHandler1.b with one int on the captured handler,
 * then returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarView1BClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarView1BClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state layout is handler, int, join point.
        CalendarViewHandler1.b(((CalendarViewHandler1) (state[0])), org.aspectj.runtime.internal.Conversions.intValue(state[1]), ((org.aspectj.lang.JoinPoint) (state[2])));
        return null;
    }

}
