/*
 * Proceeds from around advice into the view's apply-class body, unpacking the view, a Class object
 * and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassClosure extends AroundClosure {

    public ClassClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds a java.lang.Class value and slot 2 holds the JoinPoint.
        SubsamplingScaleImageView.applyClassBody(
                (SubsamplingScaleImageView) state[0], (java.lang.Class) state[1], (JoinPoint) state[2]);
        // The body is void, so null is returned.
        return null;
    }
}
