/*
 * AspectJ around closure that runs the CharSequence overload of
 * XueUpdateDialogBuilder.setPositiveButtonAroundBody and returns its result to the advice.
 */
package com.sybenor.sybenor.update.dialog;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlertDialogPositiveTextClosure extends AroundClosure {
    public AlertDialogPositiveTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The CharSequence cast on index 1 is what separates this closure from the int-based one.
        return XueUpdateAlertDialog.XueUpdateDialogBuilder.setPositiveButtonAroundBody((XueUpdateAlertDialog.XueUpdateDialogBuilder) state[0], (CharSequence) state[1], (DialogInterface.OnClickListener) state[2], (JoinPoint) state[3]);
    }
}
