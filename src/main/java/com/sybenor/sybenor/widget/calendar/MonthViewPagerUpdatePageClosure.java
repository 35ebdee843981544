/*
 * Lets around advice proceed into MonthViewPager.updatePage with the pager, two ints and the
 * JoinPoint from state, returning null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewPagerUpdatePageClosure extends AroundClosure {
    public MonthViewPagerUpdatePageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both ints are unboxed by Conversions.intValue, in slot order 1 then 2.
        MonthViewPager.updatePage((MonthViewPager) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
