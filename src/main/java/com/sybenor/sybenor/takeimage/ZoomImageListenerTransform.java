/*
 * AspectJ around closure that resumes a captured ZoomImageView.ScaleAnimation2.interpolateScale
 * call, with a float and a Transformation, when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.animation.Transformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageListenerTransform extends AroundClosure {
    public ZoomImageListenerTransform(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 holds the float boxed, and Conversions.floatValue unboxes it; the state must be
        // ordered as animation, float, Transformation, then join point, and null is returned.
        Object[] state = this.state;
        ZoomImageView.ScaleAnimation2.interpolateScale((ZoomImageView.ScaleAnimation2) state[0], Conversions.floatValue(state[1]), (Transformation) state[2], (JoinPoint) state[3]);
        return null;
    }
}
