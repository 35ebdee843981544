/*
 * Lets around advice run PtrFrameLayout.tryScrollBackToTopAfterCompleteBody: run ignores its args,
 * passes the layout from slot 0 and the join point from slot 1, and returns null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PtrFrameLayoutFourthClosure extends AroundClosure {
    public PtrFrameLayoutFourthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PtrFrameLayout.tryScrollBackToTopAfterCompleteBody((PtrFrameLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
