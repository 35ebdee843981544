/*
 * AspectJ around closure that runs the int overload of
 * XueUpdateDialogBuilder.setPositiveButtonAroundBody with its saved state and returns that call's
 * result to the advice.
 */
package com.sybenor.sybenor.update.dialog;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AlertDialogPositiveResClosure extends AroundClosure {
    public AlertDialogPositiveResClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes index 1; indices 0, 2 and 3 must hold the builder, the
        // listener and the join point.
        return XueUpdateAlertDialog.XueUpdateDialogBuilder.setPositiveButtonAroundBody((XueUpdateAlertDialog.XueUpdateDialogBuilder) state[0], Conversions.intValue(state[1]), (DialogInterface.OnClickListener) state[2], (JoinPoint) state[3]);
    }
}
