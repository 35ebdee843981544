/*
 * AspectJ around-closure that unpacks its state array as the LicenceDialog, a
 * ConfirmNextOperationListener and the JoinPoint, and runs LicenceDialog.adviceSetConfirmListener
 * with them, returning null.
 */
package com.sybenor.sybenor.licence;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LicenceDialogSetListenerClosure extends AroundClosure {
    public LicenceDialogSetListenerClosure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceDialog.adviceSetConfirmListener((LicenceDialog) state[0], (LicenceDialog.ConfirmNextOperationListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
