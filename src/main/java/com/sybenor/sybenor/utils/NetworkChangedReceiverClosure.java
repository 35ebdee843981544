/*
 * Defers a NetworkChangedReceiver's onReceive body to an around advice. run unpacks the receiver,
 * context, intent and join point from state in that order, and returns null because the body
 * returns nothing.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkChangedReceiverClosure extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = this.state;
        NetworkUtils.NetworkChangedReceiver.onReceiveBody((NetworkUtils.NetworkChangedReceiver)state[0], (Context)state[1], (Intent)state[2], (JoinPoint)state[3]);
        return null;
    }

    public NetworkChangedReceiverClosure(Object[] args) {
        super(args);
    }
}
