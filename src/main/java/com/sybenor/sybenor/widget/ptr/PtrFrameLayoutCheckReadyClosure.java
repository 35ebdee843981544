/*
 * A closure that lets Hugo's logging advice call PtrFrameLayout.checkReadyImpl on the layout and
 * join point held in its state.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PtrFrameLayoutCheckReadyClosure extends AroundClosure {
    public PtrFrameLayoutCheckReadyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the layout and state[1] the join point. run's own args are ignored, and the
        // Impl result is returned unchanged.
        return PtrFrameLayout.checkReadyImpl((PtrFrameLayout) state[0], (JoinPoint) state[1]);
    }
}
