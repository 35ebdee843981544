/*
 * Forwards an around-advice proceed into MonthViewPager.interceptTouch for the pager and
 * MotionEvent in state, returning the boolean boxed as an Object.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewPagerInterceptTouchClosure extends AroundClosure {
    public MonthViewPagerInterceptTouchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The JoinPoint is in slot 2, after the event.
        return Conversions.booleanObject(MonthViewPager.interceptTouch((MonthViewPager) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
