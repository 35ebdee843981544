/*
 * Proceeds from around advice into the motion-pair body of SubsamplingScaleImageView$2, passing
 * two MotionEvents, two floats and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Touch2EventClosure extends AroundClosure {

    public Touch2EventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are the two events in call order, and slots 3 and 4 are boxed floats
        // unboxed with Conversions.floatValue. Swapping either pair would not throw and would only
        // change the arguments. The result passes through org.aspectj.b.a.e.a.
        return org.aspectj.b.a.e.a(SubsamplingScaleImageView$2.handleMotionPairBody(
                (SubsamplingScaleImageView$2) state[0],
                (MotionEvent) state[1],
                (MotionEvent) state[2],
                org.aspectj.runtime.internal.Conversions.floatValue(state[3]),
                org.aspectj.runtime.internal.Conversions.floatValue(state[4]),
                (JoinPoint) state[5]));
    }
}
