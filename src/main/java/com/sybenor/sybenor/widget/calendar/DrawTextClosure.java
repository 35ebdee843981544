/*
 * Calls DefaultWeekView.drawDateText for around advice; state holds the view, Canvas, Calendar, an
 * int, a boolean and the JoinPoint, in that order.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawTextClosure extends AroundClosure {
    public DrawTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read by fixed index, so state must be packed in exactly this order or a cast
        // fails.
        DefaultWeekView.drawDateText((DefaultWeekView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
