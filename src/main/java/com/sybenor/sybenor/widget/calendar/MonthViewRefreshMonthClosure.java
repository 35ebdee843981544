/*
 * Runs MonthView.refreshMonth for around advice, for the MonthView in slot 0 with the JoinPoint in
 * slot 1, returning null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewRefreshMonthClosure extends AroundClosure {
    public MonthViewRefreshMonthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MonthView.refreshMonth((MonthView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
