/*
 * Packs a CalendarLayout and its JoinPoint into an AspectJ around-closure; run casts them by
 * position, passes them to CalendarLayout.bindViews and returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Hugo 生成的
 */
public class CalendarLayoutClosure extends AroundClosure {
    public CalendarLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalendarLayout.bindViews((CalendarLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
