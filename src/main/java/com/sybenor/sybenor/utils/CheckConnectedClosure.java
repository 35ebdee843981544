/*
 * Wraps the connectivity query so an AspectJ around advice can run it later, reading the context
 * and join point from stored state.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckConnectedClosure extends AroundClosure {
    @Override
	public Object run(Object[] args) {
        Object[] state = this.state;
        return NetUtils.queryConnectivity((Context)state[0], (JoinPoint)state[1]);
    }

    public CheckConnectedClosure(Object[] args) {
        super(args);
    }
}
