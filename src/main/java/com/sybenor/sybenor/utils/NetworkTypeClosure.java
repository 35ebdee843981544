/*
 * Lets an around advice run NetworkUtils.queryNetworkType later, taking the join point from
 * state[0] and passing its result through Conversions.a before returning.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetworkTypeClosure extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.a(NetworkUtils.queryNetworkType((JoinPoint)state[0]));
    }

    public NetworkTypeClosure(Object[] args) {
        super(args);
    }
}
