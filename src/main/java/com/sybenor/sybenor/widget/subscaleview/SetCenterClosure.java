/*
 * A closure through which Hugo's logging advice runs SubsamplingScaleImageView.setCenterImpl with
 * a captured view and two ints.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetCenterClosure extends AroundClosure {
    public SetCenterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds the view, two boxed ints and the join point, in that order. Both ints
        // are unboxed before the call, and null is returned.
        SubsamplingScaleImageView.setCenterImpl((SubsamplingScaleImageView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
