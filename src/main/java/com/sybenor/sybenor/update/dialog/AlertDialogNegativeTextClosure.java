/*
 * AspectJ around closure that runs the CharSequence overload of
 * XueUpdateDialogBuilder.setNegativeButtonAroundBody and returns its result to the advice.
 */
package com.sybenor.sybenor.update.dialog;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlertDialogNegativeTextClosure extends AroundClosure {
    public AlertDialogNegativeTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The CharSequence cast on index 1 is what separates this closure from the int-based one.
        return XueUpdateAlertDialog.XueUpdateDialogBuilder.setNegativeButtonAroundBody((XueUpdateAlertDialog.XueUpdateDialogBuilder) state[0], (CharSequence) state[1], (DialogInterface.OnClickListener) state[2], (JoinPoint) state[3]);
    }
}
