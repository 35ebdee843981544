/*
 * Lets around advice proceed into FixPtrLayout.interceptTouch with the layout, MotionEvent and
 * JoinPoint from state.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FixPtrInterceptClosure extends AroundClosure {
    public FixPtrInterceptClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean answer is boxed by Conversions.booleanObject so that it can leave run as an
        // Object.
        return Conversions.booleanObject(FixPtrLayout.interceptTouch((FixPtrLayout) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
