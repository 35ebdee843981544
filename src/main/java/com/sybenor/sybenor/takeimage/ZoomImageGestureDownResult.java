/*
 * AspectJ around closure that resumes a captured
 * ZoomImageView.ScrollGestureListener.handleSingleTap call and returns its boolean result when the
 * advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageGestureDownResult extends AroundClosure {
    public ZoomImageGestureDownResult(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The boolean from handleSingleTap is boxed with Conversions.booleanObject for the Object
        // return; the state must be ordered as listener, MotionEvent, then join point.
        Object[] state = this.state;
        return Conversions.booleanObject(ZoomImageView.ScrollGestureListener.handleSingleTap((ZoomImageView.ScrollGestureListener) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
