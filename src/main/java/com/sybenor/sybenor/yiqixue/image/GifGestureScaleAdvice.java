/*
 * Holds the arguments of a scroll on the GIF view's tap gesture listener as an AspectJ around
 * closure; run replays them into the listener's scroll body and boxes the boolean it returns.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * GIF 图片滑动手势
 *
 */

public class GifGestureScaleAdvice extends AroundClosure {

    public GifGestureScaleAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is read by position as the listener, two motion events, two boxed floats that are
        // unboxed here, and then the join point.
        return Conversions.booleanObject(GifImageView.TapGestureListener.onScrollBody((GifImageView.TapGestureListener) state[0],
                (MotionEvent) state[1], (MotionEvent) state[2], Conversions.floatValue(state[3]),
                Conversions.floatValue(state[4]), (JoinPoint) state[5]));
    }

}
