/*
 * Wraps a size change of the zoom view as an AspectJ around closure.
 */
package com.sybenor.sybenor.yiqixue.image;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 图像尺寸变化
 *
 */

public class ZoomScaleAdvice extends AroundClosure {

    public ZoomScaleAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is the view, four boxed ints unboxed here in slot order 1 to 4, and the join
        // point. The body is void, so null is returned.
        ZoomImageView.onSizeChangedBody((ZoomImageView) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]),
                (JoinPoint) state[5]);
        return null;
    }
}
