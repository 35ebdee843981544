/*
 * AspectJ around closure that resumes a captured ZoomImageView.ScrollGestureListener.scrollImage
 * call, with two MotionEvents and two float distances, and returns its boolean result.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageGestureScaleResult extends AroundClosure {
    public ZoomImageGestureScaleResult(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is listener, first event, second event, two boxed floats, then join
        // point in slot 5; the floats are unboxed through Conversions.floatValue and the boolean
        // result is boxed again.
        Object[] state = this.state;
        return Conversions.booleanObject(ZoomImageView.ScrollGestureListener.scrollImage((ZoomImageView.ScrollGestureListener) state[0], (MotionEvent) state[1], (MotionEvent) state[2], Conversions.floatValue(state[3]), Conversions.floatValue(state[4]), (JoinPoint) state[5]));
    }
}
