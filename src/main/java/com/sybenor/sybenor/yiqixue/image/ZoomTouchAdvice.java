/*
 * Closure around the zoom view's own touch handling; run passes the view, event and join point to
 * onTouchEventBody and boxes the boolean it returns.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 图像缩放相关事件处理
 *
 */

public class ZoomTouchAdvice extends AroundClosure {

    public ZoomTouchAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ZoomImageView.onTouchEventBody((ZoomImageView) state[0], (MotionEvent) state[1],
                (JoinPoint) state[2]));
    }

}
