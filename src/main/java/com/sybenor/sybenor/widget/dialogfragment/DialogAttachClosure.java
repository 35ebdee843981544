/*
 * Holds a BaseDialogFragment, the attaching Context and a JoinPoint in state slots 0 to 2. When
 * the aspect proceeds, run passes them to BaseDialogFragment.onAttachAdvice and returns null.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogAttachClosure extends AroundClosure {
    public DialogAttachClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        BaseDialogFragment.onAttachAdvice((BaseDialogFragment) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
