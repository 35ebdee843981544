/*
 * OrderConfirmDialogFragment.onActivityCreated fills the state array with the fragment, the
 * saved-state Bundle and the JoinPoint. When Hugo's advice proceeds, run hands them to
 * bindArguments and returns null.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderConfirmActivityCreatedClosure extends AroundClosure {
    public OrderConfirmActivityCreatedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        OrderConfirmDialogFragment.bindArguments((OrderConfirmDialogFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
