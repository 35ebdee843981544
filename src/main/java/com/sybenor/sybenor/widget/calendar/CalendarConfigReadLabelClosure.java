/*
 * Forwards an around-advice proceed into CalendarConfig.readLabel; state holds the config at slot
 * 0 and the JoinPoint at slot 1, and the result is returned unchanged.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarConfigReadLabelClosure extends AroundClosure {
    public CalendarConfigReadLabelClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CalendarConfig.readLabel((CalendarConfig) state[0], (JoinPoint) state[1]);
    }
}
