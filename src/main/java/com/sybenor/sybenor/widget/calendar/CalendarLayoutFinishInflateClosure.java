/*
 * Forwards an around-advice proceed into CustomCalendarLayout.bindViews with the layout and
 * JoinPoint from state, returning null because the call yields nothing.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutFinishInflateClosure extends AroundClosure {
    public CalendarLayoutFinishInflateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomCalendarLayout.bindViews((CustomCalendarLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
