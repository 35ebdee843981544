/*
 * Lets around advice proceed into MonthViewPager$1.onPageChanged; slot 0 holds the
 * MonthViewPager$1 instance, slot 1 a boxed int and slot 2 the JoinPoint, and null is returned.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewPagerOnPageChangedClosure extends AroundClosure {
    public MonthViewPagerOnPageChangedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MonthViewPager$1.onPageChanged((MonthViewPager$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
