package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Hugo 生成的
 */
public class CalendarLayoutValueClosure extends AroundClosure {
    public CalendarLayoutValueClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] goes through Conversions.floatValue before it reaches expandHeight; state[0] and
        // state[2] are cast directly, and run returns null.
        CalendarLayout.expandHeight((CalendarLayout) state[0], org.aspectj.runtime.internal.Conversions.floatValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
