/*
 * Calls DefaultWeekView.drawSelectedBackground for around advice and hands back its boolean, boxed
 * as an Object.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawSelectedClosure extends AroundClosure {
    public DrawSelectedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 is a boxed int and slot 4 a boxed boolean; the JoinPoint is in slot 5.
        return Conversions.booleanObject(DefaultWeekView.drawSelectedBackground((DefaultWeekView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint) state[5]));
    }
}
