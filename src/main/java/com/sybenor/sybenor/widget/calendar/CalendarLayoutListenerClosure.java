/*
 * Forwards a change to ExpandAnimationCallback.onChanged; the int in state slot 1 is unboxed with
 * Conversions.intValue and passed between the callback at slot 0 and the JoinPoint at slot 2.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutListenerClosure extends AroundClosure {

    public CalendarLayoutListenerClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs ExpandAnimationCallback.onChanged from the captured state, ignoring the argument passed
     * to run.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExpandAnimationCallback.onChanged((ExpandAnimationCallback) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
