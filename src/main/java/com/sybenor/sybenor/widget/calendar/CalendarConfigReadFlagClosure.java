/*
 * Forwards an around-advice proceed into CalendarConfig.readFlag, using the config in slot 0 and
 * the JoinPoint in slot 1.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarConfigReadFlagClosure extends AroundClosure {
    public CalendarConfigReadFlagClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result passes through e.a before it is returned as an Object.
        return e.a(CalendarConfig.readFlag((CalendarConfig) state[0], (JoinPoint) state[1]));
    }
}
