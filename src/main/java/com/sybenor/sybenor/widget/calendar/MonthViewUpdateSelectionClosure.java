/*
 * Lets around advice proceed into MonthView.updateSelection with the MonthView, two ints and the
 * JoinPoint from state.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewUpdateSelectionClosure extends AroundClosure {
    public MonthViewUpdateSelectionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Null is returned because the call yields nothing; the args passed to run are not read.
        MonthView.updateSelection((MonthView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
