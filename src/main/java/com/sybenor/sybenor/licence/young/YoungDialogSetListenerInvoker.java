/*
 * Forwards a YoungLicenceDialog, a ConfirmNextOperationListener and a join point to
 * setConfirmListenerAdvice, which stores the listener in the dialog's confirmListener field.
 */
package com.sybenor.sybenor.licence.young;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven listener setter body of YoungLicenceDialog.
public class YoungDialogSetListenerInvoker extends AroundClosure {
    public YoungDialogSetListenerInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The array order comes from setConfirmNextOperationListener: dialog, listener, join
        // point.
        Object[] state = this.state;
        YoungLicenceDialog.setConfirmListenerAdvice((YoungLicenceDialog) state[0],
                (YoungLicenceDialog.ConfirmNextOperationListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
