/*
 * AspectJ around closure that resumes a captured ZoomImageView.releaseBitmap call when the advice
 * proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomImageReset extends AroundClosure {
    public ZoomImageReset(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as view then join point; the array passed to run is never
        // read.
        Object[] state = this.state;
        ZoomImageView.releaseBitmap((ZoomImageView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
