package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs WeekViewPager$1.updatePage; the state must be receiver, one value, then the last element.
 */
public class WeekViewPagerListenerUpdateClosure extends AroundClosure {

    public WeekViewPagerListenerUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekViewPager$1.updatePage((WeekViewPager$1) state[0], e.a(state[1]), (c) state[2]);
        return null;
    }
}
