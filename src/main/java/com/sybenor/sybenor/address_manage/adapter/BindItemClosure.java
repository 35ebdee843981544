/*
 * Adapts AddressAdapterHolder.bindItem to an AspectJ AroundClosure so Hugo's aspect can run it.
 * run ignores its args and casts this.state in the order bind builds it: holder, item, join point.
 */
package com.sybenor.sybenor.address_manage.adapter;

import com.sybenor.sybenor.address_manage.body.ResponseAddress;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original bind body when the aspect proceeds
public class BindItemClosure extends AroundClosure {
    public BindItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddressAdapter.AddressAdapterHolder.bindItem((AddressAdapter.AddressAdapterHolder)state[0], (ResponseAddress.AddressBody)state[1], (JoinPoint)state[2]);
        return null;
    }
}
