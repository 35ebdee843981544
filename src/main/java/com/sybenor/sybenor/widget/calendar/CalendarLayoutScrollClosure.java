package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutScrollClosure extends AroundClosure {

    public CalendarLayoutScrollClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs CalendarLayout$4.onScroll, taking its value from index 1 through e.a.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalendarLayout$4.onScroll((CalendarLayout$4) state[0], e.a(state[1]), (c) state[2]);
        return null;
    }
}
