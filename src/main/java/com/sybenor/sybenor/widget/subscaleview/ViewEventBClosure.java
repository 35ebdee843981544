/*
 * Proceeds from around advice into the view's dispatch-touch body, with the view, a MotionEvent
 * and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewEventBClosure extends AroundClosure {

    public ViewEventBClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result passes through org.aspectj.b.a.e.a before it is returned, and the slot
        // order is view, MotionEvent, JoinPoint.
        return org.aspectj.b.a.e.a(SubsamplingScaleImageView.dispatchTouchBody(
                (SubsamplingScaleImageView) state[0],
                (MotionEvent) state[1],
                (JoinPoint) state[2]));
    }
}
