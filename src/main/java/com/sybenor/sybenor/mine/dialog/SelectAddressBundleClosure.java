/*
 * Around-closure whose run unpacks fragment, Bundle and JoinPoint from state and calls
 * SelectAddressDialogFragment.setupAfterActivityCreated; the Bundle slot may hold null, which the
 * cast allows.
 */
package com.sybenor.sybenor.mine.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectAddressBundleClosure extends AroundClosure{
    public SelectAddressBundleClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectAddressDialogFragment.setupAfterActivityCreated((SelectAddressDialogFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
