package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs WeekBar.setRange from captured state, so the state order must stay receiver, two values,
 * last.
 */
public class WeekBarRangeClosure extends AroundClosure {

    public WeekBarRangeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekBar.setRange((WeekBar) state[0], e.a(state[1]), e.a(state[2]), (c) state[3]);
        return null;
    }
}
