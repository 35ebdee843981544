/*
 * Calls Calendar.setText on the Calendar in state slot 0 with the String in slot 1 and the
 * JoinPoint in slot 2, then returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarStringClosure extends AroundClosure {

    public CalendarStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Calendar.setText((Calendar) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
