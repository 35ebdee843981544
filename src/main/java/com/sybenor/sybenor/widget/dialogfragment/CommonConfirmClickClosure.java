/*
 * Holds a CommonConfirmDialogFragment, the clicked View and a JoinPoint in state slots 0 to 2.
 * When the aspect proceeds, run passes them to CommonConfirmDialogFragment.onClickAdvice and
 * returns null.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonConfirmClickClosure extends AroundClosure {
    public CommonConfirmClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        CommonConfirmDialogFragment.onClickAdvice((CommonConfirmDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
