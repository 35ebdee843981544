/*
 * Lets around advice run PtrFrameLayout.tryScrollBackToTopAbortRefreshBody: run ignores its args,
 * unboxes the flag in slot 1, passes the layout from slot 0 and the join point from slot 2, and
 * returns null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrFrameLayoutThirdClosure extends AroundClosure {
    public PtrFrameLayoutThirdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PtrFrameLayout.tryScrollBackToTopAbortRefreshBody((PtrFrameLayout) state[0],
                Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
