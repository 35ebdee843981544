/*
 * AspectJ around closure that resumes a captured ZoomImageView.MulitPointTouchListener.handleTouch
 * call and returns its boolean result when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageListenerTouch extends AroundClosure {
    public ZoomImageListenerTouch(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as listener, View, MotionEvent, then join point; the boolean
        // result is boxed because run returns Object, and the argument to run is ignored.
        Object[] state = this.state;
        return Conversions.booleanObject(ZoomImageView.MulitPointTouchListener.handleTouch((ZoomImageView.MulitPointTouchListener) state[0], (View) state[1], (MotionEvent) state[2], (JoinPoint) state[3]));
    }
}
