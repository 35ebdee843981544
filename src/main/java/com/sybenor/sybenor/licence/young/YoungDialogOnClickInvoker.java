/*
 * Forwards a YoungLicenceDialog, the clicked View and a join point to handleButtonClick, which
 * branches on the view id.
 */
package com.sybenor.sybenor.licence.young;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven onClick body of YoungLicenceDialog.
public class YoungDialogOnClickInvoker extends AroundClosure {
    public YoungDialogOnClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The order is set by YoungLicenceDialog.onClick: dialog, view, join point.
        Object[] state = this.state;
        YoungLicenceDialog.handleButtonClick((YoungLicenceDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
