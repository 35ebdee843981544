/*
 * Lets around advice run PtrFrameLayout.readStateBody: run ignores its args, passes the layout
 * from slot 0 and the join point from slot 1, and boxes the boolean result so the advice can
 * return it.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrFrameLayoutSeventhClosure extends AroundClosure {
    public PtrFrameLayoutSeventhClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PtrFrameLayout.readStateBody((PtrFrameLayout) state[0],
                (JoinPoint) state[1]));
    }
}
