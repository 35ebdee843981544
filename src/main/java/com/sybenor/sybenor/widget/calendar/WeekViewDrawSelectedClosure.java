package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewDrawSelectedClosure extends AroundClosure {
    public WeekViewDrawSelectedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Week views take one value fewer than month views: slot 3 is the int x and slot 4
        // the boolean.
        return Conversions.booleanObject(CustomWeekView.drawSelectedMark((CustomWeekView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint) state[5]));
    }
}
