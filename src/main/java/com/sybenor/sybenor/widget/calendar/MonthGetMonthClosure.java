/*
 * Lets around advice proceed into Month.readMonth for the Month in slot 0, boxing the int result
 * with Conversions.intObject so that run can return it.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthGetMonthClosure extends AroundClosure {
    public MonthGetMonthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(Month.readMonth((Month) state[0], (JoinPoint) state[1]));
    }
}
