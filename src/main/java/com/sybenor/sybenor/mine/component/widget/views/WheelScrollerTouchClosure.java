/*
 * Closure the aspect proceeds into for WheelScroller.onTouchEvent; it calls handleTouchEvent and
 * boxes the boolean result.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WheelScrollerTouchClosure extends AroundClosure {
    public WheelScrollerTouchClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        // Reads its captured state: slot 0 is the scroller, 1 the event and 2 the join point.
        Object[] _state = this.state;
        return Conversions.booleanObject(WheelScroller.handleTouchEvent((WheelScroller) _state[0], (MotionEvent) _state[1], (JoinPoint) _state[2]));
    }
}
