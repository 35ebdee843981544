/*
 * A closure through which Hugo's logging advice runs
 * SubsamplingScaleImageView.ScaleAnimator.scaleAndTranslateImpl.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleAndTranslateClosure extends AroundClosure {
    public ScaleAndTranslateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds the animator, a ScaleAndTranslate value and the join point, in that
        // order. The Impl result is returned unchanged as an Object.
        return SubsamplingScaleImageView.ScaleAnimator.scaleAndTranslateImpl((SubsamplingScaleImageView.ScaleAnimator) state[0], (SubsamplingScaleImageView.ScaleAndTranslate) state[1], (JoinPoint) state[2]);
    }
}
