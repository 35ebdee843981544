/*
 * Lets around advice proceed into MonthView.layoutDays with the MonthView and two ints from state,
 * returning null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewLayoutDaysClosure extends AroundClosure {
    public MonthViewLayoutDaysClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The JoinPoint is the last slot, at index 3.
        MonthView.layoutDays((MonthView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
