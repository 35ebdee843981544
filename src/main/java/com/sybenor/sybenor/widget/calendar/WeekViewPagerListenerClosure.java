/*
 * Forwards to WeekViewPager$1.onPageScrolled: slot 0 is the receiver, slots 1, 2 and 3 are unboxed
 * to int, float and int in that order, and slot 4 is the JoinPoint.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewPagerListenerClosure extends AroundClosure {

    public WeekViewPagerListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekViewPager$1.onPageScrolled((WeekViewPager$1) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
