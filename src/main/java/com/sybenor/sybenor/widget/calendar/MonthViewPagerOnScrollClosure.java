/*
 * Lets around advice proceed into MonthViewPager$1.onScroll, returning null because the call
 * yields nothing.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewPagerOnScrollClosure extends AroundClosure {
    public MonthViewPagerOnScrollClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is int, float, int, so slot 2 is unboxed with Conversions.floatValue
        // rather than intValue.
        MonthViewPager$1.onScroll((MonthViewPager$1) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
