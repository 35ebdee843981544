/*
 * Forwards an around-advice proceed into MonthViewPager.handleTouchEvent with the pager,
 * MotionEvent and JoinPoint from state.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewPagerHandleTouchEventClosure extends AroundClosure {
    public MonthViewPagerHandleTouchEventClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean answer is boxed by Conversions.booleanObject, since run must return an
        // Object.
        return Conversions.booleanObject(MonthViewPager.handleTouchEvent((MonthViewPager) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
