package com.sybenor.sybenor.widget.calendar;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutInterceptTouchEventClosure extends AroundClosure {
    public CalendarLayoutInterceptTouchEventClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Same three-slot layout as the touch closure; the intercept result passes through Conversions.booleanObject
        // before being returned.
        return Conversions.booleanObject(CustomCalendarLayout.handleInterceptTouchEvent((CustomCalendarLayout) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
