/*
 * Closure that calls getVersionAdvice with the helper, activity and join point from state indexes
 * 0 to 2. It returns the result passed through Conversions.a.
 */
package com.sybenor.sybenor.setting;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetVersionClosure extends AroundClosure {
	public GetVersionClosure (Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.a(DoNotDisturbHelper.getVersionAdvice((DoNotDisturbHelper)state[0], (Activity)state[1], (JoinPoint)state[2]));
	}
}
