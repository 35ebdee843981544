package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.b.a.e;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewDrawSelectedClosure extends AroundClosure {
    public MonthViewDrawSelectedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Seven slots: view, Canvas, Calendar, two values via e.a, one via e.h, and the JoinPoint
        // last.
        return e.a(CustomMonthView.drawSelectedMark((CustomMonthView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.booleanValue(state[5]), (JoinPoint) state[6]));
    }
}
