/*
 * Calls DefaultWeekView.drawSchemeDot for around advice with the week view, Canvas, Calendar, one
 * int and the JoinPoint from state.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawSchemeClosure extends AroundClosure {
    public DrawSchemeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There is a single int slot here, where the month-view closures carry two.
        DefaultWeekView.drawSchemeDot((DefaultWeekView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
