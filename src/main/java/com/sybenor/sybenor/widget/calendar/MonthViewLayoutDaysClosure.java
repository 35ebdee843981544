package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewLayoutDaysClosure extends AroundClosure {
    public MonthViewLayoutDaysClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 pass through e.a, and the JoinPoint sits last at index 3.
        MonthView.layoutDays((MonthView) state[0], e.a(state[1]), e.a(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
