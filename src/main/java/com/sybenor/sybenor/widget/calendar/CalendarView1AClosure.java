/*
 * Around-advice closure that replays CalendarViewHandler1.a with an int, a float and another int
 * on the captured handler. It returns null because the call yields nothing.
 */
package com.sybenor.sybenor.widget.calendar;

public class CalendarView1AClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarView1AClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state order is handler, int, float, int, join point. Slot 2 is unboxed with
        // Conversions.floatValue, not intValue.
        CalendarViewHandler1.a(((CalendarViewHandler1) (state[0])), org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.floatValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), ((org.aspectj.lang.JoinPoint) (state[4])));
        return null;
    }

}
