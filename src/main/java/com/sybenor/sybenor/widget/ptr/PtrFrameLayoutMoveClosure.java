/*
 * A closure through which Hugo's logging advice runs PtrFrameLayout.moveImpl with a captured
 * layout and int.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrFrameLayoutMoveClosure extends AroundClosure {
    public PtrFrameLayoutMoveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is a boxed int that Conversions.intValue unboxes. A state packed in another
        // order fails the casts with ClassCastException. Null is returned in place of a result.
        PtrFrameLayout.moveImpl((PtrFrameLayout) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
