package com.sybenor.sybenor.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: unpacks the captured arguments and runs the original method body.
public class PadNumEditTextValueClosure extends AroundClosure {
    /**
     * State is kept as given. A wrong order fails at the casts.
     */
    public PadNumEditTextValueClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state ordered view, join point. The body's result is returned as is.
        return PadNumEditText.getPhoneTextBody((PadNumEditText) state[0], (JoinPoint) state[1]);
    }
}
