/*
 * AspectJ around closure that resumes a captured ZoomImageView.ScrollGestureListener.handleFling
 * call, with two MotionEvents and two float velocities, and returns its boolean result.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageGestureScrollResult extends AroundClosure {
    public ZoomImageGestureScrollResult(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 3 and 4 hold boxed floats that Conversions.floatValue unboxes in declaration
        // order; the join point must sit in slot 5, and the boolean result is boxed for the Object
        // return.
        Object[] state = this.state;
        return Conversions.booleanObject(ZoomImageView.ScrollGestureListener.handleFling((ZoomImageView.ScrollGestureListener) state[0], (MotionEvent) state[1], (MotionEvent) state[2], Conversions.floatValue(state[3]), Conversions.floatValue(state[4]), (JoinPoint) state[5]));
    }
}
