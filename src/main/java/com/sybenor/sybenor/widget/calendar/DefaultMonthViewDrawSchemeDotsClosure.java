/*
 * Lets around advice proceed into DefaultMonthView.drawSchemeDots, drawing on the captured Canvas
 * for the captured Calendar; null is returned because the call yields nothing.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMonthViewDrawSchemeDotsClosure extends AroundClosure {
    public DefaultMonthViewDrawSchemeDotsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There are six slots: view, Canvas, Calendar, two boxed ints, then the JoinPoint.
        DefaultMonthView.drawSchemeDots((DefaultMonthView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
