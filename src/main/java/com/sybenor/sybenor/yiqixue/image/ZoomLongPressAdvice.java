package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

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
     * Runs the listener's onSingleTapConfirmed; state is [listener, event, joinPoint], and the
     * boolean comes back boxed.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(((ZoomImageView.ScrollGestureListener) state[0]).onSingleTapConfirmed((MotionEvent) state[1]));
    }

}
