/*
 * Returns Calendar.getDay for the Calendar in state slot 0, with the JoinPoint from slot 1, and
 * applies no conversion to the result.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarDayClosure extends AroundClosure {

    public CalendarDayClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Calendar.getDay((Calendar) state[0], (JoinPoint) state[1]);
    }
}
