/*
 * Closure that reads the helper, a string and a join point from state indexes 0 to 2, calls
 * saveStringAdvice and returns null.
 */
package com.sybenor.sybenor.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveStringClosure extends AroundClosure {
	public SaveStringClosure (Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DoNotDisturbHelper.saveStringAdvice((DoNotDisturbHelper)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
