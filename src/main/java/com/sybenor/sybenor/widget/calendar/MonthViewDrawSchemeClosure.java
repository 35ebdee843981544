/*
 * Lets around advice proceed into CustomMonthView.drawSchemeDots; slot 0 must hold a
 * CustomMonthView, or the cast throws ClassCastException.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewDrawSchemeClosure extends AroundClosure {
    public MonthViewDrawSchemeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 3 and 4 are boxed ints unboxed by Conversions.intValue; null is returned because
        // nothing is produced.
        CustomMonthView.drawSchemeDots((CustomMonthView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
