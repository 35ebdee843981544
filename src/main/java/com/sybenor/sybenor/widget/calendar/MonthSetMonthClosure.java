/*
 * Lets around advice proceed into Month.writeMonth; slot 0 is the Month, slot 1 a boxed int
 * argument and slot 2 the JoinPoint, and null is returned.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthSetMonthClosure extends AroundClosure {
    public MonthSetMonthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Month.writeMonth((Month) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
