/*
 * Lets around advice proceed into CustomWeekView.drawDayText for the week view, Canvas and
 * Calendar in state, returning null.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewDrawTextClosure extends AroundClosure {
    public WeekViewDrawTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 is a boxed int and slot 4 a boxed boolean, before the JoinPoint in slot 5.
        CustomWeekView.drawDayText((CustomWeekView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
