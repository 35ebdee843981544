/*
 * A closure through which Hugo's logging advice runs
 * SubsamplingScaleImageView.ScaleAnimator.animateImpl with a captured long.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScaleAnimatorClosure extends AroundClosure {
    public ScaleAnimatorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is a boxed long that Conversions.longValue unboxes. The animator comes first
        // and the join point last, and the Impl result is returned.
        return SubsamplingScaleImageView.ScaleAnimator.animateImpl((SubsamplingScaleImageView.ScaleAnimator) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
