package com.sybenor.sybenor.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: unpacks the captured arguments and runs the original method body.
public class PadNumEditTextOtherClosure extends AroundClosure {
    /**
     * State is kept as given. A wrong order fails at the casts in run.
     */
    public PadNumEditTextOtherClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state ordered view, join point. args is ignored, and null is returned because
        // the body is void.
        PadNumEditText.detachBody((PadNumEditText) state[0], (JoinPoint) state[1]);
        return null;
    }
}
