/*
 * Calls Calendar.getMonth on the Calendar in state slot 0 with the JoinPoint in slot 1, and
 * returns that result passed through e.a.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarMonthClosure extends AroundClosure {

    public CalendarMonthClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return e.a(Calendar.getMonth((Calendar) state[0], (JoinPoint) state[1]));
    }
}
