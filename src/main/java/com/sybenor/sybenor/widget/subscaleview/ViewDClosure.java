/*
 * Proceeds from around advice into the view's recycle body, taking the view and the join point
 * from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewDClosure extends AroundClosure {

    public ViewDClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the view instance and slot 1 is the JoinPoint.
        SubsamplingScaleImageView.recycleBody(
                (SubsamplingScaleImageView) state[0], (JoinPoint) state[1]);
        // The body is void, so null is returned.
        return null;
    }
}
