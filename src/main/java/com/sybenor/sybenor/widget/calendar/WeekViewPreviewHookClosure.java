/*
 * Runs CustomWeekView.initPaints for around advice, for the week view in slot 0 with the JoinPoint
 * in slot 1, returning null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewPreviewHookClosure extends AroundClosure {
    public WeekViewPreviewHookClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomWeekView.initPaints((CustomWeekView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
