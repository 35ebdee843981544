/*
 * Forwards a scroll step to CollapseAnimationCallback.onScroll, with the callback from state slot
 * 0 and the JoinPoint from slot 2; the args given to run are not read, and run returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutScrollClosure extends AroundClosure {

    public CalendarLayoutScrollClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs CollapseAnimationCallback.onScroll, taking its value from index 1 through
     * Conversions.intValue.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CollapseAnimationCallback.onScroll((CollapseAnimationCallback) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
