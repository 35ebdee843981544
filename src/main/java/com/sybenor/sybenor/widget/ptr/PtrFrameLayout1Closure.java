/*
 * Lets around advice run PtrFrameLayout$1.runBody: run ignores its args, passes the instance from
 * slot 0 and the join point from slot 1, and returns null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PtrFrameLayout1Closure extends AroundClosure {
    public PtrFrameLayout1Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PtrFrameLayout$1.runBody((PtrFrameLayout$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
