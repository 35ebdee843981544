/*
 * Hands a LicenceView, the clicked View and a join point to onLicenceConfirmedBody, returning
 * null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven next-operation click body of LicenceView.
public class LicenceViewOnClickInvoker extends AroundClosure {
    public LicenceViewOnClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor's array in the order view, View, join point.
        Object[] state = this.state;
        LicenceView.onLicenceConfirmedBody((LicenceView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
