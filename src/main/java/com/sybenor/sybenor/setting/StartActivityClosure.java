/*
 * Closure that reads the helper, a context and a join point from state indexes 0 to 2, calls
 * startActivityAdvice and returns null.
 */
package com.sybenor.sybenor.setting;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartActivityClosure extends AroundClosure {
	public StartActivityClosure (Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DoNotDisturbHelper.startActivityAdvice((DoNotDisturbHelper)state[0], (Context)state[1], (JoinPoint)state[2]);
		return null;
	}
}
