/*
 * A closure through which Hugo's logging advice runs
 * SubsamplingScaleImageView.setScaleAndCenterImpl with a captured view and four ints.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetScaleAndCenterClosure extends AroundClosure {
    public SetScaleAndCenterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds the view, then four boxed ints unboxed in order, then the join point as
        // the sixth element. Swapping any two ints passes them on in the wrong order, and null is
        // returned.
        SubsamplingScaleImageView.setScaleAndCenterImpl((SubsamplingScaleImageView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
