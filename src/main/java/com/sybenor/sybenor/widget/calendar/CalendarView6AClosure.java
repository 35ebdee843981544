/*
 * Around-advice closure that replays CalendarViewHandler6.a with an Animator on the captured
 * handler, then returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import android.animation.Animator;

public class CalendarView6AClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarView6AClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state layout is handler, Animator, join point.
        CalendarViewHandler6.a(((CalendarViewHandler6) (state[0])), ((Animator) (state[1])), ((org.aspectj.lang.JoinPoint) (state[2])));
        return null;
    }

}
