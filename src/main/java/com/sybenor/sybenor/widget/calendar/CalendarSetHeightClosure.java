package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarSetHeightClosure extends AroundClosure {

    public CalendarSetHeightClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs Calendar.setHeight; unlike the other setters, index 1 goes through e.h.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Calendar.setHeight((Calendar) state[0], e.h(state[1]), (c) state[2]);
        return null;
    }
}
