/*
 * Lets an around advice run NetworkUtils.queryNetworkState later, taking the join point from
 * state[0] and boxing the boolean result as an Object.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetworkStateClosure extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(NetworkUtils.queryNetworkState((JoinPoint)state[0]));
    }

    public NetworkStateClosure(Object[] args) {
        super(args);
    }
}
