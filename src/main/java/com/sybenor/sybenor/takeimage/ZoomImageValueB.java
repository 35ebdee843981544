/*
 * AspectJ around closure that resumes a captured ZoomImageView.computeHorizontalScrollOffset call
 * and returns its int result.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageValueB extends AroundClosure {
    public ZoomImageValueB(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The int is boxed with Conversions.intObject because run returns Object; the state must
        // be ordered as view then join point.
        Object[] state = this.state;
        return Conversions.intObject(ZoomImageView.computeHorizontalScrollOffset((ZoomImageView) state[0], (JoinPoint) state[1]));
    }
}
