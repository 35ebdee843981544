/*
 * Proceeds from around advice into PixelBuffer's set-pixels body, passing the buffer, an int array
 * and the join point.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InnerMIntArrayClosure extends AroundClosure {

    public InnerMIntArrayClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is cast to int[] directly, so the body receives the same array the advice
        // captured, not a copy.
        SubsamplingScaleImageView.PixelBuffer.setPixelsBody((SubsamplingScaleImageView.PixelBuffer) state[0], (int[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}
