/*
 * Around-closure forwarding the stored fragment, clicked View and JoinPoint to
 * SelectAddressDialogFragment.handleClick; state must be packed in that order or the casts throw.
 */
package com.sybenor.sybenor.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectAddressClickClosure extends AroundClosure{
    public SelectAddressClickClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectAddressDialogFragment.handleClick((SelectAddressDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
