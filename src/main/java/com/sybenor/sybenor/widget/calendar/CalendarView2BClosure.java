/*
 * Around-advice closure that replays CalendarViewHandler2.b with a Calendar and a boolean, then
 * returns null.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarView2BClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarView2BClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state layout is handler, Calendar, boolean, join point, the same layout as the a
        // variant.
        CalendarViewHandler2.b(((CalendarViewHandler2) (state[0])), ((Calendar) (state[1])), org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), ((org.aspectj.lang.JoinPoint) (state[3])));
        return null;
    }

}
