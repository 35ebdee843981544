/*
 * Around-closure that passes the saved SelectAddressDialogFragment, Context and JoinPoint to
 * SelectAddressDialogFragment.readArguments; run ignores its parameter and returns null.
 */
package com.sybenor.sybenor.mine.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectAddressAttachClosure extends AroundClosure{
    public SelectAddressAttachClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectAddressDialogFragment.readArguments((SelectAddressDialogFragment) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
