/*
 * Lets around advice proceed into FixedRecyclerView.interceptTouch, passing the view, MotionEvent
 * and JoinPoint from state and boxing the boolean result.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FixedRecyclerInterceptClosure extends AroundClosure {
    public FixedRecyclerInterceptClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are not read; every input comes from the captured state.
        return Conversions.booleanObject(FixedRecyclerView.interceptTouch((FixedRecyclerView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
