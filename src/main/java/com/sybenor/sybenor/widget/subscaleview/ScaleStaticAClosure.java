/*
 * Proceeds from around advice into the view's static create-default body and returns what it
 * builds.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleStaticAClosure extends AroundClosure {

    public ScaleStaticAClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body has no target or arguments, so slot 0 holds only the JoinPoint.
        return SubsamplingScaleImageView.createDefaultBody((JoinPoint) state[0]);
    }
}
