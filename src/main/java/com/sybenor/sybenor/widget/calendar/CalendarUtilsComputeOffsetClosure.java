package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarUtilsComputeOffsetClosure extends AroundClosure {
    public CalendarUtilsComputeOffsetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Static call with two values via e.a at slots 0 and 1 and the JoinPoint at 2.
        return CalendarUtils.computeOffset(e.a(state[0]), e.a(state[1]), (JoinPoint) state[2]);
    }
}
