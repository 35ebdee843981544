/*
 * Forwards a confirm dialog, its saved-state Bundle and a join point to onCreateAdvice, which runs
 * the superclass onCreate and installs the dismiss listener.
 */
package com.sybenor.sybenor.licence.young;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven onCreate body of YoungLicenceConfirmDialog.
public class YoungConfirmOnCreateInvoker extends AroundClosure {
    public YoungConfirmOnCreateInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The element order matches the array built in YoungLicenceConfirmDialog.onCreate.
        Object[] state = this.state;
        YoungLicenceConfirmDialog.onCreateAdvice((YoungLicenceConfirmDialog) state[0], (Bundle) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
