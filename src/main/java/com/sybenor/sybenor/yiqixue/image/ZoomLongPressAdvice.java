package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 图片单击手势
 *
 */

public class ZoomLongPressAdvice extends AroundClosure {

    public ZoomLongPressAdvice(Object[] state) {
        super(state);
    }

    /**
     * Runs onSingleTapConfirmedBody; state is [listener, event, joinPoint], and the boolean comes
     * back boxed.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ZoomImageView.ZoomGestureListener.onSingleTapConfirmedBody(
                (ZoomImageView.ZoomGestureListener) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }

}
