/*
 * A closure through which Hugo's logging advice runs PtrFrameLayout.refreshImpl for a captured
 * layout.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PtrFrameLayoutRefreshClosure extends AroundClosure {
    public PtrFrameLayoutRefreshClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is the layout, then the join point. run's own args are ignored.
        PtrFrameLayout.refreshImpl((PtrFrameLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
