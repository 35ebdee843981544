/*
 * Holds a double tap on the GIF view's gesture listener as an AspectJ around closure; run replays
 * it into the listener's double-tap body.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * GIF 图片双击手势
 *
 */

public class GifGestureScrollAdvice extends AroundClosure {

    public GifGestureScrollAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the listener, slot 1 the motion event and slot 2 the join point. The boolean
        // result is boxed for the aspect.
        return Conversions.booleanObject(GifImageView.GifGestureListener.onDoubleTapBody(
                (GifImageView.GifGestureListener) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }

}
