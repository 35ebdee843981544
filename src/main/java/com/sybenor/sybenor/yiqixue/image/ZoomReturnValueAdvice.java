/*
 * Closure around the zoom view's horizontal scroll offset; run calls
 * computeHorizontalScrollOffsetBody with the view and join point, then boxes the int result
 * because run returns an Object.
 */
package com.sybenor.sybenor.yiqixue.image;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 水平滑动位移
 *
 */

public class ZoomReturnValueAdvice extends AroundClosure {

    public ZoomReturnValueAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ZoomImageView.computeHorizontalScrollOffsetBody((ZoomImageView) state[0],
                (JoinPoint) state[1]));
    }
}
