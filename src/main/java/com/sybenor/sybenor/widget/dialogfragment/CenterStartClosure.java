/*
 * Holds a BaseCenterDialogFragment in slot 0 and a JoinPoint in slot 1. run passes both to
 * BaseCenterDialogFragment.handleOnDestroyView and returns null, since that call yields nothing.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CenterStartClosure extends AroundClosure {
    public CenterStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        BaseCenterDialogFragment.handleOnDestroyView((BaseCenterDialogFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
