package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * 长按事件监听
 */

public class ZoomTouchUpAdvice extends AroundClosure {

    public ZoomTouchUpAdvice(Object[] state) {
        super(state);
    }

    /**
     * Runs the listener's onLongPress with state [listener, event, joinPoint]; it is void, so null
     * is returned.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ZoomImageView.ScrollGestureListener) state[0]).onLongPress((MotionEvent) state[1]);
        return null;
    }
}
