package com.sybenor.sybenor.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: unpacks the captured arguments and runs the original method body.
public class PadNumEditTextCallbackClosure extends AroundClosure {
    /**
     * State is kept as given. A wrong order fails at the casts in run.
     */
    public PadNumEditTextCallbackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state ordered view, state listener, join point. args is ignored, and null is
        // returned because the body is void.
        PadNumEditText.setStateListenerBody((PadNumEditText) state[0], (PadNumEditText.OnPhoneTextStateListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
