package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarSetIntClosure extends AroundClosure {

    public CalendarSetIntClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs Calendar.setValue, taking its value from index 1 through e.a.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Calendar.setValue((Calendar) state[0], e.a(state[1]), (c) state[2]);
        return null;
    }
}
