/*
 * Replays a captured touch call: run reads the view, MotionEvent and JoinPoint from state slots 0
 * to 2, calls BaseView.handleTouchEvent and returns its boolean boxed.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseViewTouchClosure extends AroundClosure {

    public BaseViewTouchClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BaseView.handleTouchEvent((BaseView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
