/*
 * Around-advice closure that replays CalendarViewHandler7.a with an Animator on the captured
 * handler, then returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import android.animation.Animator;

public class CalendarView7AClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalendarView7AClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        // The state layout is handler, Animator, join point.
        CalendarViewHandler7.a(((CalendarViewHandler7) (state[0])), ((Animator) (state[1])), ((org.aspectj.lang.JoinPoint) (state[2])));
        return null;
    }

}
