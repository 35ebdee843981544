package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs WeekView.setFlag from the captured state; the run parameter is never read here.
 */
public class WeekViewFlagClosure extends AroundClosure {

    public WeekViewFlagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekView.setFlag((WeekView) state[0], e.a(state[1]), (c) state[2]);
        return null;
    }
}
