/*
 * Lets around advice run PtrFrameLayout.setOnGestureListenerBody: run ignores its args, passes the
 * layout, listener and join point from slots 0 to 2, and returns null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PtrFrameLayoutSixthClosure extends AroundClosure {
    public PtrFrameLayoutSixthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PtrFrameLayout.setOnGestureListenerBody((PtrFrameLayout) state[0],
                (PtrFrameLayout.OnGestureListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
