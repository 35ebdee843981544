/*
 * Forwards a YoungLicenceDialog, a View and a join point to dispatchConfirmed, which calls the
 * dialog's stored listener if one is set.
 */
package com.sybenor.sybenor.licence.young;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body that notifies YoungLicenceDialog's next-operation listener.
public class YoungDialogConfirmAgreedInvoker extends AroundClosure {
    public YoungDialogConfirmAgreedInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // YoungLicenceDialog.onConfirmAgreed fills this array as {this, view, joinPoint}.
        Object[] state = this.state;
        YoungLicenceDialog.dispatchConfirmed((YoungLicenceDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
