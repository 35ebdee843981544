/*
 * Hands a LicenceView, its disagree listener and a join point to setConfirmDisAgreeListenerBody.
 */
package com.sybenor.sybenor.licence;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body that stores the disagree listener of LicenceView.
public class LicenceViewListenerInvoker extends AroundClosure {
    public LicenceViewListenerInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run argument is ignored; a wrong element order in the constructor array fails here
        // with a ClassCastException.
        LicenceView.setConfirmDisAgreeListenerBody((LicenceView) state[0], (LicenceView.ConfirmDisAgreeListener) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
