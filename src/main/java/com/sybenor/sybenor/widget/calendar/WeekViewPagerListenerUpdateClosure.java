/*
 * Forwards to WeekViewPager$1.updatePage with the receiver from state slot 0, an int unboxed from
 * slot 1 and the JoinPoint from slot 2; returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewPagerListenerUpdateClosure extends AroundClosure {

    public WeekViewPagerListenerUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekViewPager$1.updatePage((WeekViewPager$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
