/*
 * AspectJ around closure that resumes a captured ZoomImageView.dispatchTouchToGesture call and
 * returns its boolean result when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageTouchResult extends AroundClosure {
    public ZoomImageTouchResult(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The boolean is boxed through Conversions.booleanObject for the Object return; the state
        // must be ordered as view, MotionEvent, then join point.
        Object[] state = this.state;
        return Conversions.booleanObject(ZoomImageView.dispatchTouchToGesture((ZoomImageView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
