package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 图片双击手势
 */

public class ZoomSingleTapAdvice extends AroundClosure {

    public ZoomSingleTapAdvice(Object[] state) {
        super(state);
    }

    /**
     * Runs the listener's onDoubleTap with state read as [listener, event, joinPoint]; its boolean
     * result is returned boxed.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(((ZoomImageView.ScrollGestureListener) state[0]).onDoubleTap((MotionEvent) state[1]));
    }
}
