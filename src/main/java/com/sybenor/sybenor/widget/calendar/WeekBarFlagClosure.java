package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs WeekBar.setFlag using the captured state; index 0 is the receiver, the last is passed
 * through.
 */
public class WeekBarFlagClosure extends AroundClosure {

    public WeekBarFlagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekBar.setFlag((WeekBar) state[0], e.a(state[1]), (c) state[2]);
        return null;
    }
}
