/*
 * Closure that reads a DoNotDisturbHelper at state index 0 and a join point at index 1, calls
 * clearCacheAdvice and returns null.
 */
package com.sybenor.sybenor.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearCacheClosure extends AroundClosure {
	public ClearCacheClosure (Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DoNotDisturbHelper.clearCacheAdvice((DoNotDisturbHelper)state[0], (JoinPoint)state[1]);
		return null;
	}
}
