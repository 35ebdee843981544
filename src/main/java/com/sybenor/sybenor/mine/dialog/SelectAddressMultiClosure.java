/*
 * Around-closure using four state slots: the fragment, two boxed floats unboxed with
 * Conversions.floatValue, and the JoinPoint, all passed to
 * SelectAddressDialogFragment.applyWindowLayout in that order.
 */
package com.sybenor.sybenor.mine.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectAddressMultiClosure extends AroundClosure{
    public SelectAddressMultiClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectAddressDialogFragment.applyWindowLayout((SelectAddressDialogFragment) state[0], org.aspectj.runtime.internal.Conversions.floatValue(state[1]), org.aspectj.runtime.internal.Conversions.floatValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
