/*
 * Replays a touch-intercept check: WeekViewPager.interceptTouch gets the pager, MotionEvent and
 * JoinPoint from state slots 0 to 2, and its boolean is returned boxed.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewPagerTouchInterceptClosure extends AroundClosure {

    public WeekViewPagerTouchInterceptClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(WeekViewPager.interceptTouch((WeekViewPager) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
