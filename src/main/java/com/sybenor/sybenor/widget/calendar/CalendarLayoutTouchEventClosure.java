/*
 * Lets around advice proceed into CustomCalendarLayout.handleTouchEvent with the layout,
 * MotionEvent and JoinPoint taken from state.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutTouchEventClosure extends AroundClosure {
    public CalendarLayoutTouchEventClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed by Conversions.booleanObject because run must return an
        // Object; the args passed to run are ignored.
        return Conversions.booleanObject(CustomCalendarLayout.handleTouchEvent((CustomCalendarLayout) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
