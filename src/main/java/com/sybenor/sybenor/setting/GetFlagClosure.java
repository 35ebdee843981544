/*
 * Closure whose state holds only a join point, at index 0. It returns whatever getFlagAdvice
 * returns, with no conversion.
 */
package com.sybenor.sybenor.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFlagClosure extends AroundClosure {
	public GetFlagClosure (Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return DoNotDisturbHelper.getFlagAdvice((JoinPoint)state[0]);
	}
}
