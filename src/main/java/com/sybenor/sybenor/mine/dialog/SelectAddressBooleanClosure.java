/*
 * Around-closure that casts state slot 1 to Boolean and calls
 * SelectAddressDialogFragment.toggleLoading with the fragment and JoinPoint; a null slot is passed
 * on as null.
 */
package com.sybenor.sybenor.mine.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectAddressBooleanClosure extends AroundClosure{
    public SelectAddressBooleanClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectAddressDialogFragment.toggleLoading((SelectAddressDialogFragment) state[0], (Boolean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
