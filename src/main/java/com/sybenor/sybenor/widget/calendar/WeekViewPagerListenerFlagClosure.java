package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs WeekViewPager$1.onPageSelected from the captured state, ignoring the arguments passed to
 * run.
 */
public class WeekViewPagerListenerFlagClosure extends AroundClosure {

    public WeekViewPagerListenerFlagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekViewPager$1.onPageSelected((WeekViewPager$1) state[0], e.a(state[1]), (c) state[2]);
        return null;
    }
}
