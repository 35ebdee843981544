/*
 * Lets around advice proceed into MonthViewPager$1.onPageSelected with the MonthViewPager$1
 * instance, an int unboxed from slot 1 and the JoinPoint from slot 2, returning null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewPagerOnPageSelectedClosure extends AroundClosure {
    public MonthViewPagerOnPageSelectedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MonthViewPager$1.onPageSelected((MonthViewPager$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
