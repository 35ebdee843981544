/*
 * Runs MonthView.drawMonth for around advice, drawing onto the Canvas in slot 1 for the MonthView
 * in slot 0; the JoinPoint is in slot 2 and null is returned.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewDrawMonthClosure extends AroundClosure {
    public MonthViewDrawMonthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MonthView.drawMonth((MonthView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
