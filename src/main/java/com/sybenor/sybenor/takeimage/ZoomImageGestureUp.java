/*
 * AspectJ around closure that resumes a captured
 * ZoomImageView.ScrollGestureListener.handleLongPress call when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomImageGestureUp extends AroundClosure {
    public ZoomImageGestureUp(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // Unlike the other gesture closures, this one returns null rather than a boxed boolean;
        // the state must be ordered as listener, MotionEvent, then join point.
        Object[] state = this.state;
        ZoomImageView.ScrollGestureListener.handleLongPress((ZoomImageView.ScrollGestureListener) state[0], (MotionEvent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
