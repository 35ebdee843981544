/*
 * A closure through which Hugo's logging advice runs PtrFrameLayout.getStateImpl for a captured
 * layout.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrFrameLayoutGetStateClosure extends AroundClosure {
    public PtrFrameLayoutGetStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Impl result passes through Conversions.a, because run must hand back an Object. The
        // state order is the layout, then the join point.
        return Conversions.a(PtrFrameLayout.getStateImpl((PtrFrameLayout) state[0], (JoinPoint) state[1]));
    }
}
