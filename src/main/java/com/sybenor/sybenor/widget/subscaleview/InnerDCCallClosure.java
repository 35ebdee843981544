/*
 * Proceeds from around advice into TouchHelper's end body, taking the helper and the join point
 * from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InnerDCCallClosure extends AroundClosure {

    public InnerDCCallClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the TouchHelper instance and slot 1 is the JoinPoint.
        SubsamplingScaleImageView.TouchHelper.endBody(
                (SubsamplingScaleImageView.TouchHelper) state[0], (JoinPoint) state[1]);
        // The body is void, so null is returned.
        return null;
    }
}
