/*
 * Lets around advice proceed into CustomWeekView.drawSchemeDot for the week view, Canvas and
 * Calendar in state.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewDrawSchemeClosure extends AroundClosure {
    public WeekViewDrawSchemeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A single boxed int sits in slot 3, followed by the JoinPoint; null is returned.
        CustomWeekView.drawSchemeDot((CustomWeekView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
