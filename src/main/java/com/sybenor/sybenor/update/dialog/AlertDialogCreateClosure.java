/*
 * AspectJ around closure whose run hands its saved state to
 * XueUpdateAlertDialog.onCreateAroundBody when the advice proceeds.
 */
package com.sybenor.sybenor.update.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlertDialogCreateClosure extends AroundClosure {
    public AlertDialogCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 1 is the Bundle; a null Bundle passes through the cast unchanged, while a wrong
        // type at any index fails the cast.
        XueUpdateAlertDialog.onCreateAroundBody((XueUpdateAlertDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
