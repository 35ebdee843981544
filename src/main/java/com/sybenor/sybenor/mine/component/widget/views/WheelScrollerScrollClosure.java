/*
 * Closure the aspect proceeds into for GestureListener.onScroll; it calls handleScroll and boxes
 * the boolean result.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WheelScrollerScrollClosure extends AroundClosure {
    public WheelScrollerScrollClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        // Reads its captured state, not the run argument: listener, two events, the two boxed
        // distances, then the join point.
        Object[] _state = this.state;
        return Conversions.booleanObject(GestureListener.handleScroll((GestureListener) _state[0], (MotionEvent) _state[1], (MotionEvent) _state[2], Conversions.floatValue(_state[3]), Conversions.floatValue(_state[4]), (JoinPoint) _state[5]));
    }
}
