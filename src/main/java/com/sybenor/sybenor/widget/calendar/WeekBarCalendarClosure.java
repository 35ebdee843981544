package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs WeekBar.bindDay from the state captured at construction; run ignores its own args
 * parameter.
 */
public class WeekBarCalendarClosure extends AroundClosure {

    public WeekBarCalendarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekBar.bindDay((WeekBar) state[0], (Calendar) state[1], e.a(state[2]), e.h(state[3]), (c) state[4]);
        return null;
    }
}
