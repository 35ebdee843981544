/*
 * Calls Calendar.setHeight on the Calendar in state slot 0, unboxing slot 1 to a boolean with
 * Conversions.booleanValue and passing the JoinPoint from slot 2; returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarSetHeightClosure extends AroundClosure {

    public CalendarSetHeightClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Calendar.setHeight((Calendar) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
