package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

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
     * Runs the listener's onDown with state read as [listener, event, joinPoint]; its boolean
     * result is returned boxed.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(((ZoomImageView.ScrollGestureListener) state[0]).onDown((MotionEvent) state[1]));
    }

}
