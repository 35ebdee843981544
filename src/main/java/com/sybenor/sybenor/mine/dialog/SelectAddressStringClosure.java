/*
 * Around-closure with only two state slots, a String and a JoinPoint, and no receiver, since
 * SelectAddressDialogFragment.showMessage is called statically with them.
 */
package com.sybenor.sybenor.mine.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectAddressStringClosure extends AroundClosure{
    public SelectAddressStringClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectAddressDialogFragment.showMessage((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
