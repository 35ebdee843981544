/*
 * Calls WeekBar.bindDay with five state slots in order: the WeekBar, a Calendar, an int unboxed
 * from slot 2, a boolean unboxed from slot 3, and the JoinPoint; returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekBarCalendarClosure extends AroundClosure {

    public WeekBarCalendarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekBar.bindDay((WeekBar) state[0], (Calendar) state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
