/*
 * Calls WeekView.update with the WeekView in state slot 0 and the JoinPoint in slot 1, then
 * returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewUpdateClosure extends AroundClosure {

    public WeekViewUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekView.update((WeekView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
