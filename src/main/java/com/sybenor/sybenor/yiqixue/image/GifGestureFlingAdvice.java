/*
 * Holds the arguments of a fling on the GIF view's tap gesture listener as an AspectJ around
 * closure; run replays them into that listener's fling body.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * GIF 图片惯性滑动
 *
 */

public class GifGestureFlingAdvice extends AroundClosure {

    public GifGestureFlingAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is read by position as the listener, two motion events, two boxed floats that are
        // unboxed here, and then the join point. The body's boolean result is boxed for the
        // aspect.
        return Conversions.booleanObject(GifImageView.TapGestureListener.onFlingBody((GifImageView.TapGestureListener) state[0],
                (MotionEvent) state[1], (MotionEvent) state[2], Conversions.floatValue(state[3]),
                Conversions.floatValue(state[4]), (JoinPoint) state[5]));
    }

}
