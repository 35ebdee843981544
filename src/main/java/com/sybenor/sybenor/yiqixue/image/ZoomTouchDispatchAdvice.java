/*
 * Wraps a touch delivered to the zoom view's multi-touch listener as an AspectJ around closure.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 图片触摸事件监听
 *
 */

public class ZoomTouchDispatchAdvice extends AroundClosure {

    public ZoomTouchDispatchAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are the listener, the touched view, the motion event and the join point. The
        // boolean result of the listener body is boxed for the aspect.
        return Conversions.booleanObject(ZoomImageView.MultiTouchListener.onTouchBody((ZoomImageView.MultiTouchListener) state[0],
                (View) state[1], (MotionEvent) state[2], (JoinPoint) state[3]));
    }

}
