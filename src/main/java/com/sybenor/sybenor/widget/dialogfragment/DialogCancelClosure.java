/*
 * Holds a BaseDialogFragment, a DialogInterface and a JoinPoint in state slots 0 to 2. When the
 * aspect proceeds, run passes them to BaseDialogFragment.onCancelAdvice and returns null.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogCancelClosure extends AroundClosure {
    public DialogCancelClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        BaseDialogFragment.onCancelAdvice((BaseDialogFragment) state[0], (DialogInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
