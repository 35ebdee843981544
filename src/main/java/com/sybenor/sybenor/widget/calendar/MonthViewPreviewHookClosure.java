/*
 * Runs CustomMonthView.initPaints for around advice, for the view in slot 0 with the JoinPoint in
 * slot 1, returning null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewPreviewHookClosure extends AroundClosure {
    public MonthViewPreviewHookClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomMonthView.initPaints((CustomMonthView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
