/*
 * Proceeds from around advice into the view's check-state body and returns its result to the
 * advice.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewEReturnClosure extends AroundClosure {

    public ViewEReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result passes through org.aspectj.b.a.e.a before it is returned, and the slots are
        // the view then the JoinPoint.
        return org.aspectj.b.a.e.a(SubsamplingScaleImageView.checkStateBody(
                (SubsamplingScaleImageView) state[0], (JoinPoint) state[1]));
    }
}
