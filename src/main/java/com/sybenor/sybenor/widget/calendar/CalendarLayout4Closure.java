package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Hugo 生成的
 */
public class CalendarLayout4Closure extends AroundClosure {
    public CalendarLayout4Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the CalendarLayout$4 instance and state[1] its JoinPoint; run casts by
        // position and always returns null.
        CalendarLayout$4.tracedRun((CalendarLayout$4) state[0], (JoinPoint) state[1]);
        return null;
    }
}
