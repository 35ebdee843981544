package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 长按事件监听
 */

public class ZoomTouchUpAdvice extends AroundClosure {

    public ZoomTouchUpAdvice(Object[] state) {
        super(state);
    }

    /**
     * Runs onLongPressBody with state [listener, event, joinPoint]; the body is void, so null is
     * returned.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZoomImageView.ZoomGestureListener.onLongPressBody((ZoomImageView.ZoomGestureListener) state[0],
                (MotionEvent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
