/*
 * Holds a BaseDialogFragment, a Bundle and a JoinPoint in state slots 0 to 2. When the aspect
 * proceeds, run returns the result of BaseDialogFragment.onCreateDialogAdvice called with them.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogCreateDialogClosure extends AroundClosure {
    public DialogCreateDialogClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        return BaseDialogFragment.onCreateDialogAdvice((BaseDialogFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    }
}
