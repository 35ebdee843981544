/*
 * Lets around advice proceed into CustomMonthView.drawSelectedMark and returns its boolean, boxed
 * by Conversions.booleanObject.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewDrawSelectedClosure extends AroundClosure {
    public MonthViewDrawSelectedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored, and any mismatch between the slot order and the cast
        // types below throws ClassCastException.
        Object[] state = this.state;
        // Seven slots: view, Canvas, Calendar, two ints, one boolean, and the JoinPoint
        // last.
        return Conversions.booleanObject(CustomMonthView.drawSelectedMark((CustomMonthView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.booleanValue(state[5]), (JoinPoint) state[6]));
    }
}
