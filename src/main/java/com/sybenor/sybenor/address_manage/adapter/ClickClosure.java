/*
 * Lets Hugo's aspect run AddressAdapterHolder.handleClick. run ignores its args, casts this.state
 * as onClick built it (holder, clicked view, join point) and returns null for the void body.
 */
package com.sybenor.sybenor.address_manage.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original onClick body when the aspect proceeds
public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddressAdapter.AddressAdapterHolder.handleClick((AddressAdapter.AddressAdapterHolder)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
