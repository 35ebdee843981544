/*
 * Hands a LicenceView, its next-operation listener and a join point to
 * setConfirmNextOperationListenerBody.
 */
package com.sybenor.sybenor.licence;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body that stores the next-operation listener of LicenceView.
public class LicenceDialogListenerInvoker extends AroundClosure {
    public LicenceDialogListenerInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the array captured by the constructor and ignores the run argument, so callers must
        // order it as view, listener, join point.
        Object[] state = this.state;
        LicenceView.setConfirmNextOperationListenerBody((LicenceView) state[0],
                (LicenceDialog.ConfirmNextOperationListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
