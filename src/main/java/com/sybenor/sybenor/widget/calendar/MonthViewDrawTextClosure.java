/*
 * Lets around advice proceed into CustomMonthView.drawDayText for the view, Canvas and Calendar in
 * state; null is returned because the call yields nothing.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewDrawTextClosure extends AroundClosure {
    public MonthViewDrawTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Two boxed ints come next, then a boxed boolean, then the JoinPoint in slot 6.
        CustomMonthView.drawDayText((CustomMonthView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.booleanValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
