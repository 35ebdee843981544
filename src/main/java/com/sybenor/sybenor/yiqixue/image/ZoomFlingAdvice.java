package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 图片的惯性滑动事件监听
 *
 */

public class ZoomFlingAdvice extends AroundClosure {

    public ZoomFlingAdvice(Object[] state) {
        super(state);
    }

    /**
     * State order is [listener, first event, second event, velocityX, velocityY, joinPoint]; the
     * velocities arrive boxed and are unboxed before the listener's onFling runs.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(((ZoomImageView.ScrollGestureListener) state[0]).onFling(
                (MotionEvent) state[1], (MotionEvent) state[2], Conversions.floatValue(state[3]),
                Conversions.floatValue(state[4])));
    }

}
