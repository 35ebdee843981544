/*
 * Lets around advice proceed into DefaultMonthView.drawSelectedBackground and returns its boolean,
 * boxed by Conversions.booleanObject.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultMonthViewDrawSelectedClosure extends AroundClosure {
    public DefaultMonthViewDrawSelectedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There are seven slots: view, Canvas, Calendar, two boxed ints, a boxed boolean unboxed
        // by Conversions.booleanValue, then the JoinPoint.
        return Conversions.booleanObject(DefaultMonthView.drawSelectedBackground((DefaultMonthView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.booleanValue(state[5]), (JoinPoint) state[6]));
    }
}
