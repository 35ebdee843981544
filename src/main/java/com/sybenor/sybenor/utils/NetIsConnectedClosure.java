/*
 * Lets an around advice run the mobile-or-wifi check later, taking the join point from state[0]
 * and boxing the boolean result as an Object.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetIsConnectedClosure extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(NetUtils.isConnectedInternal((JoinPoint)state[0]));
    }

    public NetIsConnectedClosure(Object[] args) {
        super(args);
    }
}
