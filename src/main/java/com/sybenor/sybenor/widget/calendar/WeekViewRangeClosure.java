package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs WeekView.setRange; state indexes 1 and 2 hold the two range values in order.
 */
public class WeekViewRangeClosure extends AroundClosure {

    public WeekViewRangeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekView.setRange((WeekView) state[0], e.a(state[1]), e.a(state[2]), (c) state[3]);
        return null;
    }
}
