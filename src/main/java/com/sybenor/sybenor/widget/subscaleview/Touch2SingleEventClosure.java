/*
 * Proceeds from around advice into the process-event body of SubsamplingScaleImageView$2, with the
 * instance, a MotionEvent and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Touch2SingleEventClosure extends AroundClosure {

    public Touch2SingleEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result passes through org.aspectj.b.a.e.a before it is returned, and the
        // slots are read as instance, MotionEvent, JoinPoint.
        return org.aspectj.b.a.e.a(SubsamplingScaleImageView$2.processEventBody(
                (SubsamplingScaleImageView$2) state[0],
                (MotionEvent) state[1],
                (JoinPoint) state[2]));
    }
}
