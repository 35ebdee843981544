/*
 * Closure around the zoom view's horizontal scroll range; run calls
 * computeHorizontalScrollRangeBody with the view and join point and boxes the int it returns for
 * the aspect.
 */
package com.sybenor.sybenor.yiqixue.image;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 水平滑动范围
 */

public class ZoomResetAdvice extends AroundClosure {

    public ZoomResetAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ZoomImageView.computeHorizontalScrollRangeBody((ZoomImageView) state[0],
                (JoinPoint) state[1]));
    }

}
