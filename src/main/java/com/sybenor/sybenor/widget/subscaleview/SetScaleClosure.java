/*
 * A closure through which Hugo's logging advice runs SubsamplingScaleImageView.setScaleImpl with a
 * captured view and int.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetScaleClosure extends AroundClosure {
    public SetScaleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is view, boxed int, then join point. The int is unboxed with
        // Conversions.intValue, and null stands in for a result.
        SubsamplingScaleImageView.setScaleImpl((SubsamplingScaleImageView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
