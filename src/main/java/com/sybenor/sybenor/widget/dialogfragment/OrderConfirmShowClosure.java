/*
 * OrderConfirmDialogFragment.showOneButton fills the state array with the fragment and its
 * JoinPoint. When the advice proceeds, run passes both to hideCancelButton and returns null.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderConfirmShowClosure extends AroundClosure {
    public OrderConfirmShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        OrderConfirmDialogFragment.hideCancelButton((OrderConfirmDialogFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
