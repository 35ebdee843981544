package com.sybenor.sybenor.helper;

import org.aspectj.b.a.a_2;

/**
 * Slots are 0 boxed silent, 1 listener, 2 joinPoint, in the order checkAppNewEdition builds them.
 */
public class CheckUpdateClosure extends a_2 {
    public CheckUpdateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        boolean silent = org.aspectj.b.a.e.h(this.state[0]);
        UpdateAppManager.CheckUpdateResponseListener listener = (UpdateAppManager.CheckUpdateResponseListener) this.state[1];
        org.aspectj.lang.c joinPoint = (org.aspectj.lang.c) this.state[2];

        UpdateAppManager.runCheckAppNewEdition(silent, listener, joinPoint);
        return null;
    }
}
