/*
 * Lets around advice proceed into CustomMonthView.onLoopStartAdvice; slot 0 is the view, slots 1
 * and 2 are boxed ints and slot 3 is the JoinPoint.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewLoopStartClosure extends AroundClosure {
    public MonthViewLoopStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are not read here.
        CustomMonthView.onLoopStartAdvice((CustomMonthView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
