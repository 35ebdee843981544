/*
 * A closure through which Hugo's logging advice runs SubsamplingScaleImageView.scaleFlagImpl for a
 * captured view.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScaleFlagClosure extends AroundClosure {
    public ScaleFlagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is the view, then the join point. The result passes through
        // Conversions.a so run can return it as an Object.
        return Conversions.a(SubsamplingScaleImageView.scaleFlagImpl((SubsamplingScaleImageView) state[0], (JoinPoint) state[1]));
    }
}
