/*
 * Forwards a finish event to ExpandAnimationCallback.onFinish; run reads only two state slots, the
 * callback at 0 and the JoinPoint at 1, and returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutFinishClosure extends AroundClosure {

    public CalendarLayoutFinishClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs ExpandAnimationCallback.onFinish with just the receiver and the final captured element.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExpandAnimationCallback.onFinish((ExpandAnimationCallback) state[0], (JoinPoint) state[1]);
        return null;
    }
}
