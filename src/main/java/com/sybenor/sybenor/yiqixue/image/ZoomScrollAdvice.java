package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 图片滑动手势
 */

public class ZoomScrollAdvice extends AroundClosure {

    public ZoomScrollAdvice(Object[] state) {
        super(state);
    }

    /**
     * State is [listener, first event, second event, two boxed floats, joinPoint]; the boolean
     * result of the listener's onScroll is returned boxed.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(((ZoomImageView.ScrollGestureListener) state[0]).onScroll(
                (MotionEvent) state[1], (MotionEvent) state[2], Conversions.floatValue(state[3]),
                Conversions.floatValue(state[4])));
    }

}
