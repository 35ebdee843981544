package com.sybenor.sybenor.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: unpacks the captured arguments and runs the original method body.
public class PadNumEditTextBufferClosure extends AroundClosure {
    /**
     * State is kept as given. A wrong order fails at the casts in run.
     */
    public PadNumEditTextBufferClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state ordered view, StringBuffer, join point. args is ignored, and null stands
        // in for the void result.
        PadNumEditText.setContentBody((PadNumEditText) state[0], (StringBuffer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
