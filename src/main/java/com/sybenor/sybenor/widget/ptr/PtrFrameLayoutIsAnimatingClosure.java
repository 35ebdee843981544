/*
 * A closure through which Hugo's logging advice runs PtrFrameLayout.isAnimatingImpl for a captured
 * layout.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrFrameLayoutIsAnimatingClosure extends AroundClosure {
    public PtrFrameLayoutIsAnimatingClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is the layout, then the join point. The Impl result goes through
        // Conversions.a so it can be returned as an Object.
        return Conversions.a(PtrFrameLayout.isAnimatingImpl((PtrFrameLayout) state[0], (JoinPoint) state[1]));
    }
}
