/*
 * OrderConfirmDialogFragment.onClick fills the state array with the fragment, the clicked View and
 * the JoinPoint. When the advice proceeds, run passes them to handleClick and returns null.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderConfirmClickClosure extends AroundClosure {
    public OrderConfirmClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        OrderConfirmDialogFragment.handleClick((OrderConfirmDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
