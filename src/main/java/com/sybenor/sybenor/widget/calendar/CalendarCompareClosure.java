/*
 * Compares two captured Calendars: slots 0 and 1 go to Calendar.compareTo with the JoinPoint from
 * slot 2, and the result is returned through e.a.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarCompareClosure extends AroundClosure {

    public CalendarCompareClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return e.a(Calendar.compareTo((Calendar) state[0], (Calendar) state[1], (JoinPoint) state[2]));
    }
}
