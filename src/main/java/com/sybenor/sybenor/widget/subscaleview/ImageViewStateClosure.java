/*
 * Proceeds from around advice into ImageViewState's get-orientation implementation and returns the
 * result boxed.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageViewStateClosure extends AroundClosure {

    public ImageViewStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed with Conversions.intObject because run must return an Object,
        // and the slots are the state object then the JoinPoint.
        return org.aspectj.runtime.internal.Conversions.intObject(ImageViewState.getOrientationImpl((ImageViewState) state[0], (JoinPoint) state[1]));
    }
}
