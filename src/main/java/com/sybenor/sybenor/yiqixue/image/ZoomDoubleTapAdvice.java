package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 图片按下手势
 */

public class ZoomDoubleTapAdvice extends AroundClosure {

    public ZoomDoubleTapAdvice(Object[] state) {
        super(state);
    }

    /**
     * Runs onDownBody with state read as [listener, event, joinPoint]; its boolean result is
     * returned boxed.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ZoomImageView.ZoomGestureListener.onDownBody((ZoomImageView.ZoomGestureListener) state[0],
                (MotionEvent) state[1], (JoinPoint) state[2]));
    }

}
