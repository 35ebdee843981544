package com.sybenor.sybenor.helper;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Slots are 0 boxed silent, 1 listener, 2 joinPoint, in the order checkAppNewEdition builds them.
 */
public class CheckUpdateClosure extends AroundClosure {
    public CheckUpdateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        boolean silent = org.aspectj.runtime.internal.Conversions.booleanValue(this.state[0]);
        UpdateAppManager.CheckUpdateResponseListener listener = (UpdateAppManager.CheckUpdateResponseListener) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        UpdateAppManager.runCheckAppNewEdition(silent, listener, joinPoint);
        return null;
    }
}
