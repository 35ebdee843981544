/*
 * Wraps one transformation step of the zoom view's animation as an AspectJ around closure.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.animation.Transformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 缩放动画的变换
 */

public class ZoomTransformAdvice extends AroundClosure {

    public ZoomTransformAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is the animation, a boxed float unboxed here, the Transformation to fill, and the
        // join point. The body is void, so null is returned.
        ZoomImageView.ZoomAnimation.applyTransformationBody((ZoomImageView.ZoomAnimation) state[0],
                Conversions.floatValue(state[1]), (Transformation) state[2], (JoinPoint) state[3]);
        return null;
    }

}
