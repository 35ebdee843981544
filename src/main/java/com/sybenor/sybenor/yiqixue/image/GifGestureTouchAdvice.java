/*
 * Holds a confirmed single tap on the GIF view's tap gesture listener as an AspectJ around
 * closure; run replays it into that listener's single-tap body.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * GIF 图片触摸时间手势
 *
 */

public class GifGestureTouchAdvice extends AroundClosure {

    public GifGestureTouchAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are the listener, the motion event and the join point. The body's boolean is
        // boxed because run must return an Object.
        return Conversions.booleanObject(GifImageView.TapGestureListener.onSingleTapConfirmedBody(
                (GifImageView.TapGestureListener) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }

}
