/*
 * Calls WeekView.drawContent on the WeekView in state slot 0 with the Canvas in slot 1 and the
 * JoinPoint in slot 2; returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewDrawClosure extends AroundClosure {

    public WeekViewDrawClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekView.drawContent((WeekView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
